package ads.appopen;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.resumemaker.cvmaker.ads.appopen.AppOpenAdLoadingActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Waits 800 ms on the app-open loading screen, then marks the ad as requested; if the screen is
 * started, the delay task shows it now, else onStart does.
 */
public final class AdCountdownTimer extends CountDownTimer {
    public final AppOpenAdLoadingActivity activity;

    public AdCountdownTimer(AppOpenAdLoadingActivity activity) {
        super(800L, 100L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.loadRequested = true;
        if (activity.started && !activity.adShown) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new AppOpenDelayTask(activity).run((Continuation) continuation));
        }
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("AdGlow", "Show App Open Ad Seconds remaining: " + millisUntilFinished / 100);
    }
}
