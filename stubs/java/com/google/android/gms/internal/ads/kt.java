// Stand-in for an AdMob internal type, not the real library: AdMob is not served here.
package com.google.android.gms.internal.ads;

/**
 * An ads-library internal callback type under the name the merged classes use: {@code j} takes
 * the object it acts on. Only library code merged into app classes implements it; nothing calls it.
 */
public interface kt {
    void j(Object receiver);
}
