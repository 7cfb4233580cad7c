package unnamed

import androidx.compose.runtime.MutableState

/** Hides a dialog by clearing its visibility state (kind 28: UiHelpers2.WeatherSliceTablet's location dialog). */
class DismissAction(
    @JvmField val visible: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
