package unnamed

import androidx.compose.runtime.Composer

/** Message and node steps some composables call under this name. */
object CommonHelpers {
    /** "prefix" + first + separator + second: e.g. ("Expected ", 12, 10, " colors, got ") gives "Expected 12 colors, got 10". */
    @JvmStatic
    fun countMessage(prefix: String, first: Int, second: Int, separator: String): String = prefix + first + separator + second

    /** The composite key hash step of a layout node (NodeHelpers.setKeyHash). */
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, nodeComposer: Composer) =
        NodeHelpers.setKeyHash(hash, composer, setter, nodeComposer)
}
