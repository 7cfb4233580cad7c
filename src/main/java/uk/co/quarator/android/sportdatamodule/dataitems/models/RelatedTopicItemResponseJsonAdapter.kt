/*
 * Reads and writes RelatedTopicItemResponse as a JSON object with a single "data" key. That key
 * holds the nested RelatedTopicItemDataResponse, which is delegated to that type's adapter from
 * Moshi. Other keys are skipped, and an absent or null "data" throws.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedTopicItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedTopicItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val relatedTopicItemDataResponseAdapter: JsonAdapter<RelatedTopicItemDataResponse> =
        moshi.adapter(RelatedTopicItemDataResponse::class.java, emptySet(), "data")

    /**
     * The initial capacity of 46 fits the result exactly: 21 characters of prefix, 24 of class
     * name and the closing bracket.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RelatedTopicItemResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): RelatedTopicItemResponse {
        var data: RelatedTopicItemDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key replaces the value parsed earlier.
                0 -> data = relatedTopicItemDataResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local is checked only here, after endObject, so a missing key is detected once the
        // whole object has been consumed.
        return RelatedTopicItemResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value: RelatedTopicItemResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        relatedTopicItemDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
