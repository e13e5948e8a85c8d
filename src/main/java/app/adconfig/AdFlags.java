package app.adconfig;

/**
 * The ad settings: whether interstitials are on, and how many free screen opens the ad counter
 * gives at start-up ({@code lastTimestamp = 2 - value}; an ad shows once it reaches 2).
 */
public class AdFlags {
    public static boolean enabled = true;
    public static boolean adsEnabled = enabled;
    public static boolean adEnabled = enabled;
    public static boolean showAd = enabled;
    public static long value = 0;
    public static long count = value;
}
