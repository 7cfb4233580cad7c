package unnamed

import androidx.compose.runtime.Composer

/** Insets a box pads its content by (SharedUtils.insetBox): top, bottom and horizontal, in dp, read in the composition. */
interface InsetsSpec {
    fun top(composer: Composer): Float

    fun bottom(composer: Composer): Float

    fun horizontal(composer: Composer): Float
}
