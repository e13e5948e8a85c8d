package O6;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's last under this name. */
public class k_2 {
    public static <T> T n(List<? extends T> items) {
        return CollectionsKt.last(items);
    }
}
