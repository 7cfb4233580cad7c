package unnamed

import androidx.compose.runtime.Composer

/**
 * The cell content of the measured grid (ComposeLambda3 kind 0): draws one entry, a view config
 * (measured for its width) or a content item (placed in the grid). Handed in by the grid's
 * caller; nothing in the tree makes one.
 */
interface GridItemContent {
    fun content(item: Any?, composer: Composer, changed: Int)
}
