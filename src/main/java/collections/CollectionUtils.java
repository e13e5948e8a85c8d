package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders under the name these files use. */
public class CollectionUtils {
    public static <T> java.util.ArrayList<T> arrayListOf(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> java.util.List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }
}
