/*
 * Models one billboard promo decoded by kotlinx.serialization, with each property read from the
 * key in its SerialName. The file-level UseSerializers makes every PromoCardType in this file,
 * here style, go through PromoCardTypeSerializer.
 */
@file:UseSerializers(PromoCardTypeSerializer::class)

package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlin.time.Instant as LastUpdatedTime
import unnamed.PromoCardType
import unnamed.PromoCardTypeSerializer

/**
 * Nullable properties have no defaults, so under default Json settings their keys must still
 * appear, possibly as null; link, text and languageCode need real values.
 */
@Serializable
data class BillboardPromoResponse(
    @SerialName("style")
    val style: PromoCardType,
    @SerialName("languageCode")
    val languageCode: String,
    @SerialName("text")
    val text: String,
    @SerialName("subText")
    val subText: String?,
    @SerialName("updated")
    val updated: LastUpdatedTime?,
    @SerialName("image")
    val image: SportImageResponse?,
    @SerialName("link")
    val link: SportLinkResponse,
    @SerialName("topic")
    val topic: SportTopicResponse?,
    @SerialName("badges")
    val badges: List<SportBadgeResponse>?,
    @SerialName("cta")
    val cta: CallToActionResponse?
)
