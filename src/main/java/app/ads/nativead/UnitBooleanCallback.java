package app.ads.nativead;

import functions.Callable1;
import stdlib.Unit;

import java.util.LinkedHashMap;

/** Load-result callback that ignores the result. */
public final class UnitBooleanCallback implements Callable1 {

    /**
     * Discards the load result, but throws if it is null or not a Boolean.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        LinkedHashMap linkedHashMap = NativeAdsExtensions.adKeys;
        return Unit.INSTANCE;
    }
}
