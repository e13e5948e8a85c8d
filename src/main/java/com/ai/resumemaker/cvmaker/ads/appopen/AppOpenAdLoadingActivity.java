package com.ai.resumemaker.cvmaker.ads.appopen;

import activity.EdgeToEdgeHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.appopen.AdCountdownTimer;
import ads.appopen.AppOpenDelayTask;
import ads.appopen.InsetsPaddingListener;

import app.fragmenttasks.LazyIntentExtraProvider;
import app.fragmenttasks.LazyToastFactory;
import app.fragmenttasks.ViewModelProviderFactory;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import app.ads.nativelayout.LinearAdRowBinding;

import runner.CoroutineRunner;

import app.resume.AppUtils;

import viewcompat.InsetsCompat;
import viewcompat.ViewCompatFields;

/**
 * Loading screen driven by a countdown; the flags decide whether the delay task runs when the
 * screen is shown again.
 */
public final class AppOpenAdLoadingActivity extends AppCompatActivity {

    public final LazyValue bindingLazy;

    public final LazyValue adLoaderLazy;

    public final LazyValue loadingLazy;
    public final AdCountdownTimer countdown;

    public boolean loadRequested;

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
        EdgeToEdgeHelper.enable(this);

        Object value = bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        LinearAdRowBinding binding = (LinearAdRowBinding) value;
        // The binding is created on first use, so its root exists before it becomes the content
        // view.
        setContentView(binding.root);

        Object value2 = bindingLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        LinearAdRowBinding binding2 = (LinearAdRowBinding) value2;
        InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener();
        WeakHashMap viewMap = ViewCompatFields.viewMap;
        // After enabling edge-to-edge, insets on binding.content are handled by
        // InsetsPaddingListener.
        InsetsCompat.setOnApplyWindowInsetsListener(binding2.content, insetsPaddingListener);

        // Reset before the countdown starts; onStart launches the delay task only once this is set
        // to true.
        loadRequested = false;
        countdown.start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot fire after the activity is destroyed.
        countdown.cancel();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // started is true only between onStart and onStop.
        started = true;
        // Relaunches the delay task on return to the foreground if a load was requested and no ad
        // has been shown yet.
        if (loadRequested && !adShown) {
            CoroutineRunner.launch(AppUtils.getLifecycleScope(this), null, new AppOpenDelayTask(this, null), 3);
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
