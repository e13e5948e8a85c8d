/*
 * Abstract rewarded-ad load callback with no members, used as the callback type RewardedAdLoadTask
 * passes on.
 */
package app.ads.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public abstract class AdLoaderBase extends RewardedAdLoadCallback {
}
