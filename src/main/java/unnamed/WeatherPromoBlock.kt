package unnamed

/**
 * The weather promo: period, location, forecast and tracked events.
 */
data class WeatherPromoBlock(
    val period: String,
    val location: Location2,
    val forecast: ForecastModel,
    val trackedEvents: List<TrackedEvent2>,
) : ContentBlock
