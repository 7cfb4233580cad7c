/*
 * Reads and writes a WidgetHeadline as a JSON object with four string keys: "id", "name",
 * "homedIn" and "url". A single String adapter from the Moshi instance serves all four fields.
 * Reading stores each value in a nullable local, skips unrecognised keys, and constructs the
 * headline after the closing brace. Construction fails if any key was never seen. Writing outputs
 * the four keys in a fixed order, whatever order the input had.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetHeadlineJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetHeadline>() {

    /**
     * selectName maps "id" to 0, "name" to 1, "homedIn" to 2, "url" to 3, and anything else to -1.
     */
    private val options = JsonReader.Options.of("id", "name", "homedIn", "url")

    /**
     * This one adapter serves every string field, so changing it changes how all four are read and
     * written.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "id")

    override fun fromJson(reader: JsonReader): WidgetHeadline {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var homedIn: String? = null
        var url: String? = null

        loop@ while (reader.hasNext()) {
            // Each branch throws on an explicit JSON null. If a key appears twice, the later value
            // replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> homedIn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("homedIn", "homedIn", reader)
                3 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object lacking both "name" and "url" reports
        // only "name".
        return WidgetHeadline(
                id ?: throw Util.missingProperty("id", "id", reader) ,
                name ?: throw Util.missingProperty("name", "name", reader) ,
                homedIn ?: throw Util.missingProperty("homedIn", "homedIn", reader) ,
                url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * Passing null throws NullPointerException; a caller that needs null output must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WidgetHeadline?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("homedIn")
        stringAdapter.toJson(writer, value.homedIn)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of "GeneratedJsonAdapter(WidgetHeadline)": 21 + 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("WidgetHeadline").append(')')
        }
    }
}
