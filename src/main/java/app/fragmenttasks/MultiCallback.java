/*
 * Dispatches billing and activity-result events to the object held in target. A purchase update
 * acknowledges each unacknowledged purchase in the list. An activity result either closes the
 * certificates screen or, for the edit screen, moves on to the next screen when a CV is present
 * and otherwise rewires the adapter and the back icon.
 */
package app.fragmenttasks;

import android.content.Intent;
import android.util.Log;

import com.ai.resumemaker.cvmaker.ui.editresume.EditResumeActivity;
import com.ai.resumemaker.cvmaker.ui.next.NextActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import com.ai.resumemaker.cvmaker.ui.subscription.ProfessionalSubscriptionActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import app.billing.subscription.ProfessionalAcknowledgeListener;
import app.resume.UiUtils;
import navigation.NavLookup;

/**
 * One class serves two callback roles. For onActivityResult, kind 0 needs a CertificatesFragment
 * target and any other kind an EditResumeActivity. The purchase callback needs a
 * ProfessionalSubscriptionActivity. (A third role, a Play-services task continuation, is the
 * library's own and is not built here.)
 */
public final class MultiCallback implements ActivityResultCallback, com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * Chooses the onActivityResult branch; onPurchasesUpdated does not read it.
     */
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // The cast runs before any check, so a target of the wrong type throws even when the
        // billing result is a failure.
        ProfessionalSubscriptionActivity activity = (ProfessionalSubscriptionActivity) this.target;
        Log.e("ResumeBuilderPro", "Billing -> onStart: " + (list == null ? null : list.size() + " purchases"));
        // Response code 0 is the billing library's OK. Any other code, or a null list, leaves
        // every purchase untouched.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            // Null entries and purchases that are already acknowledged are skipped, so a repeated
            // update does not acknowledge the same purchase twice.
            if (purchase != null && !purchase.isAcknowledged()) {
                com.android.billingclient.api.BillingClient billingClient = activity.getBillingClient();
                String purchaseToken = purchase.getPurchaseToken();
                if (purchaseToken == null) {
                    // A missing token ends the loop with an exception, and any purchases later in
                    // the list stay unacknowledged.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                com.android.billingclient.api.AcknowledgePurchaseParams acknowledgeParams = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                // Acknowledgment completes asynchronously, and its result goes to a listener that
                // holds both the purchase and the activity.
                billingClient.acknowledgePurchase(acknowledgeParams, new ProfessionalAcknowledgeListener(purchase, activity));
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                CertificatesFragment fragment = (CertificatesFragment) this.target;
                // The shared counter is set to -3 whether or not the fragment is still attached.
                UiUtils.pendingCount = -3;
                // Navigation runs only while the fragment is attached; otherwise the result is
                // dropped after the counter update.
                if (fragment.isAttached) {
                    NavLookup.find(fragment).navigateUp();
                    return;
                }
                return;
            default:
                EditResumeActivity activity = (EditResumeActivity) this.target;
                // With a CV present, the result opens NextActivity carrying that CV. Without one,
                // the activity stays open and its adapter and back icon are rebound instead.
                if (activity.cv != null) {
                    Intent intent = new Intent(activity, NextActivity.class);
                    intent.putExtra("cv", activity.cv);
                    activity.startActivity(intent);
                    return;
                }
                activity.getAdapter().activity = activity;
                // The activity itself becomes the click listener for the back icon.
                activity.getBinding().backIcon.setOnClickListener(activity);
                return;
        }
    }
}
