/*
 * Reads a JSON object whose only recognised key is data into a SportArticleResponse and writes it
 * back as a one-key object, passing the value to an ArticlePages adapter in both directions. Any
 * other keys are skipped, and data must be present and non-null or reading fails.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SportArticleResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SportArticleResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val articlePagesAdapter: JsonAdapter<ArticlePages> = moshi.adapter(ArticlePages::class.java,
            emptySet(), "data")

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): SportArticleResponse {
        reader.beginObject()
        var data: ArticlePages? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here, at the value itself, while an absent key fails after the
                // loop. Both errors report the property as data_ and the JSON name as data.
                0 -> data = articlePagesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportArticleResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportArticleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        articlePagesAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 42 = 21 characters for the prefix + 20 for SportArticleResponse + 1 for ")".
     */
    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("SportArticleResponse").append(')')
            .toString()
}
