/*
 * Serializable weather promo content item combining a period, location, forecast and list of
 * tracked events, all required when decoding.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

@Serializable
@SerialName("WeatherPromoSummary")
data class WeatherPromoSummary(
    val period: String,
    val location: Location,
    val forecast: Forecast,
    val trackedEvents: List<TrackedEvent>
) : ContentItem
