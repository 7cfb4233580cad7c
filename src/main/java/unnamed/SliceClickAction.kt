package unnamed

import androidx.compose.runtime.MutableState

/**
 * A weather card's tap (UiHelpers2.WeatherSliceTablet, kind 0; the older card of CommonUtils builds
 * the same role as kind 1): with a location dialog to offer, the tap shows it (the dialog's confirm
 * then hands the setting on); without one, the setting goes straight to the callback.
 */
class SliceClickAction(
    @JvmField val setting: Any?,
    @JvmField val dialog: Any?,
    @JvmField val showDialog: MutableState<Any?>,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        if (dialog != null) {
            showDialog.value = true
        } else {
            onAction.invoke(setting)
        }
    }
}
