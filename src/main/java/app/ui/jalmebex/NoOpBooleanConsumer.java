/*
 * Accepts a Boolean, ignores its value and returns Unit; a null argument throws
 * NullPointerException at the getClass() check.
 */
package app.ui.jalmebex;

import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;

import kotlin.Unit;

import functions.Callable1;

public final class NoOpBooleanConsumer implements Callable1 {
    @Override
    public final Object invoke(Object obj) {
        ((Boolean)obj).getClass();
        int i = JalmeBexActivity.DEFAULT_FLAG;
        return Unit.INSTANCE;
    }
}
