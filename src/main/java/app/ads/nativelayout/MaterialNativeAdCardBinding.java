/*
 * Binds the same widget types as MaterialNativeAdBinding under a MaterialCardView root in slot 0,
 * but extends MaterialNativeAdBaseBinding and uses its own key order. The constructor casts each
 * slot of the array from T.n_2.k(view, 10, VIEW_INDEXES), clears the card's tag, and ends with
 * dirtyFlags at 1, which h() clears and i() tests.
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

public final class MaterialNativeAdCardBinding extends MaterialNativeAdBaseBinding {
    public long dirtyFlags = -1L;
    /**
     * Order differs from MaterialNativeAdBinding: here slot 4 is a TextView and slot 5 the
     * CardView, so the casts below must follow this map, not that one.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362493, 1);
        VIEW_INDEXES.put(2131362428, 2);
        VIEW_INDEXES.put(2131362276, 3);
        VIEW_INDEXES.put(2131362035, 4);
        VIEW_INDEXES.put(2131362086, 5);
        VIEW_INDEXES.put(2131362030, 6);
        VIEW_INDEXES.put(2131362028, 7);
        VIEW_INDEXES.put(2131362032, 8);
        VIEW_INDEXES.put(2131362033, 9);
    }

    public MaterialNativeAdCardBinding(View view) {
        super(null, view, 0);
        Object[] bindings = T.n_2.k(view, 10, VIEW_INDEXES);
        // A slot holding another widget type throws ClassCastException here, before the tag or
        // flags are touched.
        TextView textView = (TextView) bindings[7];
        ImageView imageView = (ImageView) bindings[6];
        TextView textView2 = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[9];
        TextView textView4 = (TextView) bindings[4];
        CardView cardView = (CardView) bindings[5];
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
