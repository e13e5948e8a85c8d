package app.ads2;

/** What SubscriptionCheckTask hands to AdCallbackStub; it holds nothing. */
public final class AdCallbackHost {
}
