/*
 * Story promo payload, decoded with PromoCardTypeSerializer registered file-wide through
 * UseSerializers, so the style property uses it without a per-property annotation.
 */
@file:UseSerializers(PromoCardTypeSerializer::class)

package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlin.time.Instant as LastUpdatedTime
import unnamed.PromoCardType
import unnamed.PromoCardTypeSerializer

@Serializable
data class StoryPromoItemDataResponse(
    val style: PromoCardType,
    val languageCode: String,
    val text: String,
    val subText: String?,
    val updated: LastUpdatedTime?,
    val image: SportImageResponse?,
    val link: SportLinkResponse,
    val topic: SportTopicResponse?,
    val badges: List<SportBadgeResponse>?,
)
