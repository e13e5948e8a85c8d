package lang;

import kotlin.jvm.functions.Function0;

/** The lazy value under this name. */
public class LazyValue extends lazyinit.LazyValue {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
