/*
 * Reads and writes SimpleGridItemResponse as a JSON object with one required member, "data", and
 * hands the nested value to the SimpleCollectionItemDataResponse adapter that Moshi supplies.
 * fromJson scans the object's names once and skips any name it does not know. It builds the result
 * only after endObject, so a missing or null "data" fails there. toJson writes the same
 * single-member shape back.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SimpleGridItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleGridItemResponse>() {
    /**
     * Index 0 of these options is the branch taken in fromJson, so adding a name needs a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val simpleCollectionItemDataResponseAdapter:
            JsonAdapter<SimpleCollectionItemDataResponse> =
        moshi.adapter(SimpleCollectionItemDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SimpleGridItemResponse {
        reader.beginObject()
        // Null means "data" has not been read yet, and the check after the loop relies on that.
        var data_: SimpleCollectionItemDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" fails here with unexpectedNull. If "data" appears twice,
                // the later value replaces the earlier one.
                0 -> data_ = simpleCollectionItemDataResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimpleGridItemResponse(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleGridItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("data")
        simpleCollectionItemDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity of 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for
     * the type name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SimpleGridItemResponse").append(')')
    }
}
