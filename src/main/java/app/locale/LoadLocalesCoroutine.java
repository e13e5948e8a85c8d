/*
 * Coroutine body run through invoke: it copies UiUtils.supportedLocales into a fresh list on the
 * holder and finishes with Unit, so the caller reads holder.locales only after it has run.
 */
package app.locale;

import android.app.Activity;

import app.resume.UiUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Reads the supported languages into the holder, off the main thread. */
public final class LoadLocalesCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final LocaleResultHolder holder;

    public LoadLocalesCoroutine(Activity activity, LocaleResultHolder holder, Continuation<?> continuation) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The copy lets the caller change holder.locales without altering supportedLocales itself.
        holder.locales = new ArrayList<>(UiUtils.supportedLocales);
        return Unit.INSTANCE;
    }
}
