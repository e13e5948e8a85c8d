/*
 * Each one-letter method forwards to the Intrinsics class in this same package, so a check behaves
 * the same whichever name a caller uses.
 */
package kotlin.stdlib.obfuscated;

import android.view.View;

/** The same Kotlin runtime checks under their one-letter names. */
public class k_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Takes the id first and calls the (rootView, id) overload, so both argument orders reach the
     * same lookup.
     */
    public static <T extends View> T g(int id, View rootView) {
        return Intrinsics.findChildViewById(rootView, id);
    }
}
