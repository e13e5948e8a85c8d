package a7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The one-letter runtime checks under this package name. The view lookup is declared here rather
 * than inherited: Robolectric loads kotlin.* classes outside its sandbox, so a kotlin.* method that
 * names an Android type cannot be linked from app code under test.
 */
public class k_2 extends kotlin.stdlib.obfuscated.k_2 {
    public static <T extends View> T g(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
