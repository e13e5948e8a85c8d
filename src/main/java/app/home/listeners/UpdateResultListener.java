/*
 * Receives the outcome of an update flow. Unless the user accepted it, it starts another update
 * check and counts attempts on the activity so that the retries stop.
 */
package app.home.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UpdateResultListener implements ActivityResultCallback {
    public final HomeActivity activity;

    public UpdateResultListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        a7.k_2.e(activityResult, "result");
        // Retry the update check a limited number of times when the flow was not accepted
        if (activityResult.getResultCode() == -1 || homeActivity.counter >= 10) {
            // This return is reached when the result is RESULT_OK (-1) or when ten retries have
            // already run.
            return;
        }
        // The counter goes up before the launch. Starting from 0, declined results run checks at
        // counter values 0 through 9, and the eleventh declined result returns above.
        homeActivity.counter++;
        // Each retry gets a fresh main-thread scope, which UpdateCheckCoroutine cancels itself
        // once its listeners are registered.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(homeActivity, null));
    }
}
