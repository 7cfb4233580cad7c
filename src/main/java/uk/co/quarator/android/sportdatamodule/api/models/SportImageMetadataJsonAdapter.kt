package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportImageMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SportImageMetadata>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("altText", "caption", "copyright")
    /**
     * Both string fields come from the same String lookup. The non-null guarantee for altText
     * comes from the explicit checks in fromJson, not from this declared type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "altText")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    override fun fromJson(reader: JsonReader): SportImageMetadata {
        var altText: String? = null
        var caption: String? = null
        var copyright: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"altText":null} throws here, while {"caption":null} simply leaves caption null.
                0 -> altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText", "altText", reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> copyright = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportImageMetadata(
            altText = altText ?: throw Util.missingProperty("altText", "altText", reader),
            caption = caption,
            copyright = copyright,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SportImageMetadata?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        stringAdapter.toJson(writer, value.altText)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value.copyright)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SportImageMetadata"})"
}
