package N6;

import kotlin.jvm.functions.Function0;

/** The lazy value under this name. */
public class l_2 extends lazyinit.LazyValue {
    public l_2(Function0<?> initializer) {
        super(initializer);
    }
}
