package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The root of data binding's ViewDataBinding (the data binding runtime is not served here): a
 * layout's root view.
 */
public abstract class BaseBinding implements ViewBinding {
    public final View root;

    protected BaseBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
