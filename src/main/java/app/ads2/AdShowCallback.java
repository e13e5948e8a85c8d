package app.ads2;

/**
 * showAd also calls this on every refusal, not only after an ad.
 */
public interface AdShowCallback {
	// Invoked when the caller may continue, including when no ad can be shown
    void onDismissed();
}
