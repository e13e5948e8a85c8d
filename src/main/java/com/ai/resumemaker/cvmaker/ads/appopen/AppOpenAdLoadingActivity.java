/*
 * Activity that shows a fixed layout edge to edge while an AdCountdownTimer runs. onCreate builds
 * the view from the lazily created LinearAdRowBinding and starts the countdown, and onDestroy
 * cancels it. onStart and onStop keep the started flag in step with the visible state. When a load
 * was requested and no ad has been shown yet, onStart also launches AppOpenDelayTask. Back presses
 * are swallowed.
 */
package com.ai.resumemaker.cvmaker.ads.appopen;

import androidx.activity.EdgeToEdge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.appopen.AdCountdownTimer;
import ads.appopen.AppOpenDelayTask;
import app.inapp.InsetsPaddingListener;

import app.fragmenttasks.LazyIntentExtraProvider;
import app.fragmenttasks.LazyToastFactory;
import app.fragmenttasks.ViewModelProviderFactory;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import lazyinit.LazyValue;

import app.ads.nativelayout.LinearAdRowBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.core.view.ViewCompat;

public final class AppOpenAdLoadingActivity extends AppCompatActivity {

    /**
     * Built on its first getValue(); onCreate casts the value to LinearAdRowBinding.
     */
    public final LazyValue bindingLazy;

    public final LazyValue adLoaderLazy;

    public final LazyValue loadingLazy;
    /**
     * Created with this activity in the constructor, started in onCreate and cancelled in
     * onDestroy.
     */
    public final AdCountdownTimer countdown;

    /**
     * This class only resets it; when it is true at onStart and adShown is false, onStart launches
     * the delay task.
     */
    public boolean loadRequested;

    /**
     * True from onStart until onStop.
     */
    public boolean started;

    public boolean adShown;

    public static final int DEFAULT_FLAG = 0;

    public AppOpenAdLoadingActivity() {
        bindingLazy = new LazyValue(new LazyToastFactory(2, this));
        adLoaderLazy = new LazyValue(new ViewModelProviderFactory(1, this));
        loadingLazy = new LazyValue(new LazyIntentExtraProvider(1, this));
        countdown = new AdCountdownTimer(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        Object value = bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        LinearAdRowBinding binding = (LinearAdRowBinding) value;
        setContentView(binding.rootView);

        Object value2 = bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        LinearAdRowBinding binding2 = (LinearAdRowBinding) value2;
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener();
        // EdgeToEdge lets content draw behind the system bars, so the window insets on mainLayout
        // are handed to InsetsPaddingListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding2.mainLayout, insetsPaddingListener);

        // Cleared before the countdown starts, so each onCreate begins with no pending request.
        loadRequested = false;
        countdown.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        countdown.cancel();
    }

    @Override
    public final void onStart() {
        super.onStart();
        started = true;
        if (loadRequested && !adShown) {
            // lifecycleScope is cancelled when the activity is destroyed, and that cancels this
            // task with it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AppOpenDelayTask(this).run((Continuation) continuation));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        started = false;
    }

    // Back navigation is ignored while this screen is shown.
    @Override
    public final void onBackPressed() {
    }
}
