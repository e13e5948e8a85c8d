/*
 * Handles the result of a launched activity. Whatever the result holds, it opens JalmeBexActivity
 * from the home activity and sets AdsManager.isShowingInterstitial back to false.
 */
package app.home.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ads2.AdsManager;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

public final class JalmeBexResultListener implements ActivityResultCallback {
    public final HomeActivity activity;

    public JalmeBexResultListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        a7.k_2.e(homeActivity, "this$0");
        a7.k_2.e((ActivityResult) obj, "it");
        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) JalmeBexActivity.class));
        // The flag is cleared after startActivity on every result, including a cancelled one.
        AdsManager.isShowingInterstitial.set(false);
    }
}
