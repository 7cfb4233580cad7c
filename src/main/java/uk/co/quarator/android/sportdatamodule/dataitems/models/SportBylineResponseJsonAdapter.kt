/*
 * Converts a JSON object with the keys name, purpose and imageUrl to a SportBylineResponse and
 * back. Every field is optional: a missing key and a JSON null both leave the property null. For
 * that reason no property check follows the loop, and toJson writes whatever nulls the value
 * holds.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SportBylineResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SportBylineResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "purpose", "imageUrl")

    /**
     * One nullable string adapter serves all three keys, and the key name given here is only the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): SportBylineResponse {
        reader.beginObject()
        var name: String? = null
        var purpose: String? = null
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> purpose = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so they do not survive a
                    // read followed by a write.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportBylineResponse(
                name = name,
                purpose = purpose,
                imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportBylineResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("purpose")
        nullableStringAdapter.toJson(writer, value_.purpose)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 41 = 21 characters for the prefix + 19 for SportBylineResponse + 1 for ")".
     */
    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("SportBylineResponse").append(')')
            .toString()
}
