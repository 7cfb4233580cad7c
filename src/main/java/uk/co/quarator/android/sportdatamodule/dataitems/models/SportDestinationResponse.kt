package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The kind of page a sport link opens. The wire values are the serial names.
 */
@Keep
enum class SportDestinationResponse {
    @SerialName("index")
    @Json(name = "index")
    INDEX,

    @SerialName("article")
    @Json(name = "article")
    ARTICLE,

    @SerialName("web")
    @Json(name = "web")
    WEB,

    @SerialName("gallery")
    @Json(name = "gallery")
    GALLERY,

    @SerialName("external")
    @Json(name = "external")
    EXTERNAL,

    @SerialName("mediaArticle")
    @Json(name = "mediaArticle")
    MEDIA_ARTICLE,

    @SerialName("mediaTextualArticle")
    @Json(name = "mediaTextualArticle")
    MEDIA_TEXTUAL_ARTICLE,

    @SerialName("portraitVideo")
    @Json(name = "portraitVideo")
    PORTRAIT_VIDEO,
}
