package O6;

import kotlin.collections.CollectionsKt;

/** Kotlin's mutableListOf (the callers keep the list as an ArrayList) and lastIndex under this name. */
public class m_2 {
    public static <T> java.util.ArrayList<T> c(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static int d(java.util.List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }
}
