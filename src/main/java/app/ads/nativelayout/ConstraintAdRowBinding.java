/*
 * Holds three caller-supplied views, a ConstraintLayout root, an inner ConstraintLayout and a
 * LinearLayoutCompat, with no lookup or checks of its own; getRoot returns the outer root for the
 * ViewBinding contract.
 */
package app.ads.nativelayout;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintAdRowBinding implements ViewBinding {
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout rootView;
    public final LinearLayoutCompat loadingLayout;

    public ConstraintAdRowBinding(ConstraintLayout root, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayout) {
        this.rootView = root;
        this.mainLayout = constraintLayout;
        this.loadingLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
