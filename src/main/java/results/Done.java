package results;

import kotlin.Unit;

/** Kotlin's Unit value under this name. */
public class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
