/*
 * Converts ArticlePages to and from JSON with Moshi, delegating the whole list to a List<Page>
 * adapter obtained once from the given Moshi instance. fromJson matches keys against a prebuilt
 * options table and skips all others, while toJson writes the single "pages" key; both directions
 * insist the list is present and non-null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.io.IOException

class ArticlePagesJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlePages>() {
    /**
     * selectName returns index 0 for a "pages" key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pages")
    private val listOfPageAdapter = moshi.adapter<List<Page>>(
        Types.newParameterizedType(List::class.java, Page::class.java),
        emptySet(),
        "pages"
    )

    override fun toString(): String =
        StringBuilder(34).append("GeneratedJsonAdapter(").append("ArticlePages").append(')').toString()

    override fun fromJson(reader: JsonReader): ArticlePages {
        reader.beginObject()
        var pages: List<Page>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated "pages" key overwrites the earlier list; an explicit JSON null fails
                // here.
                0 -> pages = listOfPageAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("pages", "pages", reader)
            }
        }
        reader.endObject()
        // An object with no "pages" key throws missingProperty rather than defaulting to an empty
        // list.
        return ArticlePages(
            pages = pages ?: throw JsonUtil.missingProperty("pages", "pages", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ArticlePages?) {
        // Callers needing null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pages")
        listOfPageAdapter.toJson(writer, value.pages)
        writer.endObject()
    }
}
