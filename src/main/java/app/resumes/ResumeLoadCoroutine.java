/*
 * A coroutine body that copies the list held by UiUtils.dispatcherDefault into a new ArrayList and
 * stores it as the holder's items.
 */
package app.resumes;

import android.app.Activity;

import app.resume.UiUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Reads Home's template list into the holder, off the main thread. */
public final class ResumeLoadCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final ResumeListHolder holder;

    public ResumeLoadCoroutine(Activity activity, ResumeListHolder holder, Continuation<?> continuation) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The value is cast straight to ArrayList. Because it is copied, later changes to the
        // source list do not reach items, and holder.items is replaced rather than filled.
        holder.items = new ArrayList((ArrayList) UiUtils.dispatcherDefault.getValue());
        return Unit.INSTANCE;
    }
}
