/*
 * Converts segmentation requests to and from JSON objects with Moshi. Reading walks the object's
 * names and matches each by index against the option list. It hands each value to a string or
 * list-of-Int adapter and skips unknown names. Both fields must be present and non-null or reading
 * throws; writing emits them in declaration order.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonReader as JsonReader2
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonWriter as JsonWriter2
import com.squareup.moshi.JsonReader.Options as PatternSet2
import com.squareup.moshi.Types as TypeUtils

class ClmSegmentationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClmSegmentationRequest>() {
    /**
     * The order here fixes the indexes selectName returns: 0 is userId and 1 is userCohorts.
     */
    private val options: PatternSet2 = PatternSet2.of("userId", "userCohorts")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(TypeUtils.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
            "userCohorts")

    override fun fromJson(reader: JsonReader2): ClmSegmentationRequest {
        var userId: String? = null
        var userCohorts: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, while an absent key is caught only after
                // endObject; a repeated key keeps its last value.
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("userId", "userId", reader)
                1 -> userCohorts = listOfIntAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("userCohorts", "userCohorts", reader)
            }
        }
        reader.endObject()
        // The missingProperty exceptions report which required field never appeared, so an empty
        // object {} fails on userId first.
        return ClmSegmentationRequest(
            userId = userId ?: throw JsonUtil.missingProperty("userId", "userId", reader),
            userCohorts = userCohorts ?: throw JsonUtil.missingProperty("userCohorts", "userCohorts", reader)
        )
    }

    override fun toJson(writer: JsonWriter2, value: ClmSegmentationRequest?) {
        // A null is rejected here, and a caller that needs to write JSON null wraps this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("userCohorts")
        listOfIntAdapter.toJson(writer, value.userCohorts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClmSegmentationRequest)"
}
