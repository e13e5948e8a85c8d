/*
 * Binds a native ad layout with a RatingBar, a CardView, two inner LinearLayouts, an ImageView and
 * five TextViews under a NativeAdView, on top of NativeAdRatingBase. The public constructor has
 * T.n_2.k fill 12 slots from the root using viewIndexes. The private constructor casts each slot
 * by its fixed index and passes slot 0 up as the root LinearLayout. After m(root), the dirty word
 * is set to 1 under the instance lock and then l() runs; h() later clears it and i() reports it.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdRatingCardBinding extends NativeAdRatingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // View ids mapped to their index in the bound views array.
    static {
        viewIndexes.put(2131362428, 1);
        viewIndexes.put(2131362276, 2);
        viewIndexes.put(2131362426, 3);
        viewIndexes.put(2131362086, 4);
        viewIndexes.put(2131362030, 5);
        viewIndexes.put(2131362035, 6);
        viewIndexes.put(2131362038, 7);
        viewIndexes.put(2131362032, 8);
        viewIndexes.put(2131362039, 9);
        viewIndexes.put(2131362037, 10);
        viewIndexes.put(2131362033, 11);
    }

    public NativeAdRatingCardBinding(View root) {
        // 12 = root slot 0 + 11 map entries at indexes 1 to 11.
        this(root, T.n_2.k(root, 12, viewIndexes));
    }

    private NativeAdRatingCardBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Casts check that the layout holds the expected view types.
        ImageView imageView = (ImageView) bindings[5];
        TextView textView = (TextView) bindings[8];
        TextView textView2 = (TextView) bindings[11];
        TextView textView3 = (TextView) bindings[6];
        TextView textView4 = (TextView) bindings[10];
        RatingBar ratingBar = (RatingBar) bindings[7];
        TextView textView5 = (TextView) bindings[9];
        CardView cardView = (CardView) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        LinearLayout linearLayout2 = (LinearLayout) bindings[3];
        NativeAdView nativeAdView = (NativeAdView) bindings[1];
        LinearLayout linearLayout3 = this.rootLayout;
        linearLayout3.setTag(null);
        m(root);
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
        // For example, this is true right after construction, since the word is 1, and false once
        // h() has run.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
