/*
 * Binds a small native ad layout: a MediaView, a CardView, an ImageView and two TextViews under a
 * NativeAdView, rooted in a LinearLayout held by NativeAdCardBase. The public constructor asks
 * T.n_2.k for 7 slots using viewIndexes. The private one casts them by index, gives slot 0 to the
 * base, calls m(root), sets the dirty word to 1 and calls l(). h() and i() reset and test the word
 * while holding the instance lock.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSimpleCardBinding2 extends NativeAdCardBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // View ids mapped to their index in the bound views array.
    static {
        viewIndexes.put(2131362428, 1);
        viewIndexes.put(2131362036, 2);
        viewIndexes.put(2131362086, 3);
        viewIndexes.put(2131362030, 4);
        viewIndexes.put(2131362035, 5);
        viewIndexes.put(2131362033, 6);
    }

    public NativeAdSimpleCardBinding2(View root) {
        // 7 = root at slot 0 plus 6 map entries at indexes 1 to 6.
        this(root, T.n_2.k(root, 7, viewIndexes));
    }

    private NativeAdSimpleCardBinding2(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Casts check that the layout holds the expected view types.
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[5];
        MediaView mediaView = (MediaView) bindings[2];
        CardView cardView = (CardView) bindings[3];
        NativeAdView nativeAdView = (NativeAdView) bindings[1];
        LinearLayout linearLayout = this.rootLayout;
        linearLayout.setTag(null);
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
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
