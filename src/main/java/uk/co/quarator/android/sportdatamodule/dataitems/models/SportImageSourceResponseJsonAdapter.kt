/*
 * Converts SportImageSourceResponse to and from a JSON object with four required fields: a url
 * string, an aspectRatio float, an expectsWidth boolean and a supportedWidths list of integers.
 * The delegate for each type comes from the supplied Moshi, and the list delegate is built from a
 * parameterized List<Integer> type. fromJson collects values in nullable locals while it scans
 * keys in any order. It builds the object only when every field was seen, and a JSON null or an
 * absent key raises a JsonDataException instead.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SportImageSourceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportImageSourceResponse>() {
    /**
     * Indexes 0 to 3 follow this order: url, aspectRatio, expectsWidth, supportedWidths.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "aspectRatio",
        "expectsWidth", "supportedWidths")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "url")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
        emptySet(), "aspectRatio")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "expectsWidth")

    /**
     * javaObjectType gives java.lang.Integer, since a generic List cannot hold the primitive int,
     * and Types.newParameterizedType builds the List<Integer> type that Moshi resolves to its
     * collection adapter.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "supportedWidths")

    override fun fromJson(reader: JsonReader): SportImageSourceResponse {
        var url: String? = null
        var aspectRatio: Float? = null
        var expectsWidth: Boolean? = null
        var supportedWidths: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                // The elvis only guards a JSON null; a value that is not a number fails inside the
                // float delegate itself.
                1 -> aspectRatio = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
                2 -> expectsWidth = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expectsWidth", "expectsWidth", reader)
                // An empty array parses to an empty list and is accepted; only a null or a missing
                // key is rejected.
                3 -> supportedWidths = listOfIntAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("supportedWidths", "supportedWidths", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"u","aspectRatio":1.5,"expectsWidth":true} ends the loop with
        // supportedWidths null and throws missingProperty for supportedWidths. The checks run in
        // argument order, so if several fields are missing, the first one listed is the one
        // reported.
        return SportImageSourceResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            aspectRatio = aspectRatio ?:
                    throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
            expectsWidth = expectsWidth ?:
                    throw Util.missingProperty("expectsWidth", "expectsWidth", reader),
            supportedWidths = supportedWidths ?:
                    throw Util.missingProperty("supportedWidths", "supportedWidths", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportImageSourceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("aspectRatio")
        // aspectRatio and expectsWidth are non-null types, so these two fields are always written
        // with a real value.
        floatAdapter.toJson(writer, value_.aspectRatio)
        writer.name("expectsWidth")
        booleanAdapter.toJson(writer, value_.expectsWidth)
        writer.name("supportedWidths")
        listOfIntAdapter.toJson(writer, value_.supportedWidths)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SportImageSourceResponse)"
}
