/*
 * Maps a JSON object with the keys text, type and style to a SportBadgeContentResponse and back
 * using Moshi, and all three keys are required. fromJson collects each value through its delegate
 * adapter. It rejects a JSON null as soon as the value is read and rejects an absent key once the
 * object is closed. The JSON key type is stored in the badgeContentTypeResponse property. toJson
 * writes that property back under type, so a value that is read and written again keeps its key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SportBadgeContentResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SportBadgeContentResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * The name passed here is the property name, not the JSON key type under which this value is
     * read and written.
     */
    private val badgeContentTypeResponseAdapter: JsonAdapter<BadgeContentTypeResponse> =
            moshi.adapter(BadgeContentTypeResponse::class.java, emptySet(),
                "badgeContentTypeResponse")

    private val badgeContentStyleResponseAdapter: JsonAdapter<BadgeContentStyleResponse> =
            moshi.adapter(BadgeContentStyleResponse::class.java, emptySet(),
                "style")

    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): SportBadgeContentResponse {
        reader.beginObject()
        var text: String? = null
        var type: BadgeContentTypeResponse? = null
        var style: BadgeContentStyleResponse? = null
        // Keys may arrive in any order, and a repeated key keeps its last value because each
        // branch simply reassigns its variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                // The errors here and after the loop name both the property
                // badgeContentTypeResponse and the JSON key type, so a failure can be traced from
                // either side.
                1 -> type = badgeContentTypeResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("badgeContentTypeResponse", "type", reader)
                2 -> style = badgeContentStyleResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("style", "style", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportBadgeContentResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                badgeContentTypeResponse = type ?: throw Util.missingProperty("badgeContentTypeResponse", "type", reader),
                style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportBadgeContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        badgeContentTypeResponseAdapter.toJson(writer, value_.badgeContentTypeResponse)
        writer.name("style")
        badgeContentStyleResponseAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * 47 = 21 characters for the prefix + 25 for SportBadgeContentResponse + 1 for ")".
     */
    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(").append("SportBadgeContentResponse").append(')')
            .toString()
}
