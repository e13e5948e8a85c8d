/*
 * Binds a native-ad layout rooted in a LinearLayout with a MediaView, a RatingBar and an inner
 * LinearLayout. The public constructor forwards the array from T.n_2.k(view, 11, VIEW_INDEXES);
 * the private one gives slot 0 to AdMediaRootBinding as rootLayout and casts slots 1 to 10.
 * Construction leaves dirtyFlags at 1 for i() to report until h() zeroes it.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaRatingAdBinding extends AdMediaRootBinding {
    public long dirtyFlags = -1L;
    /**
     * Ten keys for slots 1 to 10, so the size passed below is 11; slot 2 is the inner LinearLayout
     * and slot 9 the MediaView.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        VIEW_INDEXES.put(2131362428, 1);
        VIEW_INDEXES.put(2131362426, 2);
        VIEW_INDEXES.put(2131362035, 3);
        VIEW_INDEXES.put(2131362086, 4);
        VIEW_INDEXES.put(2131362030, 5);
        VIEW_INDEXES.put(2131362032, 6);
        VIEW_INDEXES.put(2131362038, 7);
        VIEW_INDEXES.put(2131362039, 8);
        VIEW_INDEXES.put(2131362036, 9);
        VIEW_INDEXES.put(2131362033, 10);
    }

    public MediaRatingAdBinding(View view) {
        this(view, T.n_2.k(view, 11, VIEW_INDEXES));
    }

    // Views are looked up once and then checked against their expected types.
    private MediaRatingAdBinding(View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0]);
        // A slot of another widget type throws ClassCastException here, before the root tag,
        // m(view) or the flags are touched.
        ImageView imageView = (ImageView) bindings[5];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[10];
        TextView textView3 = (TextView) bindings[3];
        MediaView mediaView = (MediaView) bindings[9];
        RatingBar ratingBar = (RatingBar) bindings[7];
        TextView textView4 = (TextView) bindings[8];
        CardView cardView = (CardView) bindings[4];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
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
