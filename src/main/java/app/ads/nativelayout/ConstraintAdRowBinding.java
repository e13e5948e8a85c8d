package app.ads.nativelayout;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintAdRowBinding implements I0.a_2 {
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout root;
    public final LinearLayoutCompat linearLayout;

    public ConstraintAdRowBinding(ConstraintLayout root, ConstraintLayout constraintLayout, LinearLayoutCompat linearLayout) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
    }

    /**
     * Returns root, not constraintLayout or linearLayout. Callers needing those read the fields.
     */
    @Override
    public final View b() {
        return this.root;
    }
}
