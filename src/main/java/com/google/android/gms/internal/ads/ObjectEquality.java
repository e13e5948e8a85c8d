package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's == (equals, null-safe) under this name. */
public class ObjectEquality {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
