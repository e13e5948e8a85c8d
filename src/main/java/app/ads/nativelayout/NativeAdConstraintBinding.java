/*
 * Binds a native ad layout that places a MediaView, a ConstraintLayout, a RelativeLayout and
 * TextViews inside a NativeAdView, and extends NativeAdLinearBase for its root field. Construction
 * runs in two steps: the public constructor asks T.n_2.k for 11 slots using viewIndexes. The
 * private one casts those slots, passes slot 0 up as the root LinearLayout, clears that layout's
 * tag, calls m(root), sets the dirty word to 1 and calls l(). Afterwards i() stays true until h()
 * resets the word to 0.
 */
package app.ads.nativelayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdConstraintBinding extends NativeAdLinearBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // View ids mapped to their index in the bound views array.
    static {
        viewIndexes.put(2131362428, 1);
        viewIndexes.put(2131362427, 2);
        viewIndexes.put(2131362036, 3);
        viewIndexes.put(2131362133, 4);
        viewIndexes.put(2131362030, 5);
        viewIndexes.put(2131362239, 6);
        viewIndexes.put(2131362031, 7);
        viewIndexes.put(2131362035, 8);
        viewIndexes.put(2131362032, 9);
        viewIndexes.put(2131362033, 10);
    }

    public NativeAdConstraintBinding(View root) {
        this(root, T.n_2.k(root, 11, viewIndexes));
    }

    private NativeAdConstraintBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0]);
        // Any nonzero value reads as dirty, so -1 marks the object dirty even before construction
        // finishes.
        this.dirtyFlags = -1L;
        // Casts check that the layout holds the expected view types.
        ImageView imageView = (ImageView) bindings[5];
        TextView textView = (TextView) bindings[7];
        TextView textView2 = (TextView) bindings[9];
        TextView textView3 = (TextView) bindings[10];
        TextView textView4 = (TextView) bindings[8];
        // A null slot passes its cast unchecked; only a non-null view of another type throws
        // ClassCastException.
        MediaView mediaView = (MediaView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        NativeAdView adview = (NativeAdView) bindings[1];
        LinearLayout linearLayout2 = this.rootLayout;
        linearLayout2.setTag(null);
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
