/*
 * Converts a JSON object to and from SportBadgeContent, using one Moshi adapter per property.
 * fromJson reads keys in any order into local variables and skips unknown keys. A JSON null fails
 * as soon as it is read, while a missing key fails only after the closing brace. toJson writes
 * text, type and style in that fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentStyleResponse as BadgeContentStyle
import uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentTypeResponse as BadgeContentType
import com.squareup.moshi.internal.Util as JsonReaderErrors

internal class SportBadgeContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportBadgeContent>() {
    /**
     * The order of these names fixes the indices selectName returns: 0 for text, 1 for type, 2 for
     * style.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type",
            "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "text")

    /**
     * The third argument only labels the adapter with the property name; the key actually read for
     * it is "type" from options.
     */
    private val badgeContentTypeAdapter: JsonAdapter<BadgeContentType> =
            moshi.adapter<BadgeContentType>(BadgeContentType::class.java, emptySet(), "badgeContentType")

    private val badgeContentStyleAdapter: JsonAdapter<BadgeContentStyle> =
            moshi.adapter<BadgeContentStyle>(BadgeContentStyle::class.java, emptySet(), "style")

    public override fun fromJson(reader: JsonReader): SportBadgeContent {
        // The locals start null so that, after the loop, null can only mean the key never
        // appeared.
        var text: String? = null
        var badgeContentType: BadgeContentType? = null
        var style: BadgeContentStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each error names both the property and the JSON key, so a null "type" is
                // reported as badgeContentType with key type.
                0 -> text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("text",
                            "text",
                            reader)
                1 -> badgeContentType = badgeContentTypeAdapter.fromJson(reader) ?: throw
                            JsonReaderErrors.unexpectedNull("badgeContentType", "type", reader)
                2 -> style = badgeContentStyleAdapter.fromJson(reader) ?: throw
                            JsonReaderErrors.unexpectedNull("style", "style", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-field checks below run only after the whole object is consumed; for example
        // {"text":"a","style":...} throws missingProperty for badgeContentType at that point.
        reader.endObject()
        return SportBadgeContent(
                text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
                badgeContentType = badgeContentType ?: throw
                        JsonReaderErrors.missingProperty("badgeContentType", "type", reader),
                style = style ?: throw JsonReaderErrors.missingProperty("style", "style", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SportBadgeContent?) {
        // A null value throws rather than writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        badgeContentTypeAdapter.toJson(writer, value_.badgeContentType)
        writer.name("style")
        badgeContentStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * The number only sets the builder's starting capacity; the returned label is the same
     * whatever it is.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SportBadgeContent").append(')') }
}
