package listutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The last index of a list. */
public class ListLastIndex {
    public static int of(List<?> items) {
        return CollectionsKt.getLastIndex(items);
    }
}
