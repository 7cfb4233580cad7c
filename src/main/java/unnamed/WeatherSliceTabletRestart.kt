/*
 * Restart block for WeatherSliceTablet: it holds the four arguments and the changed flags of one
 * call and replays them on the composer it is given.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Runs UiHelpers2.WeatherSliceTablet again with the same arguments when its composition scope restarts. */
class WeatherSliceTabletRestart(
    private val slicesToShow: WeatherSlice,
    private val locationData: LocationData?,
    private val unitsSetting: UnitsSetting,
    private val onLocationSettingsClick: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // ORing in 1 sets the force bit, so the card recomposes rather than skipping.
        WeatherSliceTablet(slicesToShow, locationData, unitsSetting, onLocationSettingsClick, composer,
            ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
