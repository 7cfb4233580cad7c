/*
 * Item type whose single required "data" key holds the embed's SocialEmbedItemData.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SocialEmbedItem(
    @Json(name = "data") public val data: SocialEmbedItemData
) : BaseItem()
