/*
 * Robolectric UI tests that follow a premium template from the templates screen to the purchase
 * screen, with the stub BillingClient's static test store standing in for Play. Each test seeds
 * that store with a product, and in the second test also an unowned purchase, then calls
 * tapLockedPremiumTemplate. That helper opens TemplateActivity, finds the professional list,
 * clicks the item at PREMIUM_POSITION, and builds InAppPurchaseActivity from the intent the click
 * recorded. The test then clicks firstCard and checks the saved flag, the next started activity
 * and whether the purchase screen is finishing. clearStore empties the shared store after every
 * test.
 */
package com.ai.resumemaker.cvmaker.ui.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ai.resumemaker.cvmaker.ui.teltania.TeltaNiaActivity;
import com.ai.resumemaker.cvmaker.ui.template.TemplateActivity;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.template.fragment.ProfessionalTemplatesFragment;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import template.TemplateViewHolder;

/** A locked premium template: a tap opens the purchase screen, and only a purchase unlocks it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PremiumTemplatePurchaseTest {
    /** Professional template 14, the first premium one in the professional list. */
    private static final int PREMIUM_POSITION = 18;
    /**
     * Must equal the template's inAppId (checked in tapLockedPremiumTemplate), the productId in
     * offerProduct's JSON and the purchase's productIds, because the stub matches purchases and
     * products by this id.
     */
    private static final String PRODUCT = "professional_template_14_in_app";
    /**
     * Key of the unlock flag in the "ResumeBuilderProPrefs" preferences; it is expected to be
     * false after a failed buy and true after a successful one.
     */
    private static final String FLAG = "isProfessionalTemplate14Purchased";

    @After
    public void clearStore() {
        BillingClient.clearTestStore();
    }

    private static void idle() {
        // Advances the paused main looper by one second and runs what was posted up to then, which
        // includes every answer the stub BillingClient posts to the main handler.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the premium template on the templates screen and opens the screen it starts. */
    private static InAppPurchaseActivity tapLockedPremiumTemplate() {
        // visible() attaches the window so the RecyclerView is measured and laid out and can bind
        // view holders.
        TemplateActivity templates = Robolectric.buildActivity(TemplateActivity.class).setup().visible().get();
        idle();
        ProfessionalTemplatesFragment page = null;
        // Keeps the last ProfessionalTemplatesFragment found; if there is none, page stays null
        // and the assertNotNull below fails.
        for (Fragment f : templates.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfessionalTemplatesFragment) page = (ProfessionalTemplatesFragment) f;
        }
        assertNotNull(page);
        RecyclerView list = page.getBinding().itemList;
        // A holder exists only for laid-out positions, so the list is scrolled and the looper
        // idled before position 18 is looked up; a null holder would throw NullPointerException on
        // the next line instead of failing an assertion.
        list.scrollToPosition(PREMIUM_POSITION);
        idle();
        TemplateViewHolder holder = (TemplateViewHolder) list.findViewHolderForAdapterPosition(PREMIUM_POSITION);
        assertEquals(View.VISIBLE, holder.binding.iconLeft.getVisibility());
        holder.itemView.performClick();

        // Robolectric only records started activities and does not run them, so the intent is
        // taken here and used to build the purchase screen by hand, keeping its "template" extra.
        Intent next = Shadows.shadowOf(templates).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PRODUCT, ((Template) next.getParcelableExtra("template")).inAppId);
        InAppPurchaseActivity purchase = Robolectric.buildActivity(InAppPurchaseActivity.class, next).setup().visible().get();
        idle();
        return purchase;
    }

    /**
     * The stub returns a product only when both productId and type match the query, so the size-1
     * check on productDetailsList depends on both agreeing with what the screen asks for.
     */
    private static void offerProduct() throws Exception {
        BillingClient.putTestProduct("{\"productId\":\"" + PRODUCT + "\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"$1.99\"}}");
    }

    @Test
    public void buyWithBillingUnavailableLeavesTheTemplateLocked() throws Exception {
        // No purchase is put in the store, so the stub's launchBillingFlow finds nothing to hand
        // over and returns BILLING_UNAVAILABLE without calling the purchases listener.
        offerProduct();
        InAppPurchaseActivity purchase = tapLockedPremiumTemplate();
        assertEquals(1, purchase.productDetailsList.size());

        purchase.getBinding().firstCard.performClick();
        idle();

        SharedPreferences prefs = purchase.getSharedPreferences("ResumeBuilderProPrefs", 0);
        assertFalse(prefs.getBoolean(FLAG, false));
        assertNull(Shadows.shadowOf(purchase).getNextStartedActivity());
        assertFalse(purchase.isFinishing());
    }

    @Test
    public void buyWithAPurchaseInTheStoreUnlocksTheTemplateAndOpensTheEditor() throws Exception {
        offerProduct();
        // Put in unowned (the last argument is false), so the purchase query at screen start does
        // not return it; the billing flow for PRODUCT then marks it owned and posts it with OK to
        // the PurchasesUpdatedListener, which idle() delivers.
        BillingClient.putTestPurchase("inapp", new Purchase("{\"productIds\":[\"" + PRODUCT + "\"],"
                + "\"purchaseState\":1,\"purchaseToken\":\"t14\",\"acknowledged\":false}", "sig"), false);
        InAppPurchaseActivity purchase = tapLockedPremiumTemplate();

        purchase.getBinding().firstCard.performClick();
        idle();

        // The flag is read right after idle(), so the unlock must be saved within the posted
        // callbacks rather than later.
        assertTrue(purchase.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean(FLAG, false));
        Intent next = Shadows.shadowOf(purchase).getNextStartedActivity();
        assertEquals(TeltaNiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PRODUCT, ((Template) next.getParcelableExtra("template")).inAppId);
        assertTrue(purchase.isFinishing());
    }
}
