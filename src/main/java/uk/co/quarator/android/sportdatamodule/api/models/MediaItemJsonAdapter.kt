/*
 * Reads and writes MediaItem as a JSON object whose single required key, data, holds a
 * MediaItemData object decoded by the adapter Moshi returns for that type. fromJson ignores other
 * keys and fails when data is absent or null. toJson wraps the nested value in one object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class MediaItemJsonAdapter(moshi: Moshi) : JsonAdapter<MediaItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val mediaItemDataAdapter: JsonAdapter<MediaItemData> =
        moshi.adapter(MediaItemData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MediaItem {
        var data: MediaItemData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated data key overwrites the earlier value. A null value throws at once,
                // and the error names the property data_ and the JSON key data.
                0 -> data = mediaItemDataAdapter.fromJson(reader)
                        ?: throw JsonReaderErrors.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return MediaItem(
                data = data ?: throw JsonReaderErrors.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        mediaItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the string built: 21 prefix characters, 9 for
     * MediaItem and one closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MediaItem").append(')')
    }
}
