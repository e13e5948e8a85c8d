/*
 * Builds a value on demand for one of two owners picked by kind: 0 inflates a
 * TwoButtonPanelBinding from an AchievementsFragment's activity, and any other kind reads the ad
 * id passed to an AppOpenAdLoadingActivity in its launch intent.
 */
package app.fragmenttasks;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ads.appopen.AppOpenAdLoadingActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.AchievementsFragment;

import app.ui.binding.TwoButtonPanelBinding;
import kotlin.jvm.functions.Function0;
import runtime.Checks;

public final class LazyIntentExtraProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyIntentExtraProvider(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                AchievementsFragment achievementsFragment = (AchievementsFragment) obj;
                Checks.checkParameter(achievementsFragment, "this$0");
                Activity activity = achievementsFragment.activity;
                if (activity != null) {
                    // The panel is inflated with the activity's own LayoutInflater; an activity
                    // field still null at call time ends in Checks.throwUninitialized instead.
                    return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
                }
                Checks.throwUninitialized("activity");
                throw null;
            default:
                int i = AppOpenAdLoadingActivity.DEFAULT_FLAG;
                Activity loadingActivity = (AppOpenAdLoadingActivity) obj;
                Checks.checkParameter(loadingActivity, "this$0");
                String stringExtra = loadingActivity.getIntent().getStringExtra("appOpenAdId");
                // A missing "appOpenAdId" extra becomes an empty string, so callers always get a
                // non-null String.
                if (stringExtra == null) {
                    return "";
                }
                return stringExtra;
        }
    }
}
