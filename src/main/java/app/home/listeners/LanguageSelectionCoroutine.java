/*
 * Opens SelectLanguageActivity from HomeActivity when run as a coroutine block. The whole body is
 * one startActivity call, and it returns Unit at once without suspending.
 */
package app.home.listeners;

import android.content.Intent;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The drawer's Language item: opens the language screen from Home's lifecycle scope. */
public final class LanguageSelectionCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeActivity activity;

    /**
     * The continuation is taken to fit the coroutine-builder signature but is not stored.
     */
    public LanguageSelectionCoroutine(HomeActivity homeActivity, Continuation<?> continuation) {
        this.activity = homeActivity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.startActivity(new Intent(activity, SelectLanguageActivity.class));
        return Unit.INSTANCE;
    }
}
