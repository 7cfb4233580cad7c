package unnamed

import java.util.Collections

/** Map helpers: a read-only view of a map (NetworkHeaders.EMPTY). */
object MapUtils {
    @JvmStatic
    fun <K, V> readOnly(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(map)
}
