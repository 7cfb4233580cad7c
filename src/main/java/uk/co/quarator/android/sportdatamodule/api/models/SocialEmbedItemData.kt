/*
 * Embed payload: a required string "identifier", exposed as id, and a required string "url".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SocialEmbedItemData(
    @Json(name = "identifier") public val id: String,
    @Json(name = "url") public val url: String
)
