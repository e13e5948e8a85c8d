/*
 * Keeps the shared flag UiUtils.isEnabled true only while a RecyclerView is at rest, clearing it
 * on any movement.
 */
package app.resume;

import kotlin.stdlib.obfuscated.k_2;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        k_2.e(recyclerView, "recyclerView");
        boolean element = false;
        if (dy > 0) {
            UiUtils.isEnabled = false;
        } else {
            // Reached only for dy <= 0, so the flag is true at 0 and false for upward scrolls.
            if (dy >= 0) {
                element = true;
            }
            UiUtils.isEnabled = element;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0, 1 and 2 are idle, dragging and settling. Any other state leaves the flag unchanged.
        if (newState != 0) {
            if (newState == 1) {
                UiUtils.isEnabled = false;
                return;
            } else if (newState != 2) {
                return;
            } else {
                UiUtils.isEnabled = false;
                return;
            }
        }
        UiUtils.isEnabled = true;
    }

}
