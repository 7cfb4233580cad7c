/*
 * Reads and writes GalleryABLPresentation as a JSON object with one required string key, "itemId".
 * fromJson keeps itemId null until the key is seen and skips other keys. After the closing brace,
 * it fails through Util.missingProperty if the key never appeared. toJson writes only itemId.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalleryABLPresentationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryABLPresentation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("itemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "itemId")

    override fun fromJson(reader: JsonReader): GalleryABLPresentation {
        var itemId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for itemId fails here at once, with an error naming the key and the
                // reader's position.
                0 -> itemId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("itemId", "itemId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GalleryABLPresentation(
            itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalleryABLPresentation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        stringAdapter.toJson(writer, value_.itemId)
        writer.endObject()
    }

    /**
     * Capacity 44 is 21 + 22 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GalleryABLPresentation").append(')') }
}
