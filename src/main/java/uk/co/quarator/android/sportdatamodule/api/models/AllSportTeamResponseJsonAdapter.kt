/*
 * Converts AllSportTeamResponse to and from JSON with Moshi, matching names against options and
 * handing each string to adapters from the given Moshi instance. fromJson requires label and url
 * but treats disambiguationHint as optional, and it tracks whether that field appeared in a bit
 * mask. The mask decides between the primary constructor and a defaults constructor found by
 * reflection. toJson writes all three names in a fixed order and rejects a null value.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllSportTeamResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSportTeamResponse>() {
    /**
     * selectName returns the index of the matched name, so the when branches 0, 1 and 2 must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "url", "disambiguationHint")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "disambiguationHint")

    @Volatile
    private var constructorRef: Constructor<AllSportTeamResponse>? = null

    /**
     * The capacity 42 equals the length of the text built here.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("AllSportTeamResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AllSportTeamResponse {
        var label: String? = null
        var url: String? = null
        var disambiguationHint: String? = null
        // Bit 2 is cleared once disambiguationHint has been read
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for label or url throws here, while an absent key throws
                // missingProperty after the loop.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                2 -> {
                    disambiguationHint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when disambiguationHint is present, even as null, mask is -5, which equals
        // 4.inv(), so the value read is passed straight through.
        if (mask == 4.inv()) {
            // Every defaulted parameter was read, so the primary constructor is enough
            return AllSportTeamResponse(
                    label = label ?: throw Util.missingProperty("label", "label", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    disambiguationHint = disambiguationHint
            )
        }
        // Let the synthetic constructor fill in the defaults of the absent parameters
        val localConstructor: Constructor<AllSportTeamResponse> = this.constructorRef
                ?: AllSportTeamResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: JSON without disambiguationHint leaves mask at -1, so the set bit 2 tells this
        // constructor to use the declared default null; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
                label ?: throw Util.missingProperty("label", "label", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                disambiguationHint,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AllSportTeamResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        // disambiguationHint is written even when null, through the nullable adapter.
        writer.name("disambiguationHint")
        nullableStringAdapter.toJson(writer, value.disambiguationHint)
        writer.endObject()
    }
}
