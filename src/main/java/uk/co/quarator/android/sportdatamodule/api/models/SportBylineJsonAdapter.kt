/*
 * Converts between a JSON object with keys name, purpose and imageUrl and a SportByline, reading
 * each key as an optional string. fromJson collects the three values in local variables while
 * walking the object and builds the result only after endObject, while toJson writes all three
 * keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportBylineJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SportByline>() {
    /**
     * Order matters here, because selectName returns a position in this list: 0 is name, 1 is
     * purpose and 2 is imageUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "purpose", "imageUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SportByline {
        var name: String? = null
        var purpose: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> purpose = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys that are not in options are skipped along with their values. For
                    // example, {"name":"A","extra":1} gives name "A" with null purpose and
                    // imageUrl.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportByline(
            name = name,
            purpose = purpose,
            imageUrl = imageUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SportByline?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value.purpose)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SportByline"})"
}
