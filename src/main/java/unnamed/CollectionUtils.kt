package unnamed

/** Kotlin's collection size helper as the profile code calls it: a collection's size, else [default]. */
object CollectionUtils {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
