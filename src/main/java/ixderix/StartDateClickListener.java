/*
 * Tapping the start date field hands that field and the adapter's activity to
 * UiUtils.showDatePicker.
 */
package ixderix;

import android.view.View;

import app.resume.UiUtils;

import checks.Checks;

public final class StartDateClickListener implements View.OnClickListener {
    public final IxdeRixAdapter adapter;

    public StartDateClickListener(IxdeRixAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        IxdeRixAdapter adapter = this.adapter;
        Checks.checkParameter(adapter, "this$0");
        int pendingCount = UiUtils.pendingCount;
        // checkNotNull fails fast if the click arrives without a view.
        Checks.checkNotNull(view);
        UiUtils.showDatePicker(adapter.activity, view);
    }
}
