package unnamed

import androidx.compose.runtime.Composer

/** A dp size that follows the font scale (ResourceValues.scaledDp) under the short name ComposableLambda3 kind 6 calls. */
object pg9 {
    @JvmStatic
    fun p(dp: Float, composer: Composer): Float = ResourceValues.scaledDp(dp, composer)
}
