/*
 * Moshi model of a sport topic page whose helpers read analytics data from its metadata, returning
 * null when analytics or providers are absent.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topic(
    @Json(name = "url") val url: String,
    @Json(name = "metadata") val metadata: SportMetadata,
    @Json(name = "items") val items: List<BaseItem?>?,
    @Json(name = "navigation") val navigation: SportNavigation?
) {
    fun analyticsPageId() = metadata.analytics?.counterName

    // Returns null when providers exist but none is of type "ati"
    fun atiParams() = metadata.analytics?.providers?.firstOrNull { it.type == "ati" }?.labels
    /**
     * Uses the first provider regardless of its type, unlike atiParams.
     */
    val primaryProviderId: String?
        get() = metadata.analytics?.providers?.getOrNull(0)?.producer
}
