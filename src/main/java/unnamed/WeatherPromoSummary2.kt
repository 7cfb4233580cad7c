/*
 * Holds a feed weather promotion with its period, location, forecast and tracked events, and
 * prints them under the shorter name.
 */
package unnamed

import java.util.ArrayList
import unnamed.ForecastModel as Forecast

data class WeatherPromoSummary2(
    val period: String,
    val location: Location2,
    val forecast: Forecast,
    val trackedEvents: ArrayList<*>
) : FeedComponent {

    override fun toString(): String =
        "WeatherPromoSummary(period=$period, location=$location, forecast=$forecast, trackedEvents=$trackedEvents)"
}
