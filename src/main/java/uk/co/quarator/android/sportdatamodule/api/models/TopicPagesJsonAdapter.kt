/*
 * Maps a JSON object with a required "pages" array to TopicPages and back. The array goes through
 * a Moshi adapter built for the parameterized type List<Topic>, so each element is read and
 * written by the adapter Moshi provides for Topic. Unknown keys are skipped. A missing or null
 * "pages" throws.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TopicPagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicPages>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    /**
     * Passing List<Topic> as a parameterized type tells Moshi the element type, so it uses the
     * Topic adapter for each element.
     */
    private val listOfTopicAdapter: JsonAdapter<List<Topic>> =
        moshi.adapter<List<Topic>>(Types.newParameterizedType(List::class.java, Topic::class.java),
            emptySet(), "pages")

    override fun fromJson(reader: JsonReader): TopicPages {
        reader.beginObject()
        var pages: List<Topic>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is accepted and gives an empty list; only a JSON null throws
                // here.
                0 -> pages = listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pages",
                    "pages", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicPages(
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopicPages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        listOfTopicAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }

    /**
     * 32 = 21 for "GeneratedJsonAdapter(" + 10 for "TopicPages" + 1 for ")".
     */
    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter(").append("TopicPages").append(')')
    }
}
