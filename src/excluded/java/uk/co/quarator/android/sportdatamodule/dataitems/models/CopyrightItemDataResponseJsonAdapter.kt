package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class CopyrightItemDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CopyrightItemDataResponse>() {
    /**
     * selectName returns the position of a name in this table, so "text" is 0 and "lastUpdated" is
     * 1; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "lastUpdated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * How dates are parsed and formatted depends entirely on the Date adapter registered with the
     * Moshi instance passed in.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "lastUpdated")

    override fun toString(): String {
        // The 47 is only an initial capacity for the builder; it does not limit the output.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("CopyrightItemDataResponse").append(')') }
    }

    override fun fromJson(reader: JsonReader): CopyrightItemDataResponse {
        reader.beginObject()
        var text: String? = null
        var lastUpdated: Date? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once instead of leaving the local unset. If the key
                // appears twice, the later value overwrites the earlier one.
                0 -> {
                    text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                1 -> {
                    lastUpdated = this.dateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so a key missing from the object is reported here rather than
        // inside the loop.
        return CopyrightItemDataResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated",
                        "lastUpdated", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CopyrightItemDataResponse?) {
        // Calling this with null always throws; callers that need to write null must use the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("lastUpdated")
        this.dateAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }
}
