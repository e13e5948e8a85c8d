package banner;

/** The banner loader under the name SubscriptionCheckTask uses. */
public final class BannerAdLoader extends app.banner.BannerAdLoader {
}
