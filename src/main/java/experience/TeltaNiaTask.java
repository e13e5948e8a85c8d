package experience;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor's start-up task that TeltaNiaActivity launches on the IO dispatcher. Nothing in the
 * code shows what it did beyond being started, so it completes at once.
 */
public final class TeltaNiaTask implements Function2<Object, Object, Object> {
    public TeltaNiaTask(Activity activity, TeltaNiaState state, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
