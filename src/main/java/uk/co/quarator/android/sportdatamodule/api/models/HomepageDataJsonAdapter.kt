/*
 * Reads and writes HomepageData JSON with Moshi, delegating each field to an adapter that is
 * resolved once from the Moshi instance at construction. fromJson walks the object's names and
 * matches each one by index against a fixed options table. It keeps each decoded field in a local,
 * then checks that url and metadata were seen before building the object. toJson writes the three
 * fields in a fixed order and always emits the items key, even when items is null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem

public class HomepageDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomepageData>() {
    /**
     * The index order here (0 url, 1 metadata, 2 items) must match the branches of the when in
     * fromJson, or fields land in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "metadata", "items")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val sportMetadataAdapter: JsonAdapter<SportMetadata> =
        moshi.adapter(SportMetadata::class.java, emptySet(), "metadata")

    /**
     * The list element type comes from Moshi's PageItem adapter, so each element is decoded by
     * whatever adapter Moshi holds for that class.
     */
    private val nullableListOfNullablePageItemAdapter: JsonAdapter<List<PageItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PageItem::class.java
            ),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): HomepageData {
        var url: String? = null
        var metadata: SportMetadata? = null
        var items: List<PageItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // A JSON null for url or metadata throws at once through unexpectedNull,
                    // whereas a key that never appears is only caught after the loop.
                    0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    1 -> metadata = sportMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                            "metadata", reader)
                    // items is the only field read without a null check, so an absent key leaves
                    // it null.
                    2 -> items = nullableListOfNullablePageItemAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // missingProperty fires when a required key never appeared; for example, {"url":"a"} fails
        // here on metadata.
        return HomepageData(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: HomepageData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("metadata")
        sportMetadataAdapter.toJson(writer, value.metadata)
        writer.name("items")
        nullableListOfNullablePageItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is only the starting capacity of the builder for this fixed label.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("HomepageData").append(')')
        }
    }
}
