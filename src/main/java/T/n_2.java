package T;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.ai.resumemaker.cvmaker.R;

import viewbinding.BaseBinding;

/**
 * Data binding's ViewDataBinding under its one-letter name: {@code h()} runs the pending bindings,
 * {@code i()} tells whether any are pending, {@code l()} runs them all, {@code m(root)} tags the
 * root with its binding, and {@code k(root, count, ids)} collects a layout's views: the root in
 * slot 0, the others in the slot their id maps to.
 */
public abstract class n_2 extends BaseBinding {
    public n_2(Object bindingComponent, View root, int localFieldCount) {
        super(root);
    }

    public abstract void h();

    public abstract boolean i();

    public void l() {
        h();
    }

    public void m(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    public static Object[] k(View root, int count, SparseIntArray viewIds) {
        Object[] views = new Object[count];
        collect(root, viewIds, views, 0);
        return views;
    }

    private static void collect(View view, SparseIntArray viewIds, Object[] views, int slot) {
        if (slot >= 0 && slot < views.length && views[slot] == null) {
            views[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                collect(child, viewIds, views, viewIds == null ? -1 : viewIds.get(child.getId(), -1));
            }
        }
    }
}
