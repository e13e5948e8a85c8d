package O6;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under this name. */
public class m_2 {
    public static <T> java.util.List<T> c(T[] items) {
        return CollectionsKt.listOf(items);
    }
}
