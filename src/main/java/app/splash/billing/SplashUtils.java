/*
 * Three static helpers: one for canvas offsets, one for joining strings and one for checking
 * purchase products.
 */
package app.splash.billing;

import kotlin.stdlib.obfuscated.Intrinsics;

import android.graphics.Canvas;

import com.android.billingclient.api.Purchase;

public abstract class SplashUtils {

    /**
     * Example: base 2, offset 3 and extra 5 translate the canvas by (dx, 10) and return 10.
     */
    public static float translateAndSum(float base, float offset, float extra, Canvas canvas, float dx) {
        float dy = base + offset + extra;
        canvas.translate(dx, dy);
        return dy;
    }

    public static StringBuilder concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * An index past the end of the product list makes get throw.
     */
    public static boolean isSkuAtIndexEqual(Purchase purchase, int index, String sku) {
        return Intrinsics.areEqual(purchase.getProducts().get(index), sku);
    }

}
