/*
 * Binds a native-ad layout whose root, slot 0 of the array from T.n_2.k(view, 10, VIEW_INDEXES),
 * is a MaterialCardView; the other slots are cast to their widget types. Unlike the
 * LinearLayout-rooted bindings it keeps no root field, so the card is held only in a local during
 * construction. dirtyFlags ends construction at 1, and h() and i() clear and test it.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class MaterialNativeAdBinding extends NativeAdBaseBinding {
    public long dirtyFlags = -1L;
    /**
     * Keys map to slots 1 to 9; the root card in slot 0 has no key, giving the size 10 passed
     * below.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362493, 1);
        VIEW_INDEXES.put(2131362428, 2);
        VIEW_INDEXES.put(2131362276, 3);
        VIEW_INDEXES.put(2131362086, 4);
        VIEW_INDEXES.put(2131362030, 5);
        VIEW_INDEXES.put(2131362028, 6);
        VIEW_INDEXES.put(2131362035, 7);
        VIEW_INDEXES.put(2131362032, 8);
        VIEW_INDEXES.put(2131362033, 9);
    }

    public MaterialNativeAdBinding(View view) {
        super(null, view, 0);
        Object[] bindings = T.n_2.k(view, 10, VIEW_INDEXES);
        // Casts run first, so a slot holding another widget type throws ClassCastException before
        // the tag, m(view) or the flags are touched.
        TextView textView = (TextView) bindings[6];
        ImageView imageView = (ImageView) bindings[5];
        TextView textView2 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[9];
        TextView textView4 = (TextView) bindings[7];
        CardView cardView = (CardView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        NativeAdView nativeAdView = (NativeAdView) bindings[2];
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        materialCardView.setTag(null);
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
