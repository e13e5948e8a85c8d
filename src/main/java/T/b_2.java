package T;

import android.view.View;

import java.util.List;

/**
 * Data binding's DataBinderMapper under its one-letter name: {@code a()} lists the mappers of the
 * libraries it depends on, {@code b(layoutId, root)} binds a layout's root view (null for a layout
 * it does not know).
 */
public abstract class b_2 {
    public abstract List a();

    public abstract n_2 b(int layoutId, View view);
}
