/*
 * Refreshes the home list when a shared Boolean flag turns true, then clears the flag so that the
 * next true is a fresh request.
 */
package app.home.listeners;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

public final class BooleanFlowHandler implements Z6.l_2 {
    public final HomeActivity activity;

    public BooleanFlowHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object g(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        // Only true refreshes the adapter with the current resumeList and then resets mutableStateTwo
        // to false.
        if (bool.booleanValue()) {
            homeActivity.getAdapter().submitList(homeActivity.resumeList);
            // notifyDataSetChanged rebinds every row, whatever submitList decided to update.
            homeActivity.getAdapter().notifyDataSetChanged();
            // Setting false notifies observers again, but this handler ignores false, so the reset
            // does not loop.
            UiUtils.mutableStateTwo.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
