/*
 * Lets the user pick an app language from UiUtils.supportedLocales and then routes either to the
 * subscription screen or to home. onCreate loads locales on the IO dispatcher and reorders the
 * shared supportedLocales list so the saved locale comes first and is marked selected. For users
 * without the purchase flag it also shows a native ad and may preload an interstitial. The next
 * card applies the locale at selectedIndex, records that the screen was shown and finishes this
 * activity. That recorded flag is what enables the up button on later visits.
 */
package com.ai.resumemaker.cvmaker.ui.language;

import N6.l_2;

import app.adconfig.AdFlags;

import androidx.core.view.ViewCompat;

import app.locale.LocaleResultHolder;
import app.locale.LoadLocalesCoroutine;

import app.language.adapter.LanguageAdapter;

import app.language.model.LocaleItem;

import app.language.InterstitialLoadCallback;
import app.language.LanguageAdapterProvider;
import app.language.LanguageBackPressCallback;
import app.language.LanguageBindingProvider;
import app.language.LanguageInsetsListener;
import app.language.SubscriptionCheckProvider;

import app.resume.UiUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import androidx.activity.EdgeToEdge;

import app.ads.nativead.NativeAdsExtensions;
import app.ads.nativead.UnitBooleanCallback;

import app.ui.binding.CardRecyclerBinding;

import app.ads2.AdsManager;
import app.bootstrap.Analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import l4.G_2;

public final class SelectLanguageActivity extends AppCompatActivity implements View.OnClickListener {

    public final l_2 bindingDelegate;
    public final l_2 subscriptionCheckDelegate;
    /**
     * Index into UiUtils.supportedLocales read on the next click; it starts at 0, which after the
     * reordering in onCreate is the saved locale.
     */
    public int selectedIndex;
    public final l_2 adapterDelegate;
    public final LanguageBackPressCallback backPressedCallback;

    public SelectLanguageActivity() {
        bindingDelegate = new l_2(new LanguageBindingProvider(this));
        // Boolean delegate used both for routing in onClick and for the interstitial preload in
        // onCreate.
        subscriptionCheckDelegate = new l_2(new SubscriptionCheckProvider(this));
        adapterDelegate = new l_2(new LanguageAdapterProvider());
        backPressedCallback = new LanguageBackPressCallback(this);
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onClick(View v) {
        if (a7.k_2.a(v, getBinding().card)) {
            Analytics.logEvent("SelectLanguage_next");
            CardRecyclerBinding binding = getBinding();
            // The listener is removed before navigating so repeated taps do not start more
            // activities; onResume attaches it again.
            binding.card.setOnClickListener(null);
            // The locale code at selectedIndex is applied before the next screen is started.
            UiUtils.setAppLocale(this, ((LocaleItem)
                    UiUtils.supportedLocales.get(selectedIndex)).code);
            Intent intent;
            SharedPreferences.Editor editor =
                    getSharedPreferences("ResumeBuilderProPrefs", MODE_PRIVATE).edit();
            // Marks the screen as shown; onCreate reads this same key to decide whether to show
            // the up button.
            editor.putBoolean("isLanguageScreenShownRBP1.0.57", true);
            editor.apply();

            // Goes to SubscriptionActivity with isFromSplash only when the subscription check is
            // true and the purchase flag is false; for example, a purchased user always goes to
            // HomeActivity.
            if (((Boolean) subscriptionCheckDelegate.getValue()).booleanValue()
                    && !getSharedPreferences("ResumeBuilderProPrefs", MODE_PRIVATE).getBoolean("subscriptionPurchasedRBP"
                    , false)) {
                intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("isFromSplash", true);
            } else {
                intent = new Intent(this, HomeActivity.class);
            }

            startActivity(intent);
            // Finishing removes this screen from the back stack once the next one is started.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        UiUtils.applySavedLocale(this);
        setContentView(getBinding().root);
        CardRecyclerBinding binding = getBinding();
        LanguageInsetsListener insetsListener = new LanguageInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, insetsListener);
        Analytics.logEvent("SelectLanguage_onCreate");
        LocaleResultHolder localeResultHolder = new LocaleResultHolder();
        // Locales are loaded in a coroutine on the IO dispatcher, so they are not necessarily
        // ready when onCreate continues.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadLocalesCoroutine(this, localeResultHolder, null));
        CardRecyclerBinding binding2 = getBinding();
        // A missing flag counts as not purchased, so the ad container stays visible.
        boolean isPurchased = getSharedPreferences("ResumeBuilderProPrefs", MODE_PRIVATE).getBoolean("subscriptionPurchasedRBP",
                false);
        if (isPurchased) {
            binding2.constraintLayout.setVisibility(android.view.View.GONE);
        } else {
            Analytics.logEvent("SelectLanguage_nativePopulating");
            binding2.constraintLayout.setVisibility(android.view.View.VISIBLE);
            FrameLayout frameLayout = getBinding().frameContainer;
            String string = getString(R.string.native_ad_id);
            NativeAdsExtensions.loadLanguageAd(this, frameLayout, string,
                    new UnitBooleanCallback());
            // The interstitial is preloaded only when all three conditions hold: the subscription
            // check is true, the subscription ad has not been shown yet, and AdFlags.enabled is
            // set.
            if (((Boolean) this.subscriptionCheckDelegate.getValue()) && !(getSharedPreferences("ResumeBuilderProPrefs", MODE_PRIVATE).getBoolean("isSubscriptionAdShownRBP",
                    false)) && AdFlags.enabled) {
                AdsManager.loadInterstitial(this, getString(R.string.interstitial_ad_id),
                        new InterstitialLoadCallback());
            }
        }
        G_2.k(this,
                getColor(R.color.white), false);
        setSupportActionBar(getBinding().toolbar);
        // On a first visit the flag is false, so no up arrow is shown; once a next click has
        // stored it, later visits get the arrow.
        boolean languageScreenShown = getSharedPreferences("ResumeBuilderProPrefs", android.content.Context.MODE_PRIVATE).getBoolean("isLanguageScreenShownRBP1.0.57",
                false);
        if (languageScreenShown) {
            ActionBar actionBar = this.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        SharedPreferences prefs = getSharedPreferences("ResumeBuilderProPrefs", MODE_PRIVATE);
        String selectedLocale = prefs.getString("selectedLocaleRBP", "en");
        // Guards against a null preference value and falls back to "en", the same as for a missing
        // key.
        if (selectedLocale == null) {
            selectedLocale = "en";
        }

        // Marks the saved locale as selected and moves it to the top of the list.
        for (int index = DEFAULT_INDEX; index < UiUtils.supportedLocales.size(); index++) {
            Object item = UiUtils.supportedLocales.get(index);
            LocaleItem locale = (LocaleItem) item;

            // Example: with [fr, de, en] and saved "en", fr and de are marked false at indexes 0
            // and 1, and en at index 2 is moved to give [en, fr, de]; the loop then ends at 3, so
            // each item is visited once. If no code matches, every item is marked false and the
            // order is unchanged.
            if (locale.code.equals(selectedLocale)) {
                locale.isSelected = true;
                item = UiUtils.supportedLocales.remove(index);
                UiUtils.supportedLocales.add(0, (LocaleItem) item);
            } else {
                locale.isSelected = false;
            }
        }

        RecyclerView recyclerView = getBinding().itemList;
        // Item animations are disabled for this list.
        recyclerView.setItemAnimator(null);
        // The adapter gets the shared supportedLocales list after reordering, so the saved locale
        // shows first.
        recyclerView.setAdapter((LanguageAdapter) adapterDelegate.getValue());
        ((LanguageAdapter) adapterDelegate.getValue()).setItems(UiUtils.supportedLocales);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Analytics.logEvent("SelectLanguage_onDestroy");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The back callback is added on every resume, and the adapter's activity reference and the
        // card listener that onClick cleared are restored here.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        ((LanguageAdapter) adapterDelegate.getValue()).activity = this;
        getBinding().card.setOnClickListener(this);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through the dispatcher so backPressedCallback handles it just like a
        // system back.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    public final CardRecyclerBinding getBinding() {
        return (CardRecyclerBinding) bindingDelegate.getValue();
    }
}
