package unnamed

/**
 * A forecast with its highs and lows in degrees Celsius.
 */
data class ForecastModel(
    val description: String,
    val high: Int,
    val low: Int,
    val icon: WeatherIconKind,
    val nighttimeLayout: Boolean,
)
