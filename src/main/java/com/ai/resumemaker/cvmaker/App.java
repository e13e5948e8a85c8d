/*
 * Application subclass that also holds the Hilt component. componentProvider builds the
 * ApplicationComponent, getComponent exposes it, and ensureInitialized forces it into existence
 * before Application.onCreate runs. onCreate then publishes the static instance and forces light
 * mode. It also starts a subscription check coroutine on the main dispatcher, turns on Firebase
 * Analytics collection and requests the messaging token.
 */
package com.ai.resumemaker.cvmaker;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import bootstrap.AppComponent;
import app.bootstrap.ApplicationComponent;
import app.bootstrap.SubscriptionCheckTask;
import bootstrap.TokenCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import components.ComponentProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.fragmenttasks.AchievementsResultCallback;

public final class App extends Application implements ComponentProvider {
    public static FirebaseAnalytics analytics;
    public boolean initialized = false;
    public static App instance;
    public final ApplicationComponentManager componentProvider;

    public App() {
        this.componentProvider = new ApplicationComponentManager(() -> new ApplicationComponent(new ApplicationContextModule(this)));
    }

    @Override
    public final Object getComponent() {
        return componentProvider.generatedComponent();
    }

    /**
     * The flag guards only the creation of the component; super.onCreate() sits outside it and
     * runs on every call.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            // Sets the flag first, then calls generatedComponent() only so that the manager builds
            // the component now; the returned value is discarded.
            initialized = true;
            ((AppComponent) componentProvider.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        ensureInitialized();
        // Assigned only after the component exists and Application.onCreate has run.
        instance = this;

        // Switch to light mode and re-apply it to every active delegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The scope is created on the spot and nothing here cancels it, so the check is not tied
        // to any screen's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SubscriptionCheckTask(this).run(scope, continuation));

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);

        // The token arrives on the main thread and passes through AchievementsResultCallback to
        // TokenCallback.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new AchievementsResultCallback(new TokenCallback())::onEvent);
    }
}
