package ads;

/**
 * The ad switches that the screens read: whether the optional interstitials and the paywall's
 * "watch an ad" row are on, and the interstitial spacing (counted in taps). Nothing sets them at
 * run time; these are their defaults.
 */
public final class AdFlags {
    public static boolean enabled = true;
    public static boolean showAd = true;
    public static boolean adEnabled = true;
    public static boolean adsEnabled = true;
    public static long count = 1L;
    public static long value = 1L;
}
