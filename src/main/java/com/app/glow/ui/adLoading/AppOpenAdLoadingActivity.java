/*
 * Runs a loading screen for an app-open ad. onCreate builds the view, registers the activity with
 * AdsManager.excludeActivity, clears shouldShowAd and starts the countdown timer. onStart launches
 * AppOpenAdLoadingTask only when shouldShowAd is true, and the started flag tracks whether the
 * activity is visible. Back presses are ignored, and the timer is cancelled in onDestroy.
 */
package com.app.glow.ui.adLoading;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.nativelayout.LinearAdRowBinding;

import app.ads2.AdsManager;

import ads.loading.AppOpenAdCountdownTimer;
import ads.loading.AppOpenAdLoadingTask;
import ads.loading.AppOpenAdLoadingViewFactory;
import ads.loading.AppOpenInsetsListener;

public final class AppOpenAdLoadingActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    public final Lazy bindingLazy = LazyKt.lazy(new AppOpenAdLoadingViewFactory(this));
    public final AppOpenAdCountdownTimer loadJob = new AppOpenAdCountdownTimer(this);
    /**
     * True only between onStart and onStop.
     */
    public boolean started;
    public boolean shouldShowAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(((LinearAdRowBinding) bindingLazy.getValue()).rootView);
        ViewCompat.setOnApplyWindowInsetsListener(((LinearAdRowBinding) bindingLazy.getValue()).mainLayout, new AppOpenInsetsListener());
        AdsManager.excludeActivity(this);
        this.shouldShowAd = false;
        // onCreate runs again after a configuration change, so the timer is started anew with each
        // new instance.
        loadJob.start();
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
    public void onStart() {
        super.onStart();
        this.started = true;
        // onCreate leaves this false, so onStart launches nothing unless shouldShowAd has been set
        // since then. A later onStart, for example when the activity returns to the foreground,
        // launches the task once it is set.
        if (this.shouldShowAd) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AppOpenAdLoadingTask(this).run((Continuation) continuation));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
    }
}
