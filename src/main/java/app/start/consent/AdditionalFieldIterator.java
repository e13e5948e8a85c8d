package app.start.consent;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app-open ad could not load: once consent is over the start screen goes on at once, without
 * waiting for its countdown.
 */
public final class AdditionalFieldIterator implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StartActivity activity;

    public AdditionalFieldIterator(StartActivity activity, Continuation<?> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.runOnUiThread(() -> {
            if (activity.isConsentFinished) {
                activity.showOpenAdThenNavigate();
            }
        });
        return Unit.INSTANCE;
    }
}
