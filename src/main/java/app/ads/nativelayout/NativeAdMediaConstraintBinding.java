/*
 * Binds a native ad layout made of a MediaView, an ImageView and four TextViews in a
 * ConstraintLayout under a NativeAdView. The public constructor gets a 9-slot array from T.n_2.k
 * using viewIndexes. The private one casts the slots by index and gives slot 0 to
 * NativeAdConstraintBase as the root LinearLayout. It then calls m(root), raises the dirty word to
 * 1 and calls l(). h() clears the word and i() tests it, both under the instance lock.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdMediaConstraintBinding extends NativeAdConstraintBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // View ids mapped to their index in the bound views array.
    static {
        viewIndexes.put(2131362428, 1);
        viewIndexes.put(2131362427, 2);
        viewIndexes.put(2131362036, 3);
        viewIndexes.put(2131362030, 4);
        viewIndexes.put(2131362031, 5);
        viewIndexes.put(2131362035, 6);
        viewIndexes.put(2131362032, 7);
        viewIndexes.put(2131362033, 8);
    }

    public NativeAdMediaConstraintBinding(View root) {
        // The map has 8 entries with indexes 1 to 8; adding 1 for the root at slot 0 gives 9.
        this(root, T.n_2.k(root, 9, viewIndexes));
    }

    private NativeAdMediaConstraintBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // Casts check that the layout holds the expected view types.
        ImageView imageView = (ImageView) bindings[4];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[8];
        TextView textView4 = (TextView) bindings[6];
        MediaView mediaView = (MediaView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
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
