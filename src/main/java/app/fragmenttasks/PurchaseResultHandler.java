/*
 * Serves two unrelated callbacks with one class: an activity result on the languages screen, which
 * writes the edited languages into the CV, saves it and navigates back, and a purchases query
 * answer on the splash screen, which rebuilds the stored template flags. The single target field
 * is cast to LanguagesFragment or SplashActivity depending on which callback fires, so each
 * instance can serve only one of the two roles. For purchases, all 53 flags are reset first and
 * then set to true only for products found in a successful, non-empty response.
 */
package app.fragmenttasks;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;
import com.android.billingclient.api.Purchase;

import app.resume.AppUtils;
import app.resume.UiUtils;
import app.splash.billing.SharedPrefsHelper;
import app.splash.billing.SplashUtils;
import app.resume.usecase.IxdeRixViewModel;

import java.util.List;

public final class PurchaseResultHandler implements androidx.activity.result.ActivityResultCallback, com.android.billingclient.api.PurchasesResponseListener {
    /**
     * Receiver of the callback, typed as Object because the two callbacks need different types;
     * passing the wrong one makes the cast in that callback fail with a ClassCastException.
     */
    public final Object target;

    /**
     * The receiver's type is not checked here, only later when a callback casts it.
     */
    public PurchaseResultHandler(final Object target) {
        this.target = target;
    }

    /**
     * Runs when the launched activity returns, in a fixed order: counter and loading flag first,
     * then the CV update and save, then navigation.
     */
    @Override
    public void onActivityResult(final Object o) {
        final ActivityResult activityResult = (ActivityResult) o;
        // The cast assumes this instance was built around a LanguagesFragment; the ActivityResult
        // is only passed to a7.k_2.e, so its result code and data do not change what happens next.
        final LanguagesFragment this$0 = (LanguagesFragment) this.target;
        a7.k_2.e(this$0, "this$0");
        a7.k_2.e(activityResult, "it");
        // Writes -3 into the shared static UiUtils.pendingCount before any saving, so other code
        // reading that counter sees the new value even if the save below throws.
        UiUtils.pendingCount = -3;
        // Turns loading on for the save; nothing in this method turns it off again, and
        // LanguagesLoadingState is the code here that does.
        this$0.getCvManager().setLoading(true);
        final Cv cv = this$0.cv_data;
        // cv_data must be set before this callback fires: when it is null, execution never goes
        // past this block, since throw null raises a NullPointerException if a7.k_2.j returns.
        if (cv == null) {
            a7.k_2.j("cv");
            throw null;
        }
        // The fragment's current language fields are copied into the CV before saving, so the
        // saved CV carries the edits; swapping these two steps would save the old list.
        cv.setLanguages(this$0.fields);
        final IxdeRixViewModel cvManager = this$0.getCvManager();
        // The field is read again rather than reusing cv, so the CV saved is whatever cv_data
        // holds at this point.
        final Cv cv2 = this$0.cv_data;
        if (cv2 == null) {
            a7.k_2.j("cv");
            throw null;
        }
        cvManager.saveCv(cv2);
        // Navigation happens only while the fragment is attached; when it is not, the CV is still
        // saved but the screen stays where it is.
        if (this$0.attached) {
            // navigateUp runs only after saveCv has returned, so leaving the screen never comes
            // before the save call.
            androidx.navigation.fragment.NavHostFragment.findNavController(this$0).navigateUp();
        }
    }

    /**
     * Rewrites the whole set of template flags from a single query answer, so the stored flags
     * reflect only the latest answer and not earlier ones.
     */
    @Override
    public void onQueryPurchasesResponse(final com.android.billingclient.api.BillingResult billingResult, final List list) {
        // The cast assumes this instance was built around a SplashActivity.
        final SplashActivity this$0 = (SplashActivity) this.target;
        a7.k_2.e(this$0, "this$0");
        a7.k_2.e(billingResult, "billingResult1");
        // The list is used even when the response code is not 0, since its size is logged before
        // the code is checked.
        a7.k_2.e(list, "purchases");
        // Logs the number of returned purchases at error level, even when the list is empty or the
        // query failed.
        Log.e("ResumeBuilderPro", "onBillingSetupFinished: " + list.size());
        // Clear every stored template flag, then set the ones found among the purchases
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate01Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate02Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate03Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate04Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate05Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate06Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate07Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate08Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate09Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate10Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate11Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate12Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate13Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate14Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate15Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate16Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate17Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate18Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate19Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate20Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate21Purchased");
        AppUtils.resetBooleanPreference(this$0, "isProfessionalTemplate22Purchased");
        // Fresh template keys run from 01 to 21; there is no 22 in this group, matching the 21
        // fresh products checked in the loop.
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate01Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate02Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate03Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate04Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate05Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate06Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate07Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate08Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate09Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate10Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate11Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate12Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate13Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate14Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate15Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate16Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate17Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate18Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate19Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate20Purchased");
        AppUtils.resetBooleanPreference(this$0, "isFreshTemplate21Purchased");
        // Labor template keys run from 01 to 10, the last group reset; adding a product means
        // adding its key here as well as a check in the loop, or its flag would keep its old value
        // after a failed query.
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate01Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate02Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate03Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate04Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate05Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate06Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate07Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate08Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate09Purchased");
        AppUtils.resetBooleanPreference(this$0, "isLaborTemplate10Purchased");
        // Flags are set only when the response code is 0, the billing library's OK code, and at
        // least one purchase came back; otherwise the method ends with every flag reset.
        if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
            // The raw list is cast to List<Purchase>; each purchase is tested against all 53
            // product ids with separate ifs, not else-if, so every check runs for every purchase
            // and one purchase may set more than one flag if several tests match.
            for (final Purchase purchase : (List<Purchase>) list) {
                // Each test passes index 0 and one product id to SplashUtils.isSkuAtIndexEqual
                // and, on a match, writes true under the paired key;
                // professional_template_NN_in_app pairs with isProfessionalTemplateNNPurchased.
                // Example: a single purchase for professional_template_05_in_app sets only
                // isProfessionalTemplate05Purchased among the professional keys, and the other
                // keys keep their reset state unless another purchase matches them.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_01_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate01Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_02_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate02Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_03_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate03Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_04_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate04Purchased", true);
                }
                // The pairing works by number: product 05 maps to key 05, and both sides use two
                // digits with a leading zero.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_05_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate05Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_06_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate06Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_07_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate07Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_08_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate08Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_09_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate09Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_10_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate10Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_11_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate11Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_12_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate12Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_13_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate13Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_14_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate14Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_15_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate15Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_16_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate16Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_17_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate17Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_18_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate18Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_19_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate19Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_20_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate20Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_21_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate21Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_22_in_app")) {
                    // Professional checks end at 22, matching the 22 professional keys reset
                    // above; a check for a number with no reset line would keep a true from an
                    // earlier run after a later failed query.
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate22Purchased", true);
                }
                // Fresh group: fresh_template_NN_in_app pairs with isFreshTemplateNNPurchased for
                // NN from 01 to 21. Example: one list holding purchases for
                // fresh_template_02_in_app and fresh_template_14_in_app sets those two fresh flags
                // to true, one flag per purchase pass.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_01_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate01Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_02_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate02Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_03_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate03Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_04_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate04Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_05_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate05Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_06_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate06Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_07_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate07Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_08_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate08Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_09_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate09Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_10_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate10Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_11_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate11Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_12_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate12Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_13_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate13Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_14_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate14Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_15_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate15Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_16_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate16Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_17_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate17Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_18_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate18Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_19_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate19Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_20_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate20Purchased", true);
                }
                // Fresh checks stop at 21, the same count as the fresh keys reset above.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_21_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isFreshTemplate21Purchased", true);
                }
                // Labor group: labor_template_NN_in_app pairs with isLaborTemplateNNPurchased for
                // NN from 01 to 10; these are the last products tested for each purchase.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_01_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate01Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_02_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate02Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_03_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate03Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_04_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate04Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_05_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate05Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_06_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate06Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_07_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate07Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_08_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate08Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_09_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate09Purchased", true);
                }
                // Last check in the loop; a purchase whose id matches none of the 53 tests writes
                // nothing, so the flags stay as the reset above left them.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_10_in_app")) {
                    SharedPrefsHelper.savePreference(this$0, "ResumeBuilderProPrefs", 0, "isLaborTemplate10Purchased", true);
                }
            }
        }
    }
}
