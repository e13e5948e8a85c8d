/*
 * Runs a launch screen that waits for ad consent before showing an app-open ad and moving on.
 * onCreate calls setupLayoutAndAds first, which performs super.onCreate, inflates the binding,
 * starts the consent timeout timer and launches the consent coroutine. The rest of onCreate starts
 * the countdown timer, a background init coroutine and two billing connections. Both consent
 * handlers end the wait by setting isConsentFinished and clearing isBlocked, then may call
 * showAppOpenAdIfReady, which defers to onResume through isPending when the activity is not
 * resumed. showOpenAdThenNavigate acts at most once and ends in goToNextScreen.
 */
package com.ai.resumemaker.cvmaker.ui.start;

import androidx.viewbinding.ViewBinding;

import app.billing2.BillingClientInit;
import app.billing2.BillingClientInitAlt;
import app.billing2.SubsSetupListener;
import app.billing2.InAppSetupListener;
import app.billing2.IgnoredResultCallback;
import app.billing2.InsetsPaddingListener;
import app.billing2.NativeAdLoader;
import app.billing2.ObserverAdapter;
import app.billing2.SettingsInitializer;
import app.billing2.SplashCountDownTimer;
import app.billing2.StartBindingInflater;

import lazyinit.LazyValue;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.resume.AppUtils;
import app.resume.UiUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import adcallbacks.ShowAdCallback;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;

import androidx.activity.EdgeToEdge;

import consent.ConsentListener;
import app.consent.ConsentManager;

import consenttimer.ConsentInitCoroutine;
import app.start.consent.ConsentTimer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.binding.CoordinatorTextBinding;

import statusbar.StatusBarHelper;

import app.ads2.AdsManager;
import app.ads2.InterstitialAdManager;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import startup.InitCoroutine;


public final class StartActivity extends AppCompatActivity implements ConsentListener {
   /**
    * Both constants are zero.
    */
   public static final int defaultFlag = 0;
   public static final int stableFlag = defaultFlag;

   /**
    * Invoked with the activity's LayoutInflater in setupLayoutAndAds to create binding.
    */
   public final StartBindingInflater bindingInflater;
   /**
    * Null until setupLayoutAndAds runs, so getBinding returns null before that point.
    */
   public ViewBinding binding;

   public ConsentManager consentInformation;

   public final LazyValue billingClientLazy;

   public final LazyValue purchaseBillingLazy;

   /**
    * Fixed to true in the constructor, so every consent log line is written.
    */
   public final boolean isDebugLogging;

   public int retryAttempts;

   /**
    * While true, showOpenAdThenNavigate does nothing. Both consent handlers clear it.
    */
   public boolean isBlocked;

   /**
    * When true, the consent handlers skip asking for the app-open ad.
    */
   public boolean isDialogShown;

   /**
    * May be null, and every show path checks for null before calling showAd.
    */
   public InterstitialAdManager appOpenAdManager;

   /**
    * Started in setupLayoutAndAds. It is cancelled on the first consent answer while
    * isConsentObtained is false, and again in onDestroy.
    */
   public final ConsentTimer timeoutTimer;
   public boolean isConsentObtained;

   /**
    * Reset to false in onCreate and set to true by either consent handler.
    */
   public boolean isConsentFinished;

   /**
    * The consent handlers request the ad only when this is true.
    */
   public boolean isAdReady;

   /**
    * Set true in onResume and false in onPause, so it tells whether showAd can run immediately.
    */
   public boolean isResumed;
   public boolean isVisible;
   /**
    * Starts as FALSE and is observed in onCreate by the native ad loader.
    */
   public final MutableLiveData consentLiveData = new MutableLiveData(Boolean.FALSE);

   /**
    * Set by showAppOpenAdIfReady when an ad is requested while the activity is not resumed, so
    * onResume shows it later.
    */
   public boolean isPending;
   public boolean isLoading;
   public boolean isWaiting;

   /**
    * Set once in showOpenAdThenNavigate and never cleared here, so navigation happens at most
    * once.
    */
   public boolean hasNavigated;

   public final AtomicBoolean nativeAdsRequested = new AtomicBoolean(false);

   public final SplashCountDownTimer countdownTimer;
   public int timeoutSeconds;

   /**
    * The timers are only created here; setupLayoutAndAds and onCreate start them.
    */
   public StartActivity() {
      this.bindingInflater = StartBindingInflater.INSTANCE;
      this.isDebugLogging = true;
      this.timeoutTimer = new ConsentTimer(this);
      this.billingClientLazy = new LazyValue(new BillingClientInit(this));
      this.purchaseBillingLazy = new LazyValue(new BillingClientInitAlt(this));
      // Started in onCreate and cancelled in goToNextScreen.
      this.countdownTimer = new SplashCountDownTimer(this);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Must come first because it performs super.onCreate and creates binding, which every later
      // getBinding call depends on.
      this.setupLayoutAndAds(savedInstanceState);
      EdgeToEdge.enable(this);
      // The saved locale is applied before the content is set again, so the views are shown in
      // that locale.
      UiUtils.applySavedLocale(this);
      // Sets the content a second time, after EdgeToEdge.enable, with the same binding's root.
      this.setContentView(((CoordinatorTextBinding) this.getBinding()).root);
      CoordinatorTextBinding startBinding = (CoordinatorTextBinding) this.getBinding();
      InsetsPaddingListener insetsListener = new InsetsPaddingListener();
      ViewCompat.setOnApplyWindowInsetsListener(startBinding.contentLayout, insetsListener);
      App app = App.instance;
      Analytics.logEvent("Splash_onCreate");
      AdsManager.excludeActivity(this);
      this.getSharedPreferences("ResumeBuilderProPrefs", 0).edit().putInt("unlockedTemplateRBP", -1).apply();
      // Reset on each creation, so consent must be answered again before it is true.
      this.isConsentFinished = false;
      SettingsInitializer settingsInitializer = new SettingsInitializer();
      // Runs on the IO dispatcher in a scope not tied to the lifecycle.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, settingsInitializer, null));
      this.countdownTimer.start();
      consentLiveData.observe(this, new ObserverAdapter(new NativeAdLoader(this)));
      StatusBarHelper.setSystemBarColor(this, this.getColor(R.color.splashBackColor), true);
      View decorView = this.getWindow().getDecorView();
      WindowCompat.getInsetsController(this.getWindow(), decorView).setAppearanceLightStatusBars(true);
      // hide navigation, immersive
      decorView.setSystemUiVisibility(4098);
      ((CoordinatorTextBinding) this.getBinding()).titleText.setVisibility(this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false) ? 8 : 0);
      // Each client is read once for its listener and once to call startConnection, and each lazy
      // gets its own listener type.
      Object value = this.billingClientLazy.getValue();
      BillingClient billingClient = (BillingClient) value;
      Object connectingClient = this.billingClientLazy.getValue();
      ((BillingClient) connectingClient).startConnection(new SubsSetupListener(this, billingClient));
      value = this.purchaseBillingLazy.getValue();
      billingClient = (BillingClient) value;
      connectingClient = this.purchaseBillingLazy.getValue();
      ((BillingClient) connectingClient).startConnection(new InAppSetupListener(this, billingClient));
   }

   @Override
   public final void onDestroy() {
      // releaseAdsOnDestroy performs the superclass teardown. Both timers are then cancelled so
      // neither fires after destruction.
      this.releaseAdsOnDestroy();
      this.countdownTimer.cancel();
      this.timeoutTimer.cancel();
      App app = App.instance;
      Analytics.logEvent("Splash_onDestroy");
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.isResumed = false;
      this.isVisible = false;
   }

   @Override
   public final void onResume() {
      // Example: if an ad was requested while paused, isPending is true and the ad is shown here.
      // Otherwise it is shown only when consent is obtained and the manager is either disabled or
      // has a loaded ad.
      super.onResume();
      this.isResumed = true;
      this.isVisible = true;
      InterstitialAdManager adManager;
      if (this.isPending) {
         adManager = this.appOpenAdManager;
         if (adManager != null) {
            adManager.showAd(this, new ShowAdCallback(this));
         }
      } else {
         adManager = this.appOpenAdManager;
         if (adManager != null && this.isConsentObtained && (adManager.isDisabled || adManager.isAdLoaded())) {
            adManager.showAd(this, new ShowAdCallback(this));
         }
      }

   }

   public final ViewBinding getBinding() {
      return this.binding;
   }

   /**
    * The timer cancel and the log happen only while isConsentObtained is false; canRequest changes
    * only the log text.
    */
   public final void handleConsentResult(boolean canRequest) {
      if (!this.isConsentObtained) {
         this.timeoutTimer.cancel();
         String logMessage;
         if (canRequest) {
            logMessage = "Consent obtained  ";
            if (this.isDebugLogging) {
               Log.d("AdGlow", logMessage);
            }
         } else {
            logMessage = "Consent denied  ";
            if (this.isDebugLogging) {
               Log.d("AdGlow", logMessage);
            }
         }
      }

      // Both flags are updated before the ad check, so showOpenAdThenNavigate is no longer blocked
      // by isBlocked.
      this.isConsentFinished = true;
      this.isBlocked = false;
      if (!this.isDialogShown && this.isAdReady) {
         this.showAppOpenAdIfReady();
      }
   }

   /**
    * Takes the same steps as handleConsentResult, except that the error text is appended to the
    * log line.
    */
   public final void handleConsentFailure(String error) {
      if (!this.isConsentObtained) {
         this.timeoutTimer.cancel();
         String message = "onConsentFailed: " + error;
         if (this.isDebugLogging) {
            Log.d("AdGlow", message);
         }
      }

      this.isConsentFinished = true;
      this.isBlocked = false;
      if (!this.isDialogShown && this.isAdReady) {
         this.showAppOpenAdIfReady();
      }
   }

   /**
    * hasNavigated is set before any other work, so later calls return at once. Non-subscribers
    * start an interstitial load before leaving, and its result callback ignores the outcome.
    */
   public final void showOpenAdThenNavigate() {
      if (!this.hasNavigated && !this.isBlocked) {
         this.hasNavigated = true;
         if (!this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {

            AtomicBoolean interstitialShowing = AdsManager.isShowingInterstitial;
            String adId = this.getString(R.string.interstitialID);
            AdsManager.loadInterstitial(this, adId, new IgnoredResultCallback());
         }

         this.goToNextScreen();
      }
   }

   /**
    * When not resumed, the request is stored in isPending for onResume instead of being dropped.
    */
   public final void showAppOpenAdIfReady() {
      if (this.isResumed) {
         InterstitialAdManager adManager = this.appOpenAdManager;
         if (adManager != null) {
            adManager.showAd(this, new ShowAdCallback(this));
         }
      } else {
         this.isPending = true;
      }

   }

   /**
    * Runs as the first step of onCreate and holds the only super.onCreate call.
    */
   public final void setupLayoutAndAds(Bundle bundle) {
      super.onCreate(bundle);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      this.binding = (ViewBinding) this.bindingInflater.invoke(layoutInflater);
      this.setContentView(this.getBinding().getRoot());
      // allowExcluded stays true for this activity's lifetime and is cleared in
      // releaseAdsOnDestroy.
      InterstitialAdManager.allowExcluded = true;
      this.timeoutTimer.start();
      // The consent coroutine runs in the lifecycle scope, so it is cancelled when the activity is
      // destroyed.
      BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentInitCoroutine(this, null));
   }

   /**
    * Called only from onDestroy, where it performs the superclass teardown and clears the static
    * allowExcluded flag.
    */
   public final void releaseAdsOnDestroy() {
      super.onDestroy();
      InterstitialAdManager.allowExcluded = false;
   }

   /**
    * The countdown is cancelled before anything else, so it cannot fire once navigation has begun.
    * The routing matches the splash screen's: language screen, then Home for subscribers,
    * otherwise Subscription.
    */
   public final void goToNextScreen() {
      this.countdownTimer.cancel();
      Intent nextIntent;
      if (!this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("isLanguageScreenShownRBP1.0.57", false)) {
         nextIntent = new Intent(this, SelectLanguageActivity.class);
         nextIntent.putExtra("isFromSplash", true);
      } else if (this.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
         nextIntent = new Intent(this, HomeActivity.class);
         nextIntent.putExtra("isFromSplash", true);
      } else {
         nextIntent = new Intent(this, SubscriptionActivity.class);
         nextIntent.putExtra("isFromSplash", true);
      }

      App app = App.instance;
      Analytics.logEvent("Splash_movingNext");
      this.startActivity(nextIntent);
      // Closes this activity and the ones below it in its task, so Back does not return to this
      // screen.
      this.finishAffinity();
   }
}
