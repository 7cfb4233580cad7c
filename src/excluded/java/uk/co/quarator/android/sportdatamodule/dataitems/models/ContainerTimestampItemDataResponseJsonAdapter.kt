/*
 * Converts between a ContainerTimestampItemDataResponse and a JSON object holding one "timestamp"
 * entry. The date text itself is handled by whatever Date adapter the supplied Moshi instance
 * provides. Reading walks the object's names once, keeps the last timestamp seen and skips any
 * other name; writing emits only that one name.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

internal class ContainerTimestampItemDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContainerTimestampItemDataResponse>() {
    /**
     * Position in this list is the index selectName returns, so 0 means "timestamp" and -1 means
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timestamp")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "timestamp")

    /**
     * Capacity 56 is the label's exact length: 21 for the prefix, 34 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ContainerTimestampItemDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ContainerTimestampItemDataResponse {
        var timestamp: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, rather than falling through to the
                    // missing-property check below.
                    timestamp = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs only after the whole object has been consumed, so an absent "timestamp" key is
        // reported here.
        return ContainerTimestampItemDataResponse(
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContainerTimestampItemDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timestamp")
        dateAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
