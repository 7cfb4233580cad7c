package unnamed

import java.util.Collections

/** Map helpers: a read-only view of a map (NetworkHeaders.EMPTY), and a changeable copy of one (a bus's handlers). */
object MapUtils {
    @JvmStatic
    fun <K, V> readOnly(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(map)

    @JvmStatic
    fun mutableCopy(map: Map<*, *>): MutableMap<Any?, Any?> = LinkedHashMap(map)
}
