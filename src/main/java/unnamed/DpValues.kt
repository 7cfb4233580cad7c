package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Java's door to Compose's Dp value class: Dp's own equals-impl0 and toString-impl have names
 * Java cannot call, so Java callers (AppCoreSizes' equals and toString) come through here.
 */
object DpValues {

    @JvmStatic
    fun equalsRaw(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun valueToString(value: Float): String = Dp(value).toString()
}
