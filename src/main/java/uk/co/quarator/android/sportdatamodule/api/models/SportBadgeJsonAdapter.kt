/*
 * Converts a JSON object to and from SportBadge. Only "type" is required, so a null or missing
 * type throws. brand, duration and text use nullable adapters and stay null when the key is absent
 * or holds JSON null. Unknown keys are skipped. toJson passes every property, nulls included, to
 * its adapter in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.Duration
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportBadgeBrandResponse as SportBadgeBrand
import unnamed.BadgeType as SportBadgeType
import com.squareup.moshi.internal.Util as JsonReaderErrors

internal class SportBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportBadge>() {
    /**
     * selectName maps these names to the indices 0 to 3 in this order, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "brand",
            "duration", "text")

    private val sportBadgeTypeAdapter: JsonAdapter<SportBadgeType> =
            moshi.adapter<SportBadgeType>(SportBadgeType::class.java, emptySet(), "type")

    /**
     * These adapters are typed nullable, so a JSON null reads as a Kotlin null instead of an
     * error.
     */
    private val nullableSportBadgeBrandAdapter: JsonAdapter<SportBadgeBrand?> =
            moshi.adapter<SportBadgeBrand?>(SportBadgeBrand::class.java, emptySet(), "brand")

    private val nullableDurationAdapter: JsonAdapter<Duration?> =
            moshi.adapter<Duration?>(Duration::class.java, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "text")

    public override fun fromJson(reader: JsonReader): SportBadge {
        var type: SportBadgeType? = null
        var brand: SportBadgeBrand? = null
        var duration: Duration? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type is the only field where JSON null throws; the three branches below simply
                // store whatever their adapter returns.
                0 -> type = sportBadgeTypeAdapter.fromJson(reader) ?: throw
                            JsonReaderErrors.unexpectedNull("type", "type", reader)
                // If a key repeats, each branch overwrites the earlier value, so the last
                // occurrence wins.
                1 -> brand = nullableSportBadgeBrandAdapter.fromJson(reader)
                2 -> duration = nullableDurationAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":...,"extra":1} gives a badge with brand, duration and text null,
        // while an object lacking "type" throws missingProperty naming type.
        return SportBadge(
                type = type ?: throw JsonReaderErrors.missingProperty("type", "type", reader),
                brand = brand,
                duration = duration,
                text = text
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SportBadge?) {
        // Null input throws; use nullSafe() on this adapter when the badge itself may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        sportBadgeTypeAdapter.toJson(writer, value_.type)
        writer.name("brand")
        // brand, duration and text may be null here; the nullable adapters accept that, unlike the
        // non-null type adapter above.
        nullableSportBadgeBrandAdapter.toJson(writer, value_.brand)
        writer.name("duration")
        nullableDurationAdapter.toJson(writer, value_.duration)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("SportBadge").append(')') }
}
