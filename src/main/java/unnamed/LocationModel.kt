package unnamed

/**
 * The place a forecast is for.
 */
data class LocationModel(
    val name: String,
    val isCurrentLocation: Boolean,
)
