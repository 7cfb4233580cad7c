package unnamed

/** Builds the map of service configurations (AppServiceHelper kind 10). */
object ServiceMaps {
    @JvmStatic
    fun <K, V> of(vararg entries: Pair<K, V>): Map<K, V> = mapOf(*entries)
}
