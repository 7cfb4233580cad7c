/*
 * Converts AllSportItemResponse to and from JSON with Moshi, matching keys by their index in
 * options and delegating each string to a Moshi string adapter. fromJson fills locals and records
 * in mask0 whether disambiguationHint appeared, then builds the object directly or, when that key
 * was missing, through the default-argument constructor cached in constructorRef. toJson writes
 * the three fields in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllSportItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllSportItemResponse>() {
    /**
     * selectName returns 0, 1 and 2 in this order, which must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label", "url", "disambiguationHint")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disambiguationHint")

    /**
     * Volatile so a constructor found on one thread is visible to others; concurrent first calls
     * may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<AllSportItemResponse>? = null

    override fun fromJson(reader: JsonReader): AllSportItemResponse {
        var label: String? = null
        var url: String? = null
        var disambiguationHint: String? = null
        // All bits set requests every constructor default; bit 2 (0x4) is cleared once
        // disambiguationHint is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for label or url throws unexpectedNull; a repeated key simply
                // overwrites the earlier value.
                0 ->
                    label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                1 ->
                    url =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "url",
                            "url",
                            reader,
                        )
                2 -> {
                    disambiguationHint = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is null, since an explicit null still counts as
                    // supplied.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with the hint key present mask0 is -1 and not 4, which is -5 or 0xFFFFFFFB, so
        // the primary constructor is used; with it absent mask0 stays -1.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return AllSportItemResponse(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                disambiguationHint = disambiguationHint,
            )
        } else {
            // The synthetic constructor takes the three strings, the mask and a marker; set bit 2
            // makes it substitute the default null for disambiguationHint.
            val localConstructor: Constructor<AllSportItemResponse> =
                this.constructorRef ?: AllSportItemResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A missing label or url still throws missingProperty before the constructor is
            // invoked.
            return localConstructor.newInstance(
                label ?: throw Util.missingProperty("label", "label", reader),
                url ?: throw Util.missingProperty("url", "url", reader),
                disambiguationHint,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AllSportItemResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("disambiguationHint")
        // A null hint goes through the nullable adapter rather than being skipped here; whether it
        // appears in the output depends on the writer's null handling.
        nullableStringAdapter.toJson(writer, value.disambiguationHint)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("AllSportItemResponse").append(')')
        }
    }
}
