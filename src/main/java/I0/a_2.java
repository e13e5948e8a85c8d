package I0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The view binding type under its one-letter name: {@code b()} is the root view. */
public interface a_2 extends ViewBinding {
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
