package app.ads.rewarded;

import app.ads.callback.LoadCallback;

/**
 * Callback type accepted by RewardedAdLoadTask. It adds nothing to LoadCallback.
 */
public abstract class AdLoaderBase extends LoadCallback {
}
