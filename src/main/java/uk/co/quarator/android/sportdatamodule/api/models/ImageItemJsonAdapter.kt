/*
 * Handles ImageItem as an object with one required data key, handing the nested value to the
 * ImageItemData adapter taken from Moshi at construction.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ImageItemJsonAdapter(moshi: Moshi) : JsonAdapter<ImageItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val imageItemDataAdapter: JsonAdapter<ImageItemData> =
        moshi.adapter(
            ImageItemData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): ImageItem {
        var data: ImageItemData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for data throws at once, and a repeated data key keeps the last
                // value read.
                0 -> data = imageItemDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, so an unknown key holding a nested
                    // object or array is passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, construction fails through missingProperty instead of building
        // an ImageItem.
        return ImageItem(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageItem?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        imageItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 31 = 21 prefix characters + 9 for ImageItem + 1 parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("ImageItem").append(')')
        }
}
