/*
 * Serves as two different callbacks, depending on what target holds. As a purchases listener, it
 * casts target to StartActivity, resets 53 template flags, and then sets the flags whose product
 * ids appear in a successful purchase query. As a task continuation, it casts target to j6.e_2
 * and, after a successful task, refreshes that object's state, passes experiment data and a
 * computed rollouts state onward, and reports success as a Boolean. An instance built with one
 * kind of target works only for the matching callback; the other method would fail its cast.
 */
package app.billing2;

import android.util.Log;

import app.resume.AppUtils;
import app.splash.billing.SplashUtils;

import com.ai.resumemaker.cvmaker.ui.start.StartActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PurchaseAndConfigHandler implements PurchasesResponseListener, Continuation {
    /**
     * Holds either a StartActivity or a j6.e_2; the constructor stores it unchecked, so a wrong
     * type surfaces only as a ClassCastException inside a callback.
     */
    public final Object target;

    public PurchaseAndConfigHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult1, List purchases) {
        // Every reset and write below goes through this activity as the Context.
        StartActivity activity = (StartActivity) this.target;
        // Logs the raw purchase list at error level before anything is checked, so a null or
        // failed result still shows in the log.
        Log.e("ResumeBuilderPro", "onBillingSetupFinished: " + purchases);
        // Clear every template purchase flag, then set the ones found in the purchases.
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate01Purchased");
        // Twenty-two Professional keys, 01 to 22, are reset here; each has a matching product-id
        // check below, so adding a template means adding both a reset and a check with the same
        // key spelling.
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate02Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate03Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate04Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate05Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate06Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate07Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate08Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate09Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate10Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate11Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate12Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate13Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate14Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate15Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate16Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate17Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate18Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate19Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate20Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate21Purchased");
        AppUtils.resetBooleanPreference(activity, "isProfessionalTemplate22Purchased");
        // Twenty-one Fresh keys, 01 to 21; each family has its own range, so there is no shared
        // bound to update.
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate01Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate02Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate03Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate04Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate05Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate06Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate07Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate08Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate09Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate10Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate11Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate12Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate13Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate14Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate15Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate16Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate17Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate18Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate19Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate20Purchased");
        AppUtils.resetBooleanPreference(activity, "isFreshTemplate21Purchased");
        // Ten Labor keys, 01 to 10, bringing the total to 53 flags reset on every response.
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate01Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate02Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate03Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate04Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate05Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate06Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate07Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate08Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate09Purchased");
        AppUtils.resetBooleanPreference(activity, "isLaborTemplate10Purchased");
        // The reset above runs even when the query fails or returns nothing. A non-zero response
        // code (the billing library uses 0 for OK) or an empty list therefore leaves every flag in
        // its reset state, and purchases.isEmpty() is evaluated only after the response code
        // passes.
        if (billingResult1.getResponseCode() == 0 && !purchases.isEmpty()) {
            // Each purchase is tested against all 53 product ids with independent if statements,
            // not else-if, so every check runs for every purchase; three purchases mean 159
            // isSkuAtIndexEqual calls.
            for (Purchase purchase : (List<Purchase>) purchases) {
                // When this check is true, isProfessionalTemplate01Purchased is written as true
                // and the other 52 flags keep their reset state unless another check or another
                // purchase matches them.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_01_in_app")) {
                    // PreferenceWriter writes into the same "ResumeBuilderProPrefs" file that
                    // NativeAdLoader reads, always with mode 0 and the value true; within this
                    // method a flag is turned off only by the reset block.
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate01Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_02_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate02Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_03_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate03Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_04_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate04Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_05_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate05Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_06_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate06Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_07_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate07Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_08_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate08Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_09_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate09Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_10_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate10Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_11_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate11Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_12_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate12Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_13_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate13Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_14_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate14Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_15_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate15Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_16_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate16Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_17_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate17Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_18_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate18Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_19_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate19Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_20_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate20Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_21_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate21Purchased", true);
                }
                // Last Professional check. Product ids follow family_template_NN_in_app and keys
                // follow isFamilyTemplateNNPurchased, with the same two-digit number in both.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "professional_template_22_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isProfessionalTemplate22Purchased", true);
                }
                // Fresh checks cover 01 to 21, matching the 21 Fresh keys reset above.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_01_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate01Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_02_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate02Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_03_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate03Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_04_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate04Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_05_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate05Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_06_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate06Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_07_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate07Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_08_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate08Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_09_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate09Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_10_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate10Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_11_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate11Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_12_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate12Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_13_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate13Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_14_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate14Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_15_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate15Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_16_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate16Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_17_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate17Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_18_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate18Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_19_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate19Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_20_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate20Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "fresh_template_21_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isFreshTemplate21Purchased", true);
                }
                // Labor checks cover 01 to 10; a labor id with a higher number would match no
                // check and set nothing.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_01_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate01Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_02_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate02Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_03_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate03Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_04_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate04Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_05_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate05Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_06_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate06Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_07_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate07Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_08_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate08Purchased", true);
                }
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_09_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate09Purchased", true);
                }
                // After the last check the loop moves on to the next purchase; two purchases of
                // one product just write true twice.
                if (SplashUtils.isSkuAtIndexEqual(purchase, 0, "labor_template_10_in_app")) {
                    PreferenceWriter.putBoolean(activity, "ResumeBuilderProPrefs", 0, "isLaborTemplate10Purchased", true);
                }
            }
        }
    }

    /**
     * Runs as a Task continuation, so the Boolean returned here becomes the result of the next
     * task in the chain.
     */
    @Override
    public Object then(Task task) {
        j6.e_2 remoteConfig = (j6.e_2) this.target;
        // isSuccessful is false for both failed and cancelled tasks, so getResult below is called
        // only when it will not throw.
        if (task.isSuccessful()) {
            k6.g_2 cache = remoteConfig.c;
            // cache.c is assigned while holding cache's monitor, so other code that synchronizes
            // on the same object sees either the old task or the new completed one.
            synchronized (cache) {
                // Tasks.forResult(null) is a task already completed successfully with a null
                // result.
                cache.c = Tasks.forResult(null);
            }
            // Runs after the lock is released and before the result is examined, so it happens
            // even when the result turns out to be null.
            cache.b.a();
            k6.i container = (k6.i) task.getResult();
            // A null result is logged and skips the experiment and rollout steps, but the method
            // still returns TRUE below.
            if (container == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray experiments = container.d;
                e5.c_2 abtClient = remoteConfig.a;
                // The experiment step is skipped when remoteConfig.a is null; the rollout step
                // after it still runs.
                if (abtClient != null) {
                    try {
                        // j6.e_2.f converts the JSONArray before c receives it. A JSONException
                        // from that conversion is logged at error level and an e5.a_2 at warning
                        // level, and neither stops the rollout step.
                        abtClient.c(j6.e_2.f(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (e5.a_2 e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
                // The rollout step uses three fields of remoteConfig.i: b turns the container into
                // a state, d is the subscriber set, and c receives one execute call per
                // subscriber.
                l6.d_2 rolloutsHandler = remoteConfig.i;
                try {
                    // The state is computed once from the container, and the same object goes to
                    // every subscriber.
                    n6.d_2 rolloutsState = rolloutsHandler.b.a(container);
                    for (q5.d_2 subscriber : (Set<q5.d_2>) rolloutsHandler.d) {
                        // Each subscriber gets its own execute call, and the lambda captures
                        // subscriber and rolloutsState, so when each call actually runs depends on
                        // rolloutsHandler.c.
                        rolloutsHandler.c.execute(() -> subscriber.a(rolloutsState));
                    }
                } catch (j6.g_2 e3) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                }
            }
            // TRUE covers a full success, a null container and any logged experiment or rollout
            // failure alike, so the next task cannot tell them apart from this value.
            return Boolean.TRUE;
        } else {
            // A failed task returns FALSE with no logging and no change to cache.c.
            return Boolean.FALSE;
        }
    }
}
