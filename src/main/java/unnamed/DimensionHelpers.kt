package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Sizes that follow the user's font scale, as ResourceValues.scaledDp computes them. */
object DimensionHelpers {
    @JvmStatic
    fun scaledDp(dp: Float, composer: Composer): Float = ResourceValues.scaledDp(dp, composer)

    /** A square of [dp] scaled by the font scale (the icons beside text). */
    @JvmStatic
    fun scaledSize(dp: Float, composer: Composer): Modifier = Modifier.size(ResourceValues.scaledDp(dp, composer).dp)
}
