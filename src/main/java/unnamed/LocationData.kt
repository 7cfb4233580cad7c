package unnamed

/**
 * The location settings dialog a weather card offers when tapped (UiHelpers2.WeatherSliceTablet):
 * its title, message and the labels of its two buttons.
 */
data class LocationData(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val confirmLabel: String,
    @JvmField val dismissLabel: String,
)
