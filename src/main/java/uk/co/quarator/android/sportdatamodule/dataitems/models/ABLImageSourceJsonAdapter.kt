/*
 * Converts between a JSON object and ABLImageSource, with required "url" and "sizingMethod" and
 * optional "aspectRatio". fromJson reads keys in any order and rejects a JSON null for either
 * required key as soon as it is read. After the object closes, it fails if either required key
 * never appeared. toJson writes the three keys in a fixed order through adapters fetched from
 * Moshi at construction.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import uk.co.quarator.android.sportdatamodule.dataitems.models.ABLImageSizingMethod

/** ABLImageSource JSON adapter. */
class ABLImageSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ABLImageSource>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("url", "aspectRatio", "sizingMethod")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "url")

    /**
     * The boxed Float type lets aspectRatio hold null, where a primitive float could not.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "aspectRatio")

    /**
     * How sizingMethod values are decoded is left to whatever adapter Moshi supplies for
     * ABLImageSizingMethod; this class adds only the non-null check.
     */
    private val aBLImageSizingMethodAdapter: JsonAdapter<ABLImageSizingMethod> =
            moshi.adapter<ABLImageSizingMethod>(
                    ABLImageSizingMethod::class.java,
                    emptySet(),
                    "sizingMethod")

    override fun fromJson(reader: JsonReader): ABLImageSource {
        var url: String? = null
        var aspectRatio: Float? = null
        var sizingMethod: ABLImageSizingMethod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }

                // A null or absent aspectRatio leaves the local null and raises no error.
                1 -> aspectRatio = nullableFloatAdapter.fromJson(reader)

                2 -> {
                    sizingMethod = aBLImageSizingMethodAdapter.fromJson(reader)
                    if (sizingMethod == null) {
                        throw Util.unexpectedNull("sizingMethod", "sizingMethod", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is checked before sizingMethod, so when both are missing the error names url.
        // {"url":"x"} passes this check and then fails on sizingMethod.
        if (url == null) throw Util.missingProperty("url", "url", reader)
        if (sizingMethod == null) {
            throw Util.missingProperty("sizingMethod", "sizingMethod", reader)
        }
        return ABLImageSource(url, aspectRatio, sizingMethod)
    }

    override fun toJson(writer: JsonWriter, value_: ABLImageSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("aspectRatio")
        nullableFloatAdapter.toJson(writer, value_.aspectRatio)
        writer.name("sizingMethod")
        aBLImageSizingMethodAdapter.toJson(writer, value_.sizingMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ABLImageSource)"

}
