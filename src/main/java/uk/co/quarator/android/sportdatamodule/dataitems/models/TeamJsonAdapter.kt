/*
 * Converts Team to and from JSON with Moshi. The name must be present and non-null. Score is taken
 * as it comes, so a null score and a missing one both end as null. Unknown keys are skipped, and
 * toJson always writes score, as JSON null when it has no value.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Team>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Built the same way as stringAdapter. The difference is that fromJson keeps its null result
     * instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "score")

    /**
     * 26 is the built text's length: 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Team").append(')')
    }

    override fun fromJson(reader: JsonReader): Team {
        var name: String? = null
        var score: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Neither a null check here nor a missing check below applies, so {"name":"A"}
                // yields Team("A", null).
                1 -> score = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Team(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                score = score
        )
    }

    override fun toJson(writer: JsonWriter, value_: Team?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
