package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Window size and text-unit helpers of the app's font scaling (AuthToolkitUtils.adjustTextUnit):
 * the current window's size in dp (from the configuration), and a text unit packed from a value
 * and a unit type (Compose's TextUnit layout: the type in the high bits, the float's bits below).
 */
object SizeHelpers {
    class WindowBounds(@JvmField val widthDp: Int, @JvmField val heightDp: Int)

    class WindowInfo(@JvmField val bounds: WindowBounds)

    @JvmStatic
    fun currentWindowInfo(composer: Composer): WindowInfo {
        val configuration = composer.consume(LocalConfiguration)
        return WindowInfo(WindowBounds(configuration.screenWidthDp, configuration.screenHeightDp))
    }

    @JvmStatic
    fun packTextUnit(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xffffffffL)
}
