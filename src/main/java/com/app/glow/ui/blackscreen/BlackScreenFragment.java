/*
 * Shows a bottom sheet whose root layout is painted opaque black once its view exists. The host
 * activity is captured in onAttach only when it is an AppCompatActivity. The colour is applied
 * only when that capture succeeded, using the binding set up by the base class.
 */
package com.app.glow.ui.blackscreen;

import viewbinding.BaseBinding;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.glow.ui.base.BaseBottomSheetFragment;

import app.ads.nativelayout.ConstraintAdBinding;

public final class BlackScreenFragment extends BaseBottomSheetFragment<ConstraintAdBinding> {

    public AppCompatActivity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.hostActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("adUnitID", "");
        }
        if (this.hostActivity != null) {
            BaseBinding binding = this.binding;
            // Parsed as ARGB: alpha FF with zero red, green and blue gives fully opaque black.
            int parseColor = Color.parseColor("#FF000000");

            ((ConstraintAdBinding) binding).rootLayout.setBackgroundColor(parseColor);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("AdGlow", "onDestroy: ");
    }
}
