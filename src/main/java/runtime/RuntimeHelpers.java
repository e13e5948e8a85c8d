package runtime;

import kotlin.stdlib.obfuscated.Intrinsics;

/** The Kotlin runtime checks, and Kotlin's String plus (null becomes "null"). */
public class RuntimeHelpers extends Intrinsics {
    public static String stringPlus(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }

    // The view lookups are declared here, not inherited: Robolectric cannot link a kotlin.* method
    // that names an Android type.
    public static <T extends android.view.View> T findChildViewById(android.view.View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends android.view.View> T findChildViewById(int id, android.view.View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
