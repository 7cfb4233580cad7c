/*
 * Converts a JSON object with a single "data" key to and from SportArticleResponse, handing the
 * nested value to the ArticlePages adapter obtained from Moshi. fromJson accepts unknown keys and
 * skips them, but fails if "data" is JSON null or never appears. toJson writes one object holding
 * only the "data" key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

internal class SportArticleResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportArticleResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, which the when in fromJson relies
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val articlePagesAdapter: JsonAdapter<ArticlePages> =
            moshi.adapter<ArticlePages>(ArticlePages::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): SportArticleResponse {
        // Stays null until "data" is read, so an absent key is caught after the loop; if "data"
        // appears twice, the last value wins.
        var result: ArticlePages? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result = articlePagesAdapter.fromJson(reader) ?: throw
                            JsonReaderErrors.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName plus skipValue drop an unknown key together with its whole value,
                    // however deeply nested, so the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportArticleResponse(
                data = result ?: throw JsonReaderErrors.missingProperty("data_", "data",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SportArticleResponse?) {
        // A null value throws here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        articlePagesAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SportArticleResponse").append(')') }
}
