/*
 * Drives the launcher through StartScreen.launch and follow, which return the screen that settles
 * after the started activities run. On a fresh install, choosing list position 1 and confirming
 * stores the language-shown flag and the "af" locale, and closing the offer reaches home in that
 * language. The flag alone leads to the subscription screen. With a stored subscription purchase,
 * the startup restore records it and goes straight home. State lives in the app's shared
 * preferences and in the billing client's static test store.
 */
package com.ai.resumemaker.cvmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The launcher's routes: fresh install, returning free user, returning subscriber. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherStartTest {

    /**
     * Mode 0 is MODE_PRIVATE; this is the preferences file whose keys the launcher reads and
     * writes.
     */
    private static SharedPreferences prefs() {
        return ApplicationProvider.<Context>getApplicationContext().getSharedPreferences("ResumeBuilderProPrefs", 0);
    }

    /**
     * The test store is static, so a purchase put there would otherwise reach the next test.
     */
    @After
    public void clearStore() {
        BillingClient.clearTestStore();
    }

    @Test
    public void freshInstallChoosesLanguageThenIsOfferedSubscriptionThenReachesHome() {
        Activity shown = StartScreen.launch();
        assertEquals(SelectLanguageActivity.class, shown.getClass());

        SelectLanguageActivity language = (SelectLanguageActivity) shown;
        RecyclerView list = language.getBinding().itemList;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.getBinding().card.performClick();
        // follow rather than launch, since the language screen is already running and only its
        // started activities need building.
        shown = StartScreen.follow(language);
        assertTrue(prefs().getBoolean("isLanguageScreenShownRBP1.0.57", false));
        assertEquals("af", prefs().getString("selectedLocaleRBP", null));
        assertEquals(SubscriptionActivity.class, shown.getClass());

        ((SubscriptionActivity) shown).getBinding().closeText.performClick();
        shown = StartScreen.follow(shown);
        assertEquals(HomeActivity.class, shown.getClass());
        // Home shows the chosen language's texts (Afrikaans), not English's.
        assertEquals("Skep CV", shown.getString(R.string.home_create_resume));
    }

    @Test
    public void returningFreeUserIsOfferedSubscription() {
        // commit writes synchronously, so the flag is stored before launch reads it.
        prefs().edit().putBoolean("isLanguageScreenShownRBP1.0.57", true).commit();
        assertEquals(SubscriptionActivity.class, StartScreen.launch().getClass());
    }

    @Test
    public void returningSubscriberReachesHomeOnceTheRestoreFindsThePurchase() throws Exception {
        prefs().edit().putBoolean("isLanguageScreenShownRBP1.0.57", true).commit();
        // The purchase of the subscription product sits in the test store under the subs type
        // before launch, so the startup restore can find it.
        BillingClient.putTestPurchase("subs", new Purchase(
                "{\"productIds\":[\"offline_monthly_subscription\"],\"purchaseState\":1,\"purchaseToken\":\"t1\"}", "sig"), true);
        assertEquals(HomeActivity.class, StartScreen.launch().getClass());
        // The restore records the subscription in preferences as well as routing home.
        assertTrue(prefs().getBoolean("subscriptionPurchasedRBP", false));
    }

    /** On a device with no app for the web link, More apps says so and stays usable. */
    @Test
    public void moreAppsWithNoAppForTheLinkShowsTheMessage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With activity checking on, starting an intent that no activity matches throws, as on a
        // device with no app for the link.
        Shadows.shadowOf(home.getApplication()).checkActivities(true);
        home.getBinding().moreAppsButton.performClick();
        assertEquals(home.getString(R.string.there_are_no_apps_installed_that_can_perform_this_action), ShadowToast.getTextOfLatestToast());
        // The button keeps its listener after the failed start, so a second tap still works.
        assertTrue(home.getBinding().moreAppsButton.hasOnClickListeners());
    }
}
