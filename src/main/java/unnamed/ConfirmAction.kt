package unnamed

import androidx.compose.runtime.MutableState

/**
 * The location dialog's confirm (UiHelpers2.WeatherSliceTablet, kind 0): hides the dialog and hands
 * the card's units setting to the location settings callback.
 */
class ConfirmAction(
    @JvmField val visible: MutableState<Any?>,
    @JvmField val onLocationSettingsClick: Function1<Any?, Any?>,
    @JvmField val setting: Any?,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        onLocationSettingsClick.invoke(setting)
    }
}
