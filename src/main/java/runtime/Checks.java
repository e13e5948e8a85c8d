/*
 * Gathers Kotlin's null checks, equality test and uninitialized-property error behind several
 * method names, plus view lookups by id. Each parameter alias and each expression alias forwards
 * to the same Intrinsics call, so they differ only in name. The view lookups are the exception:
 * they skip Intrinsics and call ViewBindings directly.
 */
package runtime;

import android.view.View;

import kotlin.stdlib.obfuscated.Intrinsics;

/** The Kotlin runtime checks under the descriptive names these files use. */
public class Checks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The expression text only goes into the exception message when value is null; it is never
     * evaluated.
     */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Null-aware equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // ViewBindings directly, not through the kotlin.* helper: Robolectric cannot link a kotlin.*
    // method that names an Android type.
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The same lookup with the arguments swapped; it returns null when no child has the id.
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
