/*
 * Maps JSON objects to SportMetadataResponse and back with Moshi, matching keys against a fixed
 * option table and handing each value to an adapter chosen by its type. Only id is required, and
 * analytics, name, shareUrl and allowAdvertising may be null or absent.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SportMetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportMetadataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "analytics",
        "name",
        "shareUrl",
        "allowAdvertising"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    private val nullableSportAnalyticsResponseAdapter: JsonAdapter<SportAnalyticsResponse?> =
        moshi.adapter(SportAnalyticsResponse::class.java, setOf(), "analytics")

    /**
     * Shared by name and shareUrl, which are both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "name")

    /**
     * The boxed Boolean type lets this adapter return null for a JSON null instead of failing, so
     * allowAdvertising stays optional.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "allowAdvertising")

    override fun fromJson(reader: JsonReader): SportMetadataResponse {
        var id: String? = null
        var analytics: SportAnalyticsResponse? = null
        var name: String? = null
        var shareUrl: String? = null
        var allowAdvertising: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the option order above, and -1 means the key is not one of the five
            // names.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The nested analytics object is parsed by whatever adapter Moshi resolved for
                // SportAnalyticsResponse, and a null or missing value leaves analytics null.
                1 -> analytics = nullableSportAnalyticsResponseAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> shareUrl = nullableStringAdapter.fromJson(reader)
                4 -> allowAdvertising = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id can fail here, so {"id":"x"} alone gives a response with every other property
        // null.
        return SportMetadataResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            analytics = analytics,
            name = name,
            shareUrl = shareUrl,
            allowAdvertising = allowAdvertising
        )
    }

    /**
     * Callers must pass a non-null value, and all five keys are written in option order.
     */
    override fun toJson(writer: JsonWriter, value: SportMetadataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("analytics")
        nullableSportAnalyticsResponseAdapter.toJson(writer, value.analytics)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value.shareUrl)
        writer.name("allowAdvertising")
        nullableBooleanAdapter.toJson(writer, value.allowAdvertising)
        writer.endObject()
    }

    /**
     * 43 is 21 prefix characters, 21 for SportMetadataResponse and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("SportMetadataResponse")
        append(')')
    }
}
