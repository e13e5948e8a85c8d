package app.home.listeners;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import k7.Q_2;

import p7.s_2;

public final class UpdateResultListener implements f.b_2 {
    public final HomeActivity activity;

    public UpdateResultListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void b(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        a7.k_2.e(activityResult, "result");
        // Retry the update check a limited number of times when the flow was not accepted
        if (activityResult.x == -1 || homeActivity.counter >= 10) {
            return;
        }
        homeActivity.counter++;
        r7.e_2 dispatcher = Q_2.a;
        F6.b_2.i(G.i.a(s_2.a), null, new UpdateCheckCoroutine(homeActivity, null), 3);
    }
}
