package lazy;

import kotlin.jvm.functions.Function0;

/** The lazy value under this name. */
public class Lazy extends lazyinit.LazyValue {
    public Lazy(Function0<?> initializer) {
        super(initializer);
    }
}
