/*
 * Serves as the base for bottom-sheet dialogs that inflate a fixed layout and map it to a
 * BaseBinding through BindingUtil.mapper. onCreateDialog builds a BottomSheetDialog with the fixed
 * theme and a SheetShowListener. onCreateView inflates the layout and stores the binding, and
 * onDestroyView clears it, so subclasses can use binding only between those two calls.
 */
package com.app.glow.ui.base;

import viewbinding.BaseBinding;
import viewbinding.BindingUtil;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import listeners.SheetShowListener;

public abstract class BaseBottomSheetFragment<VB extends BaseBinding> extends BottomSheetDialogFragment {

    public final int layoutId = 2131558483;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public BaseBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog takes its theme from getTheme(), and the show listener is attached before the dialog
        // is returned.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(new SheetShowListener(this));
        return dialog;
    }

    // dialog theme style resource
    @Override
    public final int getTheme() {
        return 2132082977;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = this.layoutId;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(layoutId, container, false);
        BaseBinding inflated = BindingUtil.mapper.b(layoutId, view);
        this.binding = inflated;
        return inflated.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held after the view's lifetime ends.
        this.binding = null;
    }
}
