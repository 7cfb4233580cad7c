package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SportImageMetadataResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SportImageMetadataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("altText", "caption",
            "copyright")

    /**
     * Both string fields come from the same Moshi lookup for String. The non-null type is enforced
     * by the throw in fromJson, not by the adapter itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "altText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "caption")

    @Suppress("ComplexMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): SportImageMetadataResponse {
        reader.beginObject()
        var altText: String? = null
        var caption: String? = null
        var copyright: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "altText", "altText", reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> copyright = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"caption":"x"} reaches this point with altText still null and fails here,
        // naming altText as both the property and the key.
        return SportImageMetadataResponse(
                altText = altText ?: throw Util.missingProperty("altText", "altText", reader),
                caption = caption,
                copyright = copyright
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportImageMetadataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.endObject()
    }

    /**
     * 48 = 21 characters for the prefix + 26 for SportImageMetadataResponse + 1 for ")".
     */
    override fun toString(): String = StringBuilder(48)
            .append("GeneratedJsonAdapter(").append("SportImageMetadataResponse").append(')')
            .toString()
}
