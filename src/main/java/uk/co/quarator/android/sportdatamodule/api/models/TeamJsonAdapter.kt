/*
 * Reads and writes a Team as a JSON object with a required name and an optional score, both
 * handled by String adapters fetched from Moshi when the class is built. Other keys are skipped on
 * read, and only these two keys are written.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class TeamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Team>() {
    /**
     * Index 0 is name and index 1 is score, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "score")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "score")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): Team {
        var name: String? = null
        var score: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null name throws unexpectedNull immediately, while a missing name is
                // caught only after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("name", "name",
                        reader)
                // Score may be JSON null or missing, and in either case it ends up null.
                1 -> score = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"score":"3"} with no name gets through the loop and then throws
        // missingProperty for name.
        return Team(
            name = name ?: throw JsonReaderErrors.missingProperty("name", "name", reader),
            score = score
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Team?) {
        // A null Team is rejected here; callers that need null output must use the nullSafe()
        // wrapper.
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

    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Team").append(')')
    }
}
