package unnamed;

import java.util.List;

/** The one-element list the menu's analytics attributes are given as (kotlin.collections listOf). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
