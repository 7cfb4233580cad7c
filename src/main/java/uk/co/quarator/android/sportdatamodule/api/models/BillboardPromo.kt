/*
 * Models one billboard promo read from JSON: style, language code, text and link must be non-null,
 * while sub-text, update time, image, topic, badges and call to action may be null. Its JSON
 * adapter is generated by Moshi.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PromoCardType as PromoStyle
import java.util.Date

@JsonClass(generateAdapter = true)
data class BillboardPromo(
    @Json(name = "style")
    val style: PromoStyle,
    @Json(name = "languageCode")
    val languageCode: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "subText")
    val subText: String?,
    @Json(name = "updated")
    val updated: Date?,
    @Json(name = "image")
    val image: SportImage?,
    @Json(name = "link")
    val link: SportLink,
    @Json(name = "topic")
    val topic: SportTopic?,
    @Json(name = "badges")
    val badges: List<SportBadge>?,
    @Json(name = "cta")
    val cta: CallToAction?,
)
