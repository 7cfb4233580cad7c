/*
 * Reads and writes HierarchicalCollectionItemData as a JSON object, mapping the keys title, link,
 * subtitle and promos onto the properties title, link, subtitle and data. The child adapters for
 * strings, SportLink and the promo list are fetched from Moshi once, at construction, and reused
 * on every call. fromJson gathers values in local variables while it walks the object, then builds
 * the result, so only promos is required. toJson writes the four keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class HierarchicalCollectionItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HierarchicalCollectionItemData>() {
    /**
     * This order fixes the indices that selectName returns: 0 for title, 1 for link, 2 for
     * subtitle, 3 for promos, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "subtitle", "promos")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val nullableSportLinkAdapter: JsonAdapter<SportLink?> =
        moshi.adapter(
            SportLink::class.java,
            emptySet(),
            "link",
        )

    /**
     * Built for the parameterized type List<StoryPromoItemData>, because the raw List class alone
     * would lose the element type.
     */
    private val listOfStoryPromoItemDataAdapter: JsonAdapter<List<StoryPromoItemData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoryPromoItemData::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): HierarchicalCollectionItemData {
        var title: String? = null
        var link: SportLink? = null
        var subtitle: String? = null
        var promos: List<StoryPromoItemData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableSportLinkAdapter.fromJson(reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                // A JSON null for promos throws at once. As in every branch, a repeated key
                // overwrites the earlier value.
                3 -> promos =
                    listOfStoryPromoItemDataAdapter
                        .fromJson(reader) ?: throw unexpectedNull(
                            "data_",
                            "promos",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first so the reader sits on the value that skipValue then
                    // discards whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent title, link or subtitle stays null, but a missing promos key throws, so
        // {"title":"A"} alone fails here.
        return HierarchicalCollectionItemData(
            title = title,
            link = link,
            subtitle = subtitle,
            data = promos ?: throw missingProperty("data_", "promos", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HierarchicalCollectionItemData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("link")
        nullableSportLinkAdapter.toJson(writer, value.link)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("promos")
        listOfStoryPromoItemDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * A capacity of 52 is the exact length: 21 characters for the prefix, 30 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("HierarchicalCollectionItemData").append(')')
        }
}
