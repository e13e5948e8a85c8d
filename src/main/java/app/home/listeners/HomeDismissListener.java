/*
 * When the dialog it is attached to is dismissed, removes the home activity from
 * AdsManager.excludedActivities and changes nothing else.
 */
package app.home.listeners;

import android.content.DialogInterface;

import app.ads2.AdsManager;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    public HomeDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = HomeActivity.DEFAULT_VALUE;
        HomeActivity homeActivity = this.activity;
        AtomicBoolean atomicBoolean = AdsManager.isShowingInterstitial;
        // Every kind of dismissal reaches this line, whether by button, back press or code,
        // because the dismiss listener fires for all of them.
        AdsManager.excludedActivities.remove(homeActivity);
    }
}
