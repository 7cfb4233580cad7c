package unnamed

import androidx.compose.runtime.Composer

/** The composite key hash step of a layout node (NodeHelpers.setKeyHash) under the name some layouts call. */
object KeyHashHelper {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, nodeComposer: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, nodeComposer)
}
