package unnamed

/**
 * The size a list built from an iterable starts with: the iterable's size when it is a
 * collection, else [default]. Kotlin callers need it here because the standard library's own
 * collectionSizeOrDefault is internal to it (Java callers may use CollectionsKt's).
 */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
