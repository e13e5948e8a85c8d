/*
 * Decides whether the chosen template needs a purchase or can go on to CV creation. The activity's
 * experience type picks which type-specific subscription flag counts, next to the template's own
 * unlock key, the single unlocked template id and the general subscription flag. If all of these
 * leave a premium template locked, the purchase screen opens with the template and CV. Otherwise
 * template creation starts, and a follow-up check() runs on the main dispatcher. The check runs as
 * an extension on the caller's scope and cancels that scope when it finishes.
 */
package app.template.next

import android.content.Intent
import app.resume.AppUtils
import app.resume.TemplateLauncher
import com.ai.resumemaker.cvmaker.ui.inapp.InAppPurchaseActivity
import com.ai.resumemaker.cvmaker.ui.next.NextActivity
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType
import com.ai.resumemaker.cvmaker.ui.template.data.Template
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Holds the activity and template for one check; each branch reads the activity's cv and
 * experienceType only when the check runs.
 */
class NextTemplateCheck(private val activity: NextActivity, private val template: Template) {
    /**
     * Must be called with a CoroutineScope receiver, for example inside with(scope), because that
     * scope is cancelled at the end.
     */
    suspend fun CoroutineScope.check() {

        // Any experience type other than PROFESSIONAL or FRESHER falls to the last branch, which
        // checks the Labor subscription flag.
        if (activity.experienceType == ExperienceType.PROFESSIONAL) {
            // A locked premium template sends the user to the purchase screen
            if (template.isPremium && !AppUtils.getPreferenceBoolean(
                    activity, template.prefsKey, false
                ) && AppUtils.getUnlockedTemplate(activity) != template.id && !AppUtils.getPreferenceBoolean(
                    activity, "subscriptionPurchasedRBP", false
                ) && !AppUtils.getPreferenceBoolean(
                    activity, "subscriptionPurchasedProfessionalRBP", false
                )
            ) {

                // isFromNext marks that the purchase screen was opened from this flow, and the CV
                // goes along with the template.
                val intent = Intent(activity, InAppPurchaseActivity::class.java).apply {
                    putExtra("template", template)
                    putExtra("cv", activity.cv)
                    putExtra("isFromNext", true)
                }
                activity.startActivity(intent)
            } else {
                // When cv is null, template creation is skipped, but the AdConfig check below
                // still runs.
                activity.cv?.let { cv ->
                    TemplateLauncher.startTemplateCreation(activity, cv, template, CoroutineScope(Dispatchers.Main))
                }
                // check() on AdConfig runs on the main dispatcher because it is handed the
                // activity.
                withContext(Dispatchers.Main) { with(AdConfig(activity, template)) { check() } }
            }
        } else if (activity.experienceType == ExperienceType.FRESHER) {
            // Example: a premium template with no unlock key, another unlocked id and no general
            // subscription still goes to creation if subscriptionPurchasedFresherRBP is true.
            if (template.isPremium && !AppUtils.getPreferenceBoolean(
                    activity, template.prefsKey, false
                ) && AppUtils.getUnlockedTemplate(activity) != template.id && !AppUtils.getPreferenceBoolean(
                    activity, "subscriptionPurchasedRBP", false
                ) && !AppUtils.getPreferenceBoolean(
                    activity, "subscriptionPurchasedFresherRBP", false
                )
            ) {
                val intent = Intent(activity, InAppPurchaseActivity::class.java).apply {
                    putExtra("template", template)
                    putExtra("cv", activity.cv)
                    putExtra("isFromNext", true)
                }

                activity.startActivity(intent)
            } else {

                activity.cv?.let { cv ->
                    TemplateLauncher.startTemplateCreation(activity, cv, template, CoroutineScope(Dispatchers.Main))
                }
                // A fresher who is not blocked moves on to the AdditionalFieldIterator check, not
                // to AdConfig.
                withContext(Dispatchers.Main) { with(AdditionalFieldIterator(activity, template)) { check() } }

            }
        } else {
            if (template.isPremium && !AppUtils.getPreferenceBoolean(
                    activity, template.prefsKey, false
                ) && AppUtils.getUnlockedTemplate(activity) != template.id && !AppUtils.getPreferenceBoolean(
                    activity, "subscriptionPurchasedRBP", false
                ) && !AppUtils.getPreferenceBoolean(
                    activity, "subscriptionPurchasedLaborRBP", false
                )
            ) {
                val intent = Intent(activity, InAppPurchaseActivity::class.java).apply {
                    putExtra("template", template)
                    putExtra("cv", activity.cv)
                    putExtra("isFromNext", true)
                }
                activity.startActivity(intent)
            } else {
                activity.cv?.let { cv ->
                    TemplateLauncher.startTemplateCreation(activity, cv, template, CoroutineScope(Dispatchers.Main))
                }
                // All other types move on to the LayoutDrawer check, again on the main dispatcher.
                withContext(Dispatchers.Main) { with(LayoutDrawer(activity, template)) { check() } }
            }
        }
        // The scope is no longer needed once the check has run
        cancel()
    }
}
