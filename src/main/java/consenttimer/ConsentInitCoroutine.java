/*
 * invoke does all its work when called and returns Unit without suspending: it marks the activity
 * blocked, stores a new ConsentManager on it, starts the UMP consent-info request and then starts
 * the app-open ad load. The ad load does not wait for the consent callbacks, so either may finish
 * first and the screen must cope with both orders.
 */
package consenttimer;

import app.ads2.InterstitialAdManager;
import app.consent.ConsentManager;
import app.consent.ConsentManagerBuilder;
import app.start.consent.ConsentResultCallback;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * The start screen's consent step: asks UMP for the consent information, shows the consent form if
 * it is required, and reports the outcome to the screen; meanwhile the app-open ad is loaded, its
 * result going to ConsentResultCallback.
 */
public final class ConsentInitCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StartActivity activity;

    public ConsentInitCoroutine(StartActivity activity, Continuation<?> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        StartActivity activity = this.activity;
        activity.isBlocked = true;
        ConsentManager manager = new ConsentManager(new ConsentManagerBuilder(activity));
        activity.consentInformation = manager;
        // A failed info request and an error from the form both reach handleConsentFailure with
        // the error's message; only an error-free form callback reports a result.
        manager.consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), () -> {
            manager.formShowing = true;
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> {
                // The flag is cleared before the screen is told, so handleConsentResult and
                // handleConsentFailure already see the form as closed.
                manager.formShowing = false;
                if (error == null) {
                    // canRequestAds is read after the form callback, so it reflects any choice the
                    // user just made on the form.
                    activity.handleConsentResult(manager.consentInformation.canRequestAds());
                } else {
                    activity.handleConsentFailure(error.getMessage());
                }
            });
        }, error -> activity.handleConsentFailure(error.getMessage()));

        InterstitialAdManager adManager = new InterstitialAdManager(activity.getApplication(), activity.getString(R.string.app_open_ad_id), false);
        activity.appOpenAdManager = adManager;
        Ref.BooleanRef loading = new Ref.BooleanRef();
        loading.element = true;
        adManager.loadAd(activity, new ConsentResultCallback(loading, activity, JobKt.Job(null)));
        return Unit.INSTANCE;
    }
}
