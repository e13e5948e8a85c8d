/*
 * Holds two caller-supplied LinearLayoutCompat views, the outer root and the inner content,
 * without checks; getRoot returns the outer one to satisfy ViewBinding.
 */
package app.ads.nativelayout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearAdRowBinding implements ViewBinding {
    public final LinearLayoutCompat mainLayout;
    public final LinearLayoutCompat rootView;

    public LinearAdRowBinding(LinearLayoutCompat root, LinearLayoutCompat content) {
        this.rootView = root;
        this.mainLayout = content;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
