/*
 * Runs a full-screen loading screen that comes before an interstitial ad. onCreate inflates the
 * binding and registers the activity with AdsManager.excludeActivity. It closes at once when there
 * is neither a usable network transport nor an active ad unit id; otherwise it resolves the ad
 * unit id and launches AdLoadingActivityTask in the lifecycle scope. The public flags resumed,
 * adLoadRequested and showAdOnResume are read in onResume, which either finishes the screen or
 * shows the interstitial.
 */
package com.app.glow.ui.adLoading;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ads.nativelayout.ConstraintAdRowBinding;

import app.ads2.AdsManager;

import ads.loading.AdLoadingActivityTask;
import ads.loading.AdLoadingCountdownTimer;
import ads.loading.AdLoadingInsetsListener;
import ads.loading.AdLoadingShowCallback;
import ads.loading.AdLoadingViewFactory;

import app.adcache.AdUnitIds;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadingActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Built on first access by AdLoadingViewFactory. setContentView in onCreate is the first
     * access, and every later getBinding() call returns that same instance.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new AdLoadingViewFactory(INITIAL_VALUE, this));
    /**
     * Created together with the activity; the only call made on it here is cancel() in onDestroy.
     */
    public final AdLoadingCountdownTimer loadJob = new AdLoadingCountdownTimer(this);
    public boolean resumed;
    public boolean adLoadRequested;
    public boolean showAdOnResume;
    /**
     * Stays empty until onCreate resolves it; onResume then uses it as the key into
     * AdUnitIds.loadedAds.
     */
    public String adUnitId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(getBinding().rootView);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().mainLayout, new AdLoadingInsetsListener());

        AdsManager.excludeActivity(this);

        showAdOnResume = false;
        String cachedAdUnitId = AdUnitIds.getActiveAdUnitId();
        // Starts false, so any exception during the connectivity lookup is treated as offline.
        boolean isInternetAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    // cellular, wifi or ethernet
                    isInternetAvailable = capabilities.hasTransport(0) || capabilities.hasTransport(1)
                            || capabilities.hasTransport(3);
                }
            }
        } catch (Exception e) {
            Log.i("AdGlow", "ExtensionsFunctions :: isInternetAvailable: " + e.getMessage(), e);
        }
        // An active ad unit id lets the screen carry on offline. Only when both are missing does
        // it close; for example, offline with a null id finishes before any task is launched.
        if (!isInternetAvailable && cachedAdUnitId == null) {
            finish();
            return;
        }

        // Read again instead of reusing cachedAdUnitId. When it is null, the intent's adId extra
        // is used, and a missing extra leaves the empty string.
        String activeAdUnitId = AdUnitIds.getActiveAdUnitId();
        if (activeAdUnitId == null) {
            String adId = getIntent().getStringExtra("adId");
            activeAdUnitId = adId != null ? adId : "";
        }
        adUnitId = activeAdUnitId;
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AdLoadingActivityTask(this).run((Continuation) continuation));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadJob.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // A load was requested but no ad is cached under adUnitId, so the screen closes instead of
        // waiting.
        if (adLoadRequested && !AdUnitIds.loadedAds.containsKey(adUnitId)) {
            finish();
            return;
        }
        // Showing can be deferred to this point: when showAdOnResume has been set, the
        // interstitial is shown here and the loading layout is hidden.
        if (showAdOnResume) {
            AdsManager.showInterstitial(this, adUnitId, new AdLoadingShowCallback(this, adUnitId));
            getBinding().loadingLayout.setVisibility(View.GONE);
        }
    }

    public final ConstraintAdRowBinding getBinding() {
        return (ConstraintAdRowBinding) bindingLazy.getValue();
    }
}
