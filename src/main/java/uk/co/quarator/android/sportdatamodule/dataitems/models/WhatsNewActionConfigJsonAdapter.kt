/*
 * Converts WhatsNewActionConfig to and from a JSON object whose "link" key holds the url property
 * and whose "text" key holds text. Reading stores each value in a nullable local and builds the
 * result only after the object closes. Writing emits both keys in a fixed order. One String
 * adapter from the supplied Moshi serves both fields.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WhatsNewActionConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatsNewActionConfig>() {
    /**
     * Positions here are the indices that selectName returns, so 0 is "link" and 1 is "text";
     * reordering them means changing the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "url")

    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("WhatsNewActionConfig").append(')').toString()

    override fun fromJson(reader: JsonReader): WhatsNewActionConfig {
        var url: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("url", "link", reader)

                1 -> text =
                    stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("text", "text", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught here, after endObject, so {"link":"x"} fails naming property
        // text and JSON key text; a repeated key simply keeps its last value.
        return WhatsNewActionConfig(
            url =
                url
                    ?: throw JsonUtil.missingProperty("url", "link", reader),
            text =
                text
                    ?: throw JsonUtil.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WhatsNewActionConfig?,
    ) {
        if (value ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value.url)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
