/*
 * Converts between a JSON object with keys "name" and "link" and a RelatedTopicItemData. fromJson
 * reads the keys in any order into locals and builds the object only after the closing brace, so
 * the required "name" is checked once the whole object has been read. "link" may be absent or
 * null, and toJson writes both keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RelatedTopicItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedTopicItemData>() {
    /**
     * selectName returns a position in this list, so 0 is "name" and 1 is "link"; reordering these
     * strings means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "link")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableSportLinkAdapter: JsonAdapter<SportLink?> =
        moshi.adapter(SportLink::class.java, emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(RelatedTopicItemData)"

    override fun fromJson(reader: JsonReader): RelatedTopicItemData {
        var name: String? = null
        var link: SportLink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last "name" wins; an
                // explicit null fails here at once, not at the end.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                1 -> link = nullableSportLinkAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives index -1, and both its name and its value are skipped
                    // so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedTopicItemData(
            name = name ?: throw JsonReaderErrors.missingProperty("name", "name", reader),
            link = link
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RelatedTopicItemData?
    ) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("link")
        nullableSportLinkAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
