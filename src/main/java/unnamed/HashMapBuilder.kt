package unnamed

/**
 * The map a merge builds (NotificationToggleUtils.mergeMaps: the first map's entries, then the
 * second's over them; insertion order kept, as the standard library's buildMap does). build()
 * gives the finished map, this builder itself.
 */
class HashMapBuilder : LinkedHashMap<Any?, Any?>() {
    fun build(): HashMapBuilder = this
}
