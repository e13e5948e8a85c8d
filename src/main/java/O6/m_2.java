package O6;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf and lastIndex under this name. */
public class m_2 {
    public static <T> java.util.List<T> c(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static int d(java.util.List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }
}
