package O6;

import kotlin.collections.CollectionsKt;

/** Kotlin's mutableListOf under this name (the callers keep the list as an ArrayList). */
public class m_2 {
    public static <T> java.util.ArrayList<T> c(T[] items) {
        return CollectionsKt.arrayListOf(items);
    }
}
