package consent;

/** A screen that waits for the consent step: it is told the outcome or the failure. */
public interface ConsentListener {
    void handleConsentResult(boolean canRequest);

    void handleConsentFailure(String error);
}
