/*
 * Converts ListItemResponse to and from a JSON object that wraps one required key, data, whose
 * value is handed to the ListItemDataResponse adapter obtained from Moshi. Other keys are skipped
 * on read and never written.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ListItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listItemDataResponseAdapter: JsonAdapter<ListItemDataResponse> =
            moshi.adapter(ListItemDataResponse::class.java, emptySet(), "data")

    /**
     * 38 = 21 prefix characters + 16 for the class name + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ListItemResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ListItemResponse {
        var data: ListItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = listItemDataResponseAdapter.fromJson(reader) ?: throw
                        // Errors name the property data_ and the JSON key data; an explicit null
                        // throws here rather than leaving data unset.
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no data key at all reaches this point with data still null and fails
        // here.
        val result = ListItemResponse(data = data ?: throw Util.missingProperty("data_", "data",
                reader))
        return result
    }

    public override fun toJson(writer: JsonWriter, value: ListItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
