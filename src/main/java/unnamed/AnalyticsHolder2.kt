package unnamed

/**
 * A holder whose [kind] says what [secondary] holds; kind 15 collects distinct items (the media
 * carousel's all, video and audio lists), in the order they were added.
 */
class AnalyticsHolder2(@JvmField val kind: Int) {
    @JvmField
    var secondary: Any? = if (kind == 15) LinkedHashSet<Any?>() else null

    /**
     * The feature-flag store (a ToggleStore) when the holder serves the Play services check
     * (PlayServicesViewModel reads it); the code that fills it is not shown.
     */
    @JvmField
    var flags: Any? = null

    /** Adds [item] to the collected items; an item already there is kept once. */
    @Suppress("UNCHECKED_CAST")
    fun add(item: Any?): Boolean = (secondary as MutableSet<Any?>).add(item)
}
