/*
 * Reads and writes RichTextAttributeResponse as a JSON object with the keys attribute, range and
 * link. attribute and range are required and non-null. link is optional: it is left null when it
 * is absent or explicitly null. Each value goes through an adapter obtained from Moshi for its own
 * type, so its nested format is handled there. RichTextAttributeTypeResponse is imported under a
 * shorter alias, and that alias appears throughout.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextAttributeTypeResponse as RichTextAttributeType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RichTextAttributeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RichTextAttributeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attribute", "range", "link")

    /**
     * This adapter is declared non-null, so an explicit JSON null for attribute is turned into an
     * error in fromJson rather than stored.
     */
    private val richTextAttributeTypeResponseAdapter: JsonAdapter<RichTextAttributeType> =
            moshi.adapter(RichTextAttributeType::class.java, emptySet(), "attribute")

    private val richTextRangeResponseAdapter: JsonAdapter<RichTextRangeResponse> =
            moshi.adapter(RichTextRangeResponse::class.java, emptySet(), "range")

    /**
     * The nullable adapter type lets link carry JSON null in both directions without the
     * explicit-null check used for the required fields.
     */
    private val nullableSportLinkResponseAdapter: JsonAdapter<SportLinkResponse?> =
            moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

    public override fun fromJson(reader: JsonReader): RichTextAttributeResponse {
        var attribute: RichTextAttributeType? = null
        var range: RichTextRangeResponse? = null
        var link: SportLinkResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attribute = richTextAttributeTypeResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attribute", "attribute", reader)
                1 -> range = richTextRangeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("range",
                        "range", reader)
                // There is no elvis check here, so a null or absent link simply leaves the local
                // null, and the object is still built.
                2 -> link = nullableSportLinkResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only attribute and range can raise a missing-property error at this point; link passes
        // through as whatever the loop left.
        return RichTextAttributeResponse(
            attribute = attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
            range = range ?: throw Util.missingProperty("range", "range", reader),
            link = link
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RichTextAttributeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("attribute")
        richTextAttributeTypeResponseAdapter.toJson(writer, value_.attribute)
        writer.name("range")
        richTextRangeResponseAdapter.toJson(writer, value_.range)
        writer.name("link")
        // A null link is passed to its nullable adapter; whether the key then appears depends on
        // the writer's own null handling.
        nullableSportLinkResponseAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    /**
     * Capacity 47 is 21 for the prefix, 25 for the type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RichTextAttributeResponse").append(')')

    }
}
