/*
 * Inflates the app open loading layout with the activity's inflater. It wraps the root, which must
 * be a LinearLayoutCompat, in a LinearAdRowBinding, passing that same root for both view
 * arguments.
 */
package ads.loading;

import android.view.View;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.app.glow.ui.adLoading.AppOpenAdLoadingActivity;

import app.ads.nativelayout.LinearAdRowBinding;

public final class AppOpenAdLoadingViewFactory implements Function0 {
    public final AppOpenAdLoadingActivity activity;

    public AppOpenAdLoadingViewFactory(AppOpenAdLoadingActivity appOpenAdLoadingActivity) {
        this.activity = appOpenAdLoadingActivity;
    }

    @Override
    public final Object invoke() {
        int i = AppOpenAdLoadingActivity.INITIAL_VALUE;
        AppOpenAdLoadingActivity appOpenAdLoadingActivity = this.activity;
        // Inflated with no parent, so the root is not attached anywhere yet.
        View inflate = appOpenAdLoadingActivity.getLayoutInflater().inflate(2131558429, null, false);
        if (inflate != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            return new LinearAdRowBinding(linearLayoutCompat, linearLayoutCompat);
        }
        // A null result from inflate raises NullPointerException with the message rootView.
        throw new NullPointerException("rootView");
    }
}
