/*
 * Holds one required JSON value, timestamp, read as a java.util.Date.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContainerTimestampItemData(
    @Json(name = "timestamp") val timestamp: Date
)
