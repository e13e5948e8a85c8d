package app.splash.billing;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.graphics.Canvas;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.V00;
import com.google.android.gms.internal.measurement.n4_2;

public abstract class SplashUtils {

    public static float translateAndSum(float base, float offset, float extra, Canvas canvas, float dx) {
        float dy = base + offset + extra;
        canvas.translate(dx, dy);
        return dy;
    }

    public static StringBuilder concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void assertNullV00(V00 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullN4(n4_2 value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static boolean isSkuAtIndexEqual(Purchase purchase, int index, String sku) {
        return Intrinsics.areEqual(purchase.a().get(index), sku);
    }

}
