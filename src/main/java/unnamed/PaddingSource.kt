package unnamed

import androidx.compose.runtime.Composer

/** The paddings of a padded box, each resolved in the composition. */
interface PaddingSource {
    fun top(composer: Composer): Float

    fun bottom(composer: Composer): Float

    fun start(composer: Composer): Float

    fun end(composer: Composer): Float
}
