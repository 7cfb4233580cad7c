/*
 * Holds one story promo read from JSON. The card style, language code, text and link are required,
 * while sub-text, update time, image, topic and badges may be null. StoryPromoItemDataJsonAdapter
 * reads and writes it.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import unnamed.PromoCardType as PromoCardStyle

@JsonClass(generateAdapter = true)
data class StoryPromoItemData(

    @Json(name = "style")
    val style: PromoCardStyle,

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

)
