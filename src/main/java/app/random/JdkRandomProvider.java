/*
 * RandomProvider whose current() takes the object held by its own AdditionalFieldIterators through
 * get(), throws a null-check error if that object is null, and returns it cast to Random.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class JdkRandomProvider extends RandomProvider {

    public final AdditionalFieldIterators random;

    public JdkRandomProvider() {
        this.random = new AdditionalFieldIterators();
    }

    @Override
    public final Random current() {
        Object obj = this.random.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
