package collections;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders and lastIndex under the name these files use. */
public class ListLastIndex {
    public static <T> java.util.ArrayList<T> arrayListOf(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static <T> java.util.List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }

    public static int get(java.util.List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }
}
