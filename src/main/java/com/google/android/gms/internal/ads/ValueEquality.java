package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == (equals, null-safe) under this name. */
public class ValueEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
