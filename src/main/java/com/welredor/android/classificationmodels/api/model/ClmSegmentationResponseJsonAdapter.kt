/*
 * Converts segmentation responses to and from JSON objects with Moshi. Reading matches each name
 * by index against three options and parses every list with one shared list-of-String adapter.
 * Unknown names are skipped. All three lists are required and non-null, and a missing or null one
 * throws. Writing emits cohorts, gam and xandrSsp in that order.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonReader as JsonReader2
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonWriter as JsonWriter2
import com.squareup.moshi.JsonReader.Options as PatternSet2
import com.squareup.moshi.Types as TypeUtils

class ClmSegmentationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClmSegmentationResponse>() {
    /**
     * The option order sets the selectName indexes: 0 is cohorts, 1 is gam and 2 is xandrSsp.
     */
    private val options: PatternSet2 = PatternSet2.of("cohorts", "gam", "xandrSsp")
    /**
     * One adapter serves all three fields because they share the List<String> type; the "cohorts"
     * name only labels errors.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(TypeUtils.newParameterizedType(List::class.java, String::class.java), emptySet(), "cohorts")

    override fun fromJson(reader: JsonReader2): ClmSegmentationResponse {
        var cohorts: List<String>? = null
        var gam: List<String>? = null
        var xandrSsp: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here immediately, while an absent key is detected only when
                // building the result; empty arrays are accepted.
                0 -> cohorts = listOfStringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("cohorts", "cohorts", reader)
                1 -> gam = listOfStringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("gam", "gam", reader)
                2 -> xandrSsp = listOfStringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("xandrSsp", "xandrSsp", reader)
            }
        }
        reader.endObject()
        // The checks run in field order, so a body lacking both gam and xandrSsp reports gam.
        return ClmSegmentationResponse(
            cohorts = cohorts ?: throw JsonUtil.missingProperty("cohorts", "cohorts", reader),
            gam = gam ?: throw JsonUtil.missingProperty("gam", "gam", reader),
            xandrSsp = xandrSsp ?: throw JsonUtil.missingProperty("xandrSsp", "xandrSsp", reader)
        )
    }

    override fun toJson(writer: JsonWriter2, value: ClmSegmentationResponse?) {
        // A null is rejected here, and a caller that needs JSON null output wraps this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("cohorts")
        listOfStringAdapter.toJson(writer, value.cohorts)
        writer.name("gam")
        listOfStringAdapter.toJson(writer, value.gam)
        writer.name("xandrSsp")
        listOfStringAdapter.toJson(writer, value.xandrSsp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClmSegmentationResponse)"
}
