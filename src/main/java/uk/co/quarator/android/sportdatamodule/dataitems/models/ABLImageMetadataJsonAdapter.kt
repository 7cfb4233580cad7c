/*
 * Converts between a JSON object and ABLImageMetadata, whose three keys are all optional. fromJson
 * leaves any absent or null key as null and ignores unknown keys. An empty object {} therefore
 * yields ABLImageMetadata(null, null, null). toJson writes all three keys in the same order they
 * are listed in options.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ABLImageMetadata JSON adapter. */
class ABLImageMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ABLImageMetadata>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("altText", "captionWithStyle", "copyrightText")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "altText")

    private val nullableABLTextAdapter: JsonAdapter<ABLText?> =
            moshi.adapter<ABLText?>(ABLText::class.java, emptySet(), "captionWithStyle")

    override fun fromJson(reader: JsonReader): ABLImageMetadata {
        var altText: String? = null
        var captionWithStyle: ABLText? = null
        var copyrightText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier one: {"altText":"a","altText":"b"} ends
                // with altText "b".
                0 -> altText = nullableStringAdapter.fromJson(reader)
                1 -> captionWithStyle = nullableABLTextAdapter.fromJson(reader)
                2 -> copyrightText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // No presence check follows, because no field is required.
        reader.endObject()
        return ABLImageMetadata(altText, captionWithStyle, copyrightText)
    }

    override fun toJson(writer: JsonWriter, value_: ABLImageMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("captionWithStyle")
        nullableABLTextAdapter.toJson(writer, value_.captionWithStyle)
        writer.name("copyrightText")
        nullableStringAdapter.toJson(writer, value_.copyrightText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ABLImageMetadata)"

}
