/*
 * Wraps a caller-supplied root view and LinearLayout, passing both straight to
 * NativeAdCoreRootBinding with no lookup or casting of its own; h() and i() clear and test
 * dirtyFlags.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class NativeAdCoreBinding extends NativeAdCoreRootBinding {
    /**
     * No initializer and no assignment in the constructor, so it starts at 0 and i() returns false
     * until something sets it.
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362428, 1);
        VIEW_INDEXES.put(2131362028, 2);
        VIEW_INDEXES.put(2131362035, 3);
        VIEW_INDEXES.put(2131362086, 4);
        VIEW_INDEXES.put(2131362030, 5);
        VIEW_INDEXES.put(2131362033, 6);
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    public NativeAdCoreBinding(View view, LinearLayout linearLayout) {
        super(view, linearLayout);
    }
}
