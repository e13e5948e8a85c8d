package app.inapp;

import android.view.View;

import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;

import corecompat.EdgeInsets;

import viewcompat.InsetsCompat;
import viewcompat.JsonReaderAdapter;

public final class InsetsPaddingListener implements JsonReaderAdapter {
    public InsetsPaddingListener() {
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        int i = InAppPurchaseActivity.DEFAULT_ZERO;
        EdgeInsets baseInsets = insets.impl.getInsets(7);
        v.setPadding(baseInsets.left, baseInsets.top, baseInsets.right, baseInsets.bottom);
        return insets;
    }
}
