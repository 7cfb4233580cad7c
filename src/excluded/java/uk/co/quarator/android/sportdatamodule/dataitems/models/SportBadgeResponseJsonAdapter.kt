/*
 * Converts a JSON object with the keys type, brand, duration and text into a SportBadgeResponse
 * and back, using Moshi. fromJson reads the object's keys once, in any order, and hands each value
 * to a delegate adapter that is fetched from the Moshi instance at construction. The response is
 * built only after the closing brace, so type must be present and non-null, while brand, duration
 * and text may be absent or null. toJson writes the four keys in a fixed order through the same
 * delegates.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Duration
import responses.SportBadgeBrandResponse
import responses.SportBadgeTypeResponse

internal class SportBadgeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportBadgeResponse>() {

    /**
     * The positions in this list are the indices that selectName returns and that the when
     * branches in fromJson match, so reordering the names here means reordering those branches
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "brand",
            "duration",
            "text")

    private val sportBadgeTypeResponseAdapter: JsonAdapter<SportBadgeTypeResponse> =
            moshi.adapter(SportBadgeTypeResponse::class.java, emptySet(), "type")

    private val nullableSportBadgeBrandResponseAdapter:
            JsonAdapter<SportBadgeBrandResponse?> = moshi.adapter(
                    SportBadgeBrandResponse::class.java,
                    emptySet(),
                    "brand")

    private val nullableDurationAdapter: JsonAdapter<Duration?> = moshi.adapter(
            Duration::class.java,
            emptySet(),
            "duration")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "text"
    )

    override fun fromJson(reader: JsonReader): SportBadgeResponse {
        @Suppress("ComplexMethod", "NestedBlockDepth")
        reader.beginObject()
        var type: SportBadgeTypeResponse? = null
        var brand: SportBadgeBrandResponse? = null
        var duration: Duration? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The delegate returns null for a JSON null, and that is rejected here because
                // type is required. A key that is absent entirely is caught after the loop
                // instead.
                0 -> type = sportBadgeTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> brand = nullableSportBadgeBrandResponseAdapter.fromJson(reader)
                2 -> duration = nullableDurationAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key is not in options, and the name has not been
                    // consumed yet. Both the name and its whole value, including any nested object
                    // or array, are skipped so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SportBadgeResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                brand = brand,
                duration = duration,
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: SportBadgeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        sportBadgeTypeResponseAdapter.toJson(writer, value_.type)
        writer.name("brand")
        nullableSportBadgeBrandResponseAdapter.toJson(writer, value_.brand)
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value_.duration)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length: 21 characters for "GeneratedJsonAdapter(", 18 for
     * "SportBadgeResponse" and 1 for ")".
     */
    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("SportBadgeResponse").append(')')
            .toString()
}
