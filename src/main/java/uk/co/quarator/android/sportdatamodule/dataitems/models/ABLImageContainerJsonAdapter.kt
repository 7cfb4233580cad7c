/*
 * Converts between a JSON object and ABLImageContainer, whose only known key is "image". fromJson
 * passes the nested value to an ABLImage adapter taken from Moshi at construction and skips every
 * other key. toJson writes the single "image" field back through the same adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ABLImageContainer JSON adapter. */
class ABLImageContainerJsonAdapter(moshi: Moshi) : JsonAdapter<ABLImageContainer>() {

    /**
     * selectName returns 0 for "image" and -1 for any other key, which the when below relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val aBLImageAdapter: JsonAdapter<ABLImage> =
        moshi.adapter<ABLImage>(ABLImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ABLImageContainer {
        var image: ABLImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = aBLImageAdapter.fromJson(reader)
                    // A JSON null for "image" fails here at once, because the container needs a
                    // non-null image.
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after the object closes and catches an object with no "image" key; if the key
        // repeats, the last value is kept.
        if (image == null) throw Util.missingProperty("image", "image", reader)
        return ABLImageContainer(image)
    }

    override fun toJson(writer: JsonWriter, value_: ABLImageContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        aBLImageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ABLImageContainer)"

}
