package unnamed

import java.util.WeakHashMap

/**
 * The view caches of the shrunk code: WEAK_CACHE, a cache whose keys do not keep their values alive
 * (JsonUtils.2's panel reads it). What is kept in it is not shown in the tree.
 */
object ViewCaches {
    @JvmField
    val WEAK_CACHE: MutableMap<Any, Any?> = WeakHashMap()
}
