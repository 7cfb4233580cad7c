package unnamed

/** The outlined map builders of the shrunk code: maps from pairs, in the pairs' order. */
object du6 {
    @JvmStatic
    fun <K, V> j(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()

    @JvmStatic
    fun <K, V> d(pairs: Array<out Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
