package unnamed

import androidx.compose.foundation.layout.WindowInsets

/**
 * The window insets that the app's content composables pad by (read from InsetsLocals: the promo
 * image of ComposeHelpers2 is padded by them). [cache] is the holder with no insets, the local's
 * default.
 */
class InsetsHolder(@JvmField val padding: WindowInsets) {
    companion object {
        @JvmField
        val cache = InsetsHolder(WindowInsets(0, 0, 0, 0))
    }
}
