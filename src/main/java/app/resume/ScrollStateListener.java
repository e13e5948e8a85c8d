package app.resume;

import kotlin.stdlib.obfuscated.k_2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;

public final class ScrollStateListener extends t0_2 {

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        k_2.e(recyclerView, "recyclerView");
        boolean element = false;
        if (dy > 0) {
            UiUtils.isScrollIdle = false;
        } else {
            if (dy >= 0) {
                element = true;
            }
            UiUtils.isScrollIdle = element;
        }
    }

    @Override
    public final void a(RecyclerView recyclerView, int newState) {
        // State 0 (idle) sets the flag and 1 or 2 (dragging, settling) clear it. Any other value
        // leaves the flag as it was.
        if (newState != 0) {
            if (newState == 1) {
                UiUtils.isScrollIdle = false;
                return;
            } else if (newState != 2) {
                return;
            } else {
                UiUtils.isScrollIdle = false;
                return;
            }
        }
        UiUtils.isScrollIdle = true;
    }

}
