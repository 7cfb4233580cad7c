package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data sub object of [SocialEmbedItemResponse]
 *
 * @param id The identifier of the embedded item
 * @param url The url of the embedded item
 */
@Serializable
data class SocialEmbedItemDataResponse(
    @SerialName("identifier")
    val id: String,
    val url: String
)
