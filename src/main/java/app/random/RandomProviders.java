/*
 * Static holder filled once, when the class is initialized, with an AdditionalFieldIterator and
 * with the RandomProvider chosen by the platform SDK version.
 */
package app.random;

import platform.PlatformVersion;

import platformrandom.PlatformRandomProvider;

public abstract class RandomProviders {
    public static final AdditionalFieldIterator instance;

    public static final RandomProvider provider;

    static {
        AdditionalFieldIterator additionalFieldIterator = new AdditionalFieldIterator();
        instance = additionalFieldIterator;
        // An unknown (null) SDK version selects PlatformRandomProvider.
        Integer num = PlatformVersion.sdkVersion;
        // Below API level 34 the JDK-backed provider is used.
        provider = (num == null || num.intValue() >= 34) ? new PlatformRandomProvider() : new JdkRandomProvider();
    }
}
