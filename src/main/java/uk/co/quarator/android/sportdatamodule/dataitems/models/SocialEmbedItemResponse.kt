package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page item serialized as "twitterEmbed", representing an embedded tweet.
 *
 * @param data The [SocialEmbedItemDataResponse] object containing data about the tweet
 */
@Serializable
@SerialName("twitterEmbed")
data class SocialEmbedItemResponse(
    val data: SocialEmbedItemDataResponse
) : PageItem()
