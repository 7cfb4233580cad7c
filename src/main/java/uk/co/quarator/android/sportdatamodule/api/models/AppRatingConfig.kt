/*
 * Holds the app rating settings: one on/off switch plus four integer thresholds, each read from a
 * JSON key with the same name.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppRatingConfig(
        @Json(name = "enabled") val enabled: Boolean,
        @Json(name = "minimumSessionPageViews") val minimumSessionPageViews: Int,
        @Json(name = "minimumAppStarts") val minimumAppStarts: Int,
        @Json(name = "minimumDaysSinceFirstUse") val minimumDaysSinceFirstUse: Int,
        @Json(name = "minimumDaysSinceLastReminder") val minimumDaysSinceLastReminder: Int
)
