/*
 * Back-press handler for TeltaNiaActivity that logs an analytics event, then either launches the
 * ad-loading screen or goes back. The ad path runs only when UiUtils.hasChanged is false and the
 * private preferences lack the subscription flag.
 */
package app.teltania.nav;

import android.content.Context;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.bootstrap.Analytics;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.app.glow.ui.adLoading.AdLoadingActivity;

import androidx.navigation.NavController;

public final class BackPressCallback extends OnBackPressedCallback {

    public final TeltaNiaActivity activity;

    public BackPressCallback(TeltaNiaActivity activity) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        TeltaNiaActivity a = activity;

        App app = App.instance;
        Analytics.logEvent("TeltaNiaF_back");

        if (!UiUtils.hasChanged && !a.getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE).getBoolean("subscriptionPurchasedRBP", false)) {
            Intent intent = new Intent(a, AdLoadingActivity.class);
            intent.putExtra("adId", a.getString(R.string.ad_interstitial_resumebuild_main_back));
            a.imagePickerLauncher.launch(intent);
        } else {
            // The count comes from the activity's own fragment manager; with one entry or none
            // there is nothing to pop, so the activity finishes instead.
            int count = a.getSupportFragmentManager().getBackStackEntryCount();
            if (count > 1) {
                NavController navController = (NavController) a.navigator$delegate.getValue();
                navController.popBackStack();
            } else {
                a.finish();
            }
        }
    }
}
