package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault under the short name the shrunk code calls (so1.p(items, 10):
 * the size of a collection, or the default for other iterables), sizing a list before it is filled.
 */
public final class so1 {
    private so1() {
    }

    public static int p(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
