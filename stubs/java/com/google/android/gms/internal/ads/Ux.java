// Stand-in for an internal class of Google Mobile Ads (AdMob), not the real SDK: the SDK is not
// served here. app/util2/LayoutUtils.appendAndSend hands a message to it; the stand-in drops it.
package com.google.android.gms.internal.ads;

public class Ux {
    public static void k(String target, String message) {
    }
}
