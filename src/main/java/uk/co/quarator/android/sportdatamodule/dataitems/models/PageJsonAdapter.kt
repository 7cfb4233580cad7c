/*
 * Converts Page to and from a JSON object with keys "url", "metadata" and "items", handing each
 * value to an adapter fetched from Moshi at construction. fromJson accepts the keys in any order,
 * collects them into locals and builds Page only after the object ends, so a missing key can only
 * be detected at that point. "url" and "metadata" are required and must be non-null; "items" may
 * be absent or null and then stays null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "metadata", "items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val sportMetadataResponseAdapter: JsonAdapter<SportMetadataResponse> = moshi.adapter(SportMetadataResponse::class.java, emptySet(), "metadata")

    /**
     * Built from a parameterized List<PageItem> type, so each element is decoded by whatever
     * adapter Moshi supplies for PageItem; both the list and its elements may be null.
     */
    private val nullableListOfNullablePageItemAdapter: JsonAdapter<List<PageItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PageItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): Page {
        var url: String? = null
        var metadata: SportMetadataResponse? = null
        var items: List<PageItem?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 ->  metadata = sportMetadataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                // Unlike url and metadata, there is no null check here: an absent "items" and
                // "items": null both give a Page with null items.
                2 ->  items = nullableListOfNullablePageItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"a"} reads without error up to here, and then building the Page
        // throws because "metadata" is missing.
        return Page(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, `value`: Page?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order (url, metadata, items), whatever order they had when
        // read.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("metadata")
        sportMetadataResponseAdapter.toJson(writer, value.metadata)
        writer.name("items")
        nullableListOfNullablePageItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Page").append(')') }
}
