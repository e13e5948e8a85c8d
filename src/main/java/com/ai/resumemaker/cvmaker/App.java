package com.ai.resumemaker.cvmaker;

import analytics.AnalyticsProvider;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.collection.ArraySet;
import androidx.collection.IndexBasedArrayIterator;
import androidx.recyclerview.widget.o0_2;

import bootstrap.AppComponent;
import app.bootstrap.SubscriptionCheckTask;
import bootstrap.TokenCallback;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import app.jaldalin.ApplicationComponentLazy;

import components.ComponentProvider;

import coroutines.Dispatchers;

import dispatch.MainDispatcherHolder;

import app.fragmenttasks.AchievementsResultCallback;

import java.lang.ref.WeakReference;

import messagingtasks.TokenFetchTask;

import runner.CoroutineRunner;

import scheduling.DefaultDispatcher;

import scope.CoroutineScopes;

import tasks.CompletionSource;
import tasks.TaskExecutors;
import tasks.TaskImpl;

/**
 * Application entry point; getComponent hands out whatever componentProvider holds.
 */
public final class App extends Application implements ComponentProvider {
    public static FirebaseAnalytics analytics;
    public boolean initialized = false;
    public static App instance;
    public final ApplicationComponentLazy componentProvider;

    public App() {
        this.componentProvider = new ApplicationComponentLazy(new o0_2(this));
    }

    @Override
    public final Object getComponent() {
        return componentProvider.get();
    }

    /**
     * Touches the component only on the first call, but calls super.onCreate every time it runs.
     */
    public final void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            ((AppComponent) componentProvider.get()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Runs before instance is assigned, so instance is set only after the component and base
        // onCreate have run.
        ensureInitialized();
        instance = this;

        // Switch to light mode and re-apply it to every active delegate.
        int mode = AppCompatDelegate.sDefaultNightMode;
        // Skipped when the default is already 1, so the delegates are not reconfigured for
        // nothing.
        if (mode != 1) {
            AppCompatDelegate.sDefaultNightMode = 1;
            Object obj = AppCompatDelegate.sActivityDelegatesLock;
            // Holding the lock keeps the delegate set from changing while it is being iterated.
            synchronized (obj) {
                ArraySet arrayMap = AppCompatDelegate.sActivityDelegates;
                arrayMap.getClass();
                IndexBasedArrayIterator iterator = arrayMap.new ElementIterator();
                while (iterator.hasNext()) {
                    AppCompatDelegate delegate = (AppCompatDelegate) ((WeakReference) iterator.next()).get();
                    // Entries are weak references; a delegate already collected yields null and is
                    // skipped.
                    if (delegate != null) {
                        ((AppCompatDelegateImpl) delegate).applyApplicationSpecificConfig(true, true);
                    }
                }
            }
        }

        DefaultDispatcher dispatcher = Dispatchers.defaultDispatcher;
        // The subscription check is launched on the main dispatcher scope and not awaited;
        // onCreate goes on at once.
        CoroutineRunner.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), null, new SubscriptionCheckTask(this, null), 3);

        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        analytics = firebaseAnalytics;
        Boolean bool = Boolean.TRUE;
        v0_2 measurementClient = firebaseAnalytics.a;
        measurementClient.getClass();
        // Sends Boolean.TRUE to the analytics client right after the shared instance is stored.
        measurementClient.f(new B0_2(measurementClient, bool));

        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        firebaseMessaging.getClass();
        CompletionSource completionSource = new CompletionSource();
        TokenFetchTask fetchTask = new TokenFetchTask(firebaseMessaging, completionSource);
        // The token fetch runs on Firebase Messaging's init executor; its result arrives through
        // completionSource.task.
        firebaseMessaging.initExecutor.execute(fetchTask);
        TaskImpl task = completionSource.task;
        TokenCallback tokenCallback = new TokenCallback();
        AchievementsResultCallback achievementsResultCallback = new AchievementsResultCallback(tokenCallback);
        task.getClass();
        // The completion listener runs on the main thread and passes the result through
        // AchievementsResultCallback to TokenCallback.
        task.addOnCompleteListener(TaskExecutors.mainThread, achievementsResultCallback);
    }
}
