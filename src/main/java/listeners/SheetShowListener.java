/*
 * Expands the sheet of the dialog it is registered on, each time that dialog shows.
 */
package listeners;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.app.glow.ui.base.BaseBottomSheetFragment;

/** When a bottom sheet fragment's dialog shows, its sheet opens fully expanded. */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheetFragment fragment;

    public SheetShowListener(BaseBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The cast fails unless the dialog is a BottomSheetDialog.
        FrameLayout sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // Without a sheet view nothing changes, and the sheet keeps whatever state its behavior
        // already had.
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
