package N6;

import kotlin.Unit;

/** Kotlin's Unit value under this name. */
public class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
