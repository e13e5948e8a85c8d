/*
 * Handles a tap on a template card by reading the template at the holder's current position from
 * the adapter's list. It then opens either the template screen or the purchase screen. The unlock
 * checks mirror those that hide the lock icon in TemplateAdapter, so the two must change together.
 */
package template2;

import app.bootstrap.Analytics;

import app.resume.AppUtils;
import app.resume.UiUtils;

import kotlin.stdlib.obfuscated.k_2;

import android.content.Intent;
import android.view.View;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

public final class TemplateClickListener implements View.OnClickListener {
    public final TemplateViewHolder holder;
    public final TemplateAdapter adapter;

    public TemplateClickListener(TemplateViewHolder holder, TemplateAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        TemplateViewHolder this$0 = holder;
        k_2.e(this$0, "this$0");
        TemplateAdapter this$1 = adapter;
        k_2.e(this$1, "this$1");
        int aB = this$0.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the row is no longer bound, so the tap is
        // ignored.
        if (aB!= -1) {
            HomeActivity homeActivity = this$1.activity;
            if (homeActivity != null) {
                Template template = (Template) this$1.getCurrentList().get(aB);
                k_2.d(template, "access$getItem(...)");
                App app = App.instance;
                Analytics.logEvent("Home_professionalClicked");
                // Clears activity on the adapter HomeActivity returns, so clicks handled through
                // that adapter are ignored until activity is set again.
                homeActivity.getAdapter().activity = null;
                // Locked premium templates lead to the purchase screen.
                if (!template.isPremium || AppUtils.getPreferenceBoolean(homeActivity, template.prefsKey, false) || AppUtils.getUnlockedTemplate(homeActivity) == template.id || AppUtils.getPreferenceBoolean(homeActivity, "subscriptionPurchasedRBP", false) || AppUtils.getPreferenceBoolean(homeActivity, "subscriptionPurchasedProfessionalRBP", false)) {
                    // lastTimestamp is bumped on both paths before a screen starts.
                    UiUtils.lastTimestamp++;
                    homeActivity.startActivity(new Intent(homeActivity, TemplateActivity.class));
                    return;
                }
                UiUtils.lastTimestamp++;
                // The purchase screen receives the experience type and the tapped template as
                // extras.
                Intent putExtra = new Intent(homeActivity, InAppPurchaseActivity.class).putExtra("experienceType", "PROFESSIONAL");
                putExtra.putExtra("template", template);
                homeActivity.startActivity(putExtra);
            }
        }
    }
}
