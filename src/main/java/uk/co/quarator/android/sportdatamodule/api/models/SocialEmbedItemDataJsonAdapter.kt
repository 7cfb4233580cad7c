/*
 * Reads and writes SocialEmbedItemData as a JSON object with keys "identifier" and "url", both
 * required strings, and maps "identifier" onto the id property. One string adapter from Moshi
 * serves both fields. fromJson collects the values in a single pass and then builds the object.
 * toJson always writes identifier before url.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class SocialEmbedItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialEmbedItemData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): SocialEmbedItemData {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Index 0 is "identifier" and 1 is "url", in the order passed to Options.of. Any other
            // key gets -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                // A JSON null here fails at once; for example {"identifier":null} reports property
                // id at JSON key identifier.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("id", "identifier", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both keys reports the missing id,
        // not the url.
        return SocialEmbedItemData(id = id ?: throw JsonReaderErrors.missingProperty("id", "identifier", reader),
        url = url ?: throw JsonReaderErrors.missingProperty("url", "url", reader))
    }

    /**
     * Null input throws, so a caller that needs to write nullable values must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SocialEmbedItemData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SocialEmbedItemData").append(')')
        }
}
