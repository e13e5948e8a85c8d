// Stand-in for an AdMob internal type, not the real library: AdMob is not served here.
package com.google.android.gms.internal.ads;

/** An ads-library internal value type under the name the merged listener uses; nothing creates it. */
public final class zzbwi {
}
