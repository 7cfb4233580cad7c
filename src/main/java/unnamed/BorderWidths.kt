package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity

/** A width in dp that grows with the user's font scale (dp x fontScale), as the notification button's border uses it. */
object BorderWidths {
    @JvmStatic
    fun scaled(dp: Float, composer: Composer): Float = dp * composer.consume(LocalDensity).fontScale
}
