package unnamed

/**
 * Merges two values field by field (BackgroundWorkCoroutine kind 11). The original rule is not
 * shown: the newer value's non-null fields go over the older's.
 */
object ValueMerger {
    @JvmStatic
    fun merge(older: Map<String, Any?>?, newer: Map<String, Any?>?): Map<String, Any?> =
        (older ?: emptyMap()) + (newer ?: emptyMap()).filterValues { it != null }
}
