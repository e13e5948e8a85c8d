/*
 * End-of-chain callback handed to the load and show helpers; it returns Unit and takes no further
 * action.
 */
package app.ads.nativead;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashMap;

/** Load-result callback that ignores the result. */
public final class UnitBooleanCallback implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        LinkedHashMap linkedHashMap = NativeAdsExtensions.adKeys;
        return Unit.INSTANCE;
    }
}
