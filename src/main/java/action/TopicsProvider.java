/*
 * Picks a Topics API client that matches the device's AdServices extension level and exposes topic
 * lookups as a ListenableFuture. create checks the SDK level and extension version. It then wraps
 * a five-level or four-level client in a provider, or returns null when neither applies. getTopics
 * runs a SuspendingAction for the request asynchronously on a tracked scope and adapts its result
 * into a future.
 */
package action;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import adservices.ExtensionVersions;

import coroutinecore.DispatcherRegistry;

import futures.FutureAdapters;

import launching.CoroutineRunner;

import maindispatch.DefaultDispatcher;

import scheduling.SchedulerDispatcher;

import scopes.JobTracker;

import topics.ExtensionFiveTopicsClient;
import topics.ExtensionFourTopicsClient;
import topics.TopicsClient;
import topics.TopicsRequest;

/**
 * Obtains topics through the Topics API when the AdServices extension supports it.
 */
public final class TopicsProvider {

  public final TopicsClient topicsImpl;

  public TopicsProvider(TopicsClient topicsImpl) {
    this.topicsImpl = topicsImpl;
  }

  /**
   * Create specific implementation based on the device's SDK version and available extensions.
   */
  public static final TopicsProvider create(Context context) {
    TopicsClient topicsImpl = null;
    int sdk = Build.VERSION.SDK_INT;
    ExtensionVersions versions = ExtensionVersions.INSTANCE;
    // The extension version is only queried from SDK 30 up; below that ext is 0, so SDK 29, for
    // example, falls through both branches.
    int ext = sdk >= 30 ? versions.adServicesVersion() : 0;
    if (ext >= 5) {
      TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
      topicsImpl = new ExtensionFiveTopicsClient(topicsManager);
    } else if (sdk >= 30 && versions.adServicesVersion() == 4) {
      TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
      topicsImpl = new ExtensionFourTopicsClient(topicsManager);
    }

    // Callers must handle null, which comes back when the extension version is below 4, for
    // example version 3 on SDK 33.
    return topicsImpl != null ? new TopicsProvider(topicsImpl) : null;
  }

  /** Calls needed providers to populate the response. */
  public com.google.common.util.concurrent.f_2 getTopics(TopicsRequest request) {
    SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
    return FutureAdapters.asListenableFuture(CoroutineRunner.async(JobTracker.createScope(DefaultDispatcher.INSTANCE),
            new SuspendingAction(this, request, null)));
  }
}
