package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The last index of a list. */
public class ListLastIndex {
    public static int lastIndex(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }
}
