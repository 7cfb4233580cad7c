/*
 * Converts between a JSON object and SportImageSource using Moshi, with four delegate adapters
 * fetched once at construction and reused on every call. fromJson dispatches each key by its index
 * in options, keeps the last value seen per key and skips unknown keys. All four properties are
 * required: an explicit null or an absent key both fail. toJson writes the four keys in a fixed
 * order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SportImageSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportImageSource>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson: 0 is url and 3 is supportedWidths.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "aspectRatio",
            "expectsWidth", "supportedWidths")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "aspectRatio")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "expectsWidth")

    /**
     * Int::class.javaObjectType is java.lang.Integer, because a type argument must be a boxed
     * class; a JSON array such as [320, 640] is read into a List<Int>.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "supportedWidths")

    override fun fromJson(reader: JsonReader): SportImageSource {
        var url: String? = null
        var aspectRatio: Float? = null
        var expectsWidth: Boolean? = null
        var supportedWidths: List<Int>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for url fails here at once, while a missing url is caught
                // only after the object has ended.
                0 -> url = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("url", "url",
                        reader)
                1 -> aspectRatio = floatAdapter.fromJson(reader) ?: throw
                        JsonReaderErrors.unexpectedNull("aspectRatio", "aspectRatio", reader)
                2 -> expectsWidth = booleanAdapter.fromJson(reader) ?: throw
                        JsonReaderErrors.unexpectedNull("expectsWidth", "expectsWidth", reader)
                3 -> supportedWidths = listOfIntAdapter.fromJson(reader) ?: throw
                        JsonReaderErrors.unexpectedNull("supportedWidths", "supportedWidths", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required values are checked only after endObject, in argument order, so for an empty
        // object {} the failure reported is the missing url.
        return SportImageSource(
                url = url ?: throw JsonReaderErrors.missingProperty("url", "url", reader),
                aspectRatio = aspectRatio ?: throw JsonReaderErrors.missingProperty("aspectRatio", "aspectRatio",
                        reader),
                expectsWidth = expectsWidth ?: throw JsonReaderErrors.missingProperty("expectsWidth",
                        "expectsWidth", reader),
                supportedWidths = supportedWidths ?: throw JsonReaderErrors.missingProperty("supportedWidths",
                        "supportedWidths", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportImageSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("aspectRatio")
        floatAdapter.toJson(writer, value_.aspectRatio)
        writer.name("expectsWidth")
        booleanAdapter.toJson(writer, value_.expectsWidth)
        writer.name("supportedWidths")
        listOfIntAdapter.toJson(writer, value_.supportedWidths)
        writer.endObject()
    }

    /**
     * The capacity 38 is exactly the length of GeneratedJsonAdapter(SportImageSource): 21 + 16 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(38).append("GeneratedJsonAdapter(").append("SportImageSource").append(')').toString()
}
