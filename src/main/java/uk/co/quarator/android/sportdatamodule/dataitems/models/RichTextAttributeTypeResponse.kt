/*
 * Names the formatting kinds of a rich text range for both Moshi and kotlinx.serialization, which
 * each match a JSON string to a constant through their own annotation; @Keep holds the constants
 * through shrinking.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName

/**
 * The formatting a rich text range applies. The wire values are the serial names.
 */
@Keep
enum class RichTextAttributeTypeResponse {
    @SerialName("bold")
    @Json(name = "bold")
    BOLD,

    @SerialName("italic")
    @Json(name = "italic")
    ITALIC,

    @SerialName("link")
    @Json(name = "link")
    LINK,

    /**
     * This is a wire value of its own, not a pairing of bold and italic.
     */
    @SerialName("boldItalic")
    @Json(name = "boldItalic")
    BOLD_ITALIC,

    @SerialName("heading")
    @Json(name = "heading")
    HEADING,

    @SerialName("crosshead")
    @Json(name = "crosshead")
    CROSSHEAD,

    @SerialName("subheading")
    @Json(name = "subheading")
    SUBHEADING,
}
