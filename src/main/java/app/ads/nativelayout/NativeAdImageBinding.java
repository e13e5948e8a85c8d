/*
 * Binds a native-ad layout rooted in a LinearLayout whose icon is an AppCompatImageView. The
 * private constructor takes the array from T.n_2.k(view, 7, VIEW_INDEXES), passes slot 0 to
 * NativeAdMediaRootBinding as rootLayout and casts slots 1 to 6. dirtyFlags ends construction at
 * 1; h() zeroes it and i() tests it.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdImageBinding extends NativeAdMediaRootBinding {
    public long dirtyFlags = -1L;
    /**
     * Six keys for slots 1 to 6; with the unkeyed root in slot 0 the array size is 7.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362428, 1);
        VIEW_INDEXES.put(2131362028, 2);
        VIEW_INDEXES.put(2131362035, 3);
        VIEW_INDEXES.put(2131362086, 4);
        VIEW_INDEXES.put(2131362030, 5);
        VIEW_INDEXES.put(2131362033, 6);
    }

    public NativeAdImageBinding(View view) {
        this(view, T.n_2.k(view, 7, VIEW_INDEXES));
    }

    // Views are looked up once and then checked against their expected types.
    private NativeAdImageBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        TextView textView = (TextView) bindings[2];
        // Slot 5 must hold an AppCompatImageView, not just any ImageView, or this cast throws
        // ClassCastException.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[5];
        TextView textView2 = (TextView) bindings[6];
        TextView textView3 = (TextView) bindings[3];
        CardView cardView = (CardView) bindings[4];
        NativeAdView nativeAdView = (NativeAdView) bindings[1];
        this.rootLayout.setTag(null);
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
