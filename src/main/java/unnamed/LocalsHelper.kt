/*
 * Applies a node's composition locals through NodeUpdates.update first, then its key hash through
 * ComposeHelpers.updateKeyHash.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** The node's composition locals then its composite key hash (NodeUpdates.setLocalsAndHash). */
object LocalsHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setLocalsAndHash(composer: Composer, locals: CompositionLocalMap, setter: Function2<*, *, *>, keyHash: Int, nodeComposer: Composer) {
        // The setter's types are erased, so this cast checks nothing; a mismatch would only show
        // when NodeUpdates invokes it.
        NodeUpdates.update(composer, locals, setter as Function2<Any?, CompositionLocalMap, Unit>)
        ComposeHelpers.updateKeyHash(keyHash, nodeComposer, keyHash, ComposeNodeKeys.keyHash)
    }
}
