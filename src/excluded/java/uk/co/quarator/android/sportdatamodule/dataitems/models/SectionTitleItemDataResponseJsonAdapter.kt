/*
 * Converts SectionTitleItemDataResponse to and from a JSON object with the keys "text" and "type".
 * Each value is handed to an adapter obtained from the Moshi instance at construction. fromJson
 * collects the fields, in any order, into nullable locals. It builds the object only after the
 * whole JSON object has been consumed, so a missing key is reported after endObject. toJson always
 * writes both keys, in the fixed order text then type.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kp.SectionTitleTypeResponse
import com.squareup.moshi.internal.Util

class SectionTitleItemDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionTitleItemDataResponse>() {
    /**
     * The index order matters: selectName returns 0 for "text" and 1 for "type", and the when
     * branches in fromJson rely on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text", "type"
    )

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "text")

    private val sectionTitleTypeResponseAdapter: JsonAdapter<SectionTitleTypeResponse> =
        moshi.adapter(SectionTitleTypeResponse::class.java, emptySet(), "sectionTitleType")

    /**
     * The capacity of 50 equals the built length: 21 characters of the prefix, 28 of the class
     * name and 1 for the closing bracket.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SectionTitleItemDataResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SectionTitleItemDataResponse {
        var text: kotlin.String? = null
        var sectionTitleType: SectionTitleTypeResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails later at
                // construction. A repeated key overwrites the earlier value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> sectionTitleType = sectionTitleTypeResponseAdapter.fromJson(reader) 
                    ?: throw Util.unexpectedNull("sectionTitleType", "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SectionTitleItemDataResponse(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                sectionTitleType = sectionTitleType ?: throw Util.missingProperty("sectionTitleType", "type",
                    reader)
            )
    }

    public override fun toJson(writer: JsonWriter, value: SectionTitleItemDataResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        sectionTitleTypeResponseAdapter.toJson(writer, value.sectionTitleType)
        writer.endObject()
    }
}
