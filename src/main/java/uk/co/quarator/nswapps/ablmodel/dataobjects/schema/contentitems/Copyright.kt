package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlin.time.Instant as LastUpdatedTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
@SerialName("Copyright")
data class Copyright(
    val lastUpdated: String
) : ContentItem {
    fun getLastUpdatedMillis(): Long {
        // Expects ISO-8601 text, so "1970-01-01T00:00:01Z" gives 1000; unparsable text returns 0
        // instead of throwing.
        return try {
            LastUpdatedTime.parse(lastUpdated).toEpochMilliseconds()
        } catch (ex: IllegalArgumentException) {
            0L
        }
    }
}
