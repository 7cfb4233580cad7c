/*
 * Converts between ArticlePages and a JSON object whose single required key holds an array of Page
 * values. The values are decoded and encoded by the list adapter Moshi builds for List<Page>.
 * Other keys are skipped on read, and toJson emits only that one key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticlePagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticlePages>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    /**
     * The parameterized type makes Moshi return a list adapter that hands each element to whatever
     * adapter it has for Page.
     */
    private val listOfPageAdapter: JsonAdapter<List<Page>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Page::class.java),
                    emptySet(), "pages")

    /**
     * 34 is 21 characters of prefix, 12 of type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ArticlePages").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticlePages {
        var pages: List<Page>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only a JSON null or a missing key
                // is rejected.
                0 -> pages = listOfPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages",
                        "pages", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticlePages(
                pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticlePages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        listOfPageAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }
}
