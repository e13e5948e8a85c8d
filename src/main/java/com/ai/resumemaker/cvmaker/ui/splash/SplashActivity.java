/*
 * Runs the launch screen. It inflates the layout, starts two billing connections and a background
 * init coroutine, then either shows one app-open ad or moves on to the next screen. onCreate calls
 * initNetworkAndLayout first, which performs super.onCreate and then picks a path: the
 * premium-status ad path when the active network is validated, or a lifecycle-scoped timeout task
 * otherwise. onStart reads the flags isConsentChecked, hasAdClosed, isAdDismissed and
 * isReadyToNavigate to choose between trying the ad and navigating. navigateToNextScreen picks the
 * target screen from two stored preferences.
 */
package com.ai.resumemaker.cvmaker.ui.splash;

import app.fragmenttasks.CertificatesBindingFactory;
import app.fragmenttasks.ProviderFactory;
import app.fragmenttasks.ServiceProvider;
import app.fragmenttasks.ViewBindingProvider;
import app.fragmenttasks.ViewModelOrBillingProvider;

import androidx.viewbinding.ViewBinding;

import app.splash.billing.ActivitySplashInflater;
import app.splash.billing.InAppConnectionListener;
import app.splash.billing.NativeLibraryInfoAdapter;
import app.splash.billing.SplashAdLoaderObserver;
import app.splash.billing.SplashInitAction;
import app.splash.billing.SplashNativeAdsLoader;
import app.splash.billing.SubscriptionConnectionListener;

import lazyinit.LazyValue;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bootstrap.Analytics;
import com.android.billingclient.api.BillingClient;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.language.SelectLanguageActivity;
import com.ai.resumemaker.cvmaker.ui.subscription.SubscriptionActivity;
import com.google.android.gms.internal.ads.yB;

import androidx.activity.EdgeToEdge;

import appopen.AppOpenAdLoader;
import app.ads2.InterstitialAdManager;
import ads.appopen.SplashAdCallback;
import appopen.SplashAdObserver;
import ads.appopen.SplashTimeoutTask;

import app.ui.binding.TwoConstraintBinding;

import statusbar.StatusBarHelper;

import app.ads2.AdsManager;
import app.resume.AppUtils;

import logging.Logger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import startup.InitCoroutine;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Suppresses the lint check that flags a custom splash activity, since this launch screen is an
 * ordinary AppCompatActivity.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {

    /**
     * Zero, and the value behind both REQUEST_CODE and requestCode below.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in the constructor from a factory that receives this activity. initNetworkAndLayout
     * reads it as a plain ViewBinding, and onCreate reads it as a TwoConstraintBinding.
     */
    public final LazyValue bindingLazy;

    /**
     * Read in showSplashAdIfReady as an InterstitialAdManager, whose isShowing, isAdLoaded() and
     * adUnitId decide whether an ad is shown and which unit is used.
     */
    public final LazyValue appOpenAdManagerLazy = new LazyValue(new ProviderFactory(1, this));
    /**
     * Cancelled in cancelAdAndRelease, so it stops when the activity is destroyed.
     */
    public final AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(this);

    /**
     * Used only to fetch the capabilities of the active network in initNetworkAndLayout.
     */
    public final LazyValue connectivityManagerLazy = new LazyValue(new ServiceProvider(1, this));

    /**
     * The two billing clients each get one startConnection call in onCreate, each with its own
     * listener type.
     */
    public final LazyValue consentBillingLazy = new LazyValue(new ViewModelOrBillingProvider(1, this));
    public final LazyValue purchaseBillingLazy = new LazyValue(new ViewBindingProvider(1, this));

    /**
     * onStart navigates only when this is true and the ad branch was not taken.
     */
    public boolean isReadyToNavigate;
    public boolean isAdDismissed;

    public final ActivitySplashInflater bindingInflater = ActivitySplashInflater.INFLATOR;
    /**
     * Starts false. The observer registered in onCreate gets that value as soon as the activity is
     * started.
     */
    public final MutableLiveData splashLiveData = new MutableLiveData(Boolean.FALSE);
    public final AtomicBoolean isNavigating = new AtomicBoolean(false);

    /**
     * While false, onStart takes the navigation branch and never tries the ad.
     */
    public boolean isConsentChecked;
    public boolean isAdLoadRequested;
    public boolean hasAdClosed;

    public SplashActivity() {
        super();
        this.bindingLazy = new LazyValue(new CertificatesBindingFactory(1, this));
    }

    /**
     * Example: on a first launch both preferences are missing and read as false, so the language
     * screen opens. Once the language flag is true, the subscription flag picks HomeActivity
     * (true) or SubscriptionActivity (false). Every target receives isFromSplash=true.
     */
    public final void navigateToNextScreen() {
        Intent nextIntent;
        if (!getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("isLanguageScreenShownRBP1.0.57", false)) {
            nextIntent = new Intent(this, SelectLanguageActivity.class);
            nextIntent.putExtra("isFromSplash", true);
        } else if (getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean("subscriptionPurchasedRBP", false)) {
            nextIntent = new Intent(this, HomeActivity.class);
            nextIntent.putExtra("isFromSplash", true);
        } else {
            nextIntent = new Intent(this, SubscriptionActivity.class);
            nextIntent.putExtra("isFromSplash", true);
        }
        App app = App.instance;
        Analytics.logEvent("Splash_movingNext");
        startActivity(nextIntent);
        // finishAffinity closes this activity and the ones below it in its task, so Back from the
        // next screen does not return here.
        finishAffinity();
    }

    /**
     * Must run before anything else in onCreate because it contains the super.onCreate call.
     */
    public final void initNetworkAndLayout(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ViewBinding) this.bindingLazy.getValue()).getRoot());
        LazyValue lazy = this.connectivityManagerLazy;
        // With no active network the capabilities come back null, and null is treated as offline.
        NetworkCapabilities networkCapabilities = ((ConnectivityManager) lazy.getValue())
                .getNetworkCapabilities(((ConnectivityManager) lazy.getValue()).getActiveNetwork());
        // 16 = NET_CAPABILITY_VALIDATED
        if (networkCapabilities != null ? networkCapabilities.hasCapability(16) : false) {
            LiveData premiumStatus = Logger.premiumStatus;
            // The observer is bound to this activity's lifecycle, so it stops receiving
            // premium-status changes once the activity is destroyed.
            premiumStatus.observe(this, new SplashAdObserver(new SplashAdCallback(this)));
        } else {
            // Offline path: no ad is attempted and the timeout task runs in the lifecycle scope,
            // which is cancelled with the activity.
            BuildersKt.launch(AppUtils.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SplashTimeoutTask(this).run(continuation));
        }
    }

    /**
     * Called only from onDestroy. It performs the superclass teardown there and also stops the ad
     * loader.
     */
    public final void cancelAdAndRelease() {
        super.onDestroy();
        // allowExcluded is static and outlives this activity. It is cleared here so later screens start
        // with it false.
        InterstitialAdManager.allowExcluded = false;
        this.appOpenAdLoader.cancel();
    }

    /**
     * isAdShownOnce is set before any check, so a single failed attempt also blocks later calls.
     * Every early exit calls splashAdListener.c(), the same call made after the ad is shown, so
     * the caller always continues. Nothing runs while the activity is stopped.
     */
    public final void showSplashAdIfReady() {
        if (!this.isAdShownOnce && this.isStarted) {
            this.isAdShownOnce = true;
            InterstitialAdManager appOpenAdManager = (InterstitialAdManager) this.appOpenAdManagerLazy.getValue();

            yB splashAdListener = new yB(this);
            Object premium = Logger.premiumStatus.getValue();
            // Only an explicit TRUE blocks the ad.
            if (Objects.equals(premium, Boolean.TRUE)) {
                splashAdListener.c();
                Logger.log("AppOpenAdManager", "showSplashAppOpenAd: Can not show app open ad as user is premium!");
                return;
            }
            // The checks run in a fixed order: premium, this manager already showing, any
            // interstitial showing, excluded fragment visible, no loaded ad. The first one that
            // matches decides the log line.
            if (appOpenAdManager.isShowing) {
                splashAdListener.c();
                Logger.log("AppOpenAdManager", "showSplashAppOpenAd: App open ad is already showing!");
                return;
            }
            // A static flag in AdsManager that is shared across screens, not owned by this
            // activity.
            AtomicBoolean atomicBoolean = AdsManager.isShowingInterstitial;
            if (atomicBoolean.get()) {
                splashAdListener.c();
                Logger.log("AppOpenAdManager", "showSplashAppOpenAd: Another ad is already showing!");
                return;
            }
            if (InterstitialAdManager.isAnyFragmentVisible()) {
                splashAdListener.c();
                Logger.log("AppOpenAdManager", "showSplashAppOpenAd: Can not show ad on this fragment as this fragment is excluded!");
                return;
            }
            if (!appOpenAdManager.isAdLoaded()) {
                splashAdListener.c();
                Logger.log("AppOpenAdManager", "showSplashAppOpenAd: Can not show ad as there is no loaded ad found!");
            } else {
                // Launched on a new main-thread scope that is not tied to this activity's
                // lifecycle. The lambda passed to showAppOpenAd makes the same c() call as the
                // early exits.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> { AdsManager.showAppOpenAd(this, appOpenAdManager.adUnitId, () -> { splashAdListener.c(); return Unit.INSTANCE; }); return Unit.INSTANCE; });
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        initNetworkAndLayout(bundle);
        EdgeToEdge.enable(this);
        // Sets the content a second time, after EdgeToEdge.enable, using the root of the same
        // bindingLazy.
        setContentView(((TwoConstraintBinding) this.bindingLazy.getValue()).root);
        ConstraintLayout container = ((TwoConstraintBinding) this.bindingLazy.getValue()).contentLayout;
        NativeLibraryInfoAdapter insetsListener = new NativeLibraryInfoAdapter();
        // Window insets for the content layout are handled by this listener once edge-to-edge
        // drawing is on.
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);
        App app = App.instance;
        Analytics.logEvent("Splash_onCreate");
        AdsManager.excludeActivity(this);

        // Resets unlockedTemplateRBP to -1 on every creation of this screen.
        getSharedPreferences("ResumeBuilderProPrefs", 0).edit().putInt("unlockedTemplateRBP", -1).apply();
        SplashInitAction initAction = new SplashInitAction();
        // Runs on the IO dispatcher in a scope not bound to the lifecycle, so finishing this
        // screen does not cancel it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(this, initAction, null));
        this.splashLiveData.observe(this, new SplashAdLoaderObserver(new SplashNativeAdsLoader(this)));

        StatusBarHelper.setSystemBarColor(this, getColor(R.color.splashBackColor), true);

        View decorView = getWindow().getDecorView();
        WindowCompat.getInsetsController(getWindow(), decorView).setAppearanceLightStatusBars(true);
        // hide navigation, immersive
        decorView.setSystemUiVisibility(4098);

        SharedPreferences sharedPreferences = getSharedPreferences("ResumeBuilderProPrefs", 0);
        ((TwoConstraintBinding) this.bindingLazy.getValue()).titleText
                .setVisibility(sharedPreferences.getBoolean("subscriptionPurchasedRBP", false) ? 8 : 0);

        // Each client is read from its lazy once for the listener and once to call
        // startConnection.
        Object value = this.purchaseBillingLazy.getValue();
        BillingClient purchaseClient = (BillingClient) value;
        Object value2 = this.purchaseBillingLazy.getValue();
        ((BillingClient) value2).startConnection(new SubscriptionConnectionListener(this, purchaseClient));

        Object value3 = this.consentBillingLazy.getValue();
        BillingClient consentClient = (BillingClient) value3;
        Object value4 = this.consentBillingLazy.getValue();
        ((BillingClient) value4).startConnection(new InAppConnectionListener(this, consentClient));
    }

    @Override
    public final void onDestroy() {
        cancelAdAndRelease();
        App app = App.instance;
        Analytics.logEvent("Splash_onDestroy");
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.isStarted = true;
        // Example: with isConsentChecked false, the first branch is taken and navigation happens
        // if isReadyToNavigate is set. With consent checked and no closed ad, the ad is tried
        // instead.
        if ((this.hasAdClosed && !this.isAdDismissed) || !this.isConsentChecked) {
            if (this.isReadyToNavigate) {
                navigateToNextScreen();
            }
        } else {
            showSplashAdIfReady();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing this makes showSplashAdIfReady do nothing until the next onStart.
        this.isStarted = false;
    }

    /**
     * True between onStart and onStop, and required by showSplashAdIfReady.
     */
    public boolean isStarted;
    public boolean isAdShownOnce;
    public boolean isAdLoadFinished;
    public int retryCount;
    public int pendingCount;
    public static final int REQUEST_CODE = DEFAULT_VALUE;
    public static final int requestCode = DEFAULT_VALUE;
    public int tickCount;
}
