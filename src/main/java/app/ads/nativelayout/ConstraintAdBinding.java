/*
 * Binds a layout whose root is a ConstraintLayout: slot 0 of the array from T.n_2.k(view, 1, null)
 * becomes rootLayout, with no key map since only the root is read; dirtyFlags ends construction at
 * 1.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintAdBinding extends T.n_2 {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ConstraintAdBinding(View view) {
        super((Object) null, view, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) T.n_2.k(view, 1, (SparseIntArray) null)[0];
        this.rootLayout = constraintLayout;
        // The field has no initializer, so -1 is set here by hand before being replaced with 1
        // below.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        m(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
