package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Composer steps of the like button and list promo: a new interaction source remembered in the
 * current slot, and the node's composite key hash (Updater.set).
 */
object GroupHelpers {
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource =
        ComposeHelpers.rememberInteraction(composer)

    @JvmStatic
    fun applyKeyHash(keyHash: Int, composer: Composer, setter: Function2<*, *, *>, nodeComposer: Composer) {
        ComposeHelpers.setCompositeKey(keyHash, composer, setter, nodeComposer)
    }
}
