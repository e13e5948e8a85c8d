package app.ads.nativelayout;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearAdRowBinding implements I0.a_2 {
    public final LinearLayoutCompat content;
    public final LinearLayoutCompat root;

    public LinearAdRowBinding(LinearLayoutCompat root, LinearLayoutCompat content) {
        this.root = root;
        this.content = content;
    }

    /**
     * b() yields root only. content is reached through its field.
     */
    @Override
    public final View b() {
        return this.root;
    }
}
