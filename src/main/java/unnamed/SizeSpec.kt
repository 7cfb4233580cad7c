package unnamed

import androidx.compose.runtime.Composer

/**
 * A size a box takes (MathUtils2.SizedBox): width and height in dp, read in the composition (as
 * InsetsSpec reads its insets). What the app's sizes resolve from is not shown in the tree.
 */
interface SizeSpec {
    fun width(composer: Composer): Float

    fun height(composer: Composer): Float
}
