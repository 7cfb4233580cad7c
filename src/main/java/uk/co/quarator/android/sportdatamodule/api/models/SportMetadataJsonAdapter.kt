/*
 * Converts SportMetadata to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed option list, keeps the values in locals and constructs the result after the object closes.
 * Only id is required, so it alone can fail, when it is null or missing. toJson writes all seven
 * keys in option-list order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SportMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SportMetadata>() {
    /**
     * Indices here are the when branches in fromJson, so "type" at 3 fills metadataType, and any
     * change to this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "analytics", "name", "type", "shareUrl", "allowAdvertising", "homeIndex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableSportAnalyticsAdapter: JsonAdapter<SportAnalytics?> = moshi.adapter(SportAnalytics::class.java, emptySet(), "analytics")

    /**
     * The "name" label only tags the lookup, and this single adapter also reads and writes type,
     * shareUrl and homeIndex.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean type lets allowAdvertising hold JSON null, unlike the primitive adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowAdvertising")

    override fun fromJson(reader: JsonReader): SportMetadata {
        var id: String? = null
        var analytics: SportAnalytics? = null
        var name: String? = null
        var metadataType: String? = null
        var shareUrl: String? = null
        var allowAdvertising: Boolean? = null
        var homeIndex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonReaderErrors.unexpectedNull("id", "id", reader)
                    }
                }
                // Nested analytics objects are delegated to whatever SportAnalytics adapter the
                // Moshi instance supplies.
                1 -> analytics = nullableSportAnalyticsAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> metadataType = nullableStringAdapter.fromJson(reader)
                4 -> shareUrl = nullableStringAdapter.fromJson(reader)
                5 -> allowAdvertising = nullableBooleanAdapter.fromJson(reader)
                6 -> homeIndex = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing id throws here. Repeated keys keep their last value, and unknown keys were
        // skipped above.
        return SportMetadata(id = id ?: throw JsonReaderErrors.missingProperty("id", "id", reader), analytics = analytics, name = name, metadataType = metadataType, shareUrl = shareUrl, allowAdvertising = allowAdvertising, homeIndex = homeIndex)
    }

    override fun toJson(writer: JsonWriter, value_: SportMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("analytics")
        nullableSportAnalyticsAdapter.toJson(writer, value_.analytics)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.metadataType)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.name("allowAdvertising")
        nullableBooleanAdapter.toJson(writer, value_.allowAdvertising)
        writer.name("homeIndex")
        nullableStringAdapter.toJson(writer, value_.homeIndex)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is the exact label length: 21 for "GeneratedJsonAdapter(", 13 for "SportMetadata" and
        // 1 for ')'.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("SportMetadata").append(')')
        return sb.toString()
    }
}
