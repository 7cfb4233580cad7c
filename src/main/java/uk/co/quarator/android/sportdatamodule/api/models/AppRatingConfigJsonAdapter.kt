/*
 * Reads and writes AppRatingConfig as a flat JSON object of one boolean and four integers.
 * fromJson matches each key to a slot in options, parses it with the shared boolean or int adapter
 * and stores it in a nullable local. Only after the object closes does it check that all five keys
 * were seen, and then it builds the config. toJson writes the same five keys in the same order.
 * Unknown keys are skipped, and a key given twice keeps its last value.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class AppRatingConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppRatingConfig>() {
    /**
     * A name's index in this list is its branch number in fromJson, so adding a key means adding
     * it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "minimumSessionPageViews",
            "minimumAppStarts", "minimumDaysSinceFirstUse", "minimumDaysSinceLastReminder")

    /**
     * Both adapters are for primitive types. The single intAdapter serves all four Int fields, and
     * its last argument only labels the lookup.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "minimumSessionPageViews")

    override fun fromJson(reader: JsonReader): AppRatingConfig {
        // Each local starts as null so that null can mean the key has not been read yet, which the
        // non-null properties cannot express.
        var enabled: Boolean? = null
        var minimumSessionPageViews: Int? = null
        var minimumAppStarts: Int? = null
        var minimumDaysSinceFirstUse: Int? = null
        var minimumDaysSinceLastReminder: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
                // Each Int branch reuses intAdapter. The branches differ only in the local they
                // fill and the names they pass to unexpectedNull.
                1 -> minimumSessionPageViews = intAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("minimumSessionPageViews", "minimumSessionPageViews", reader)
                2 -> minimumAppStarts = intAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("minimumAppStarts", "minimumAppStarts", reader)
                3 -> minimumDaysSinceFirstUse = intAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("minimumDaysSinceFirstUse", "minimumDaysSinceFirstUse", reader)
                4 -> minimumDaysSinceLastReminder = intAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("minimumDaysSinceLastReminder", "minimumDaysSinceLastReminder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with enabled and three thresholds but no minimumAppStarts throws
        // missingProperty for minimumAppStarts, even though every key that was present was valid.
        return AppRatingConfig(
                enabled = enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled", reader),
                minimumSessionPageViews = minimumSessionPageViews ?: throw JsonReaderErrors.missingProperty("minimumSessionPageViews", "minimumSessionPageViews", reader),
                minimumAppStarts = minimumAppStarts ?: throw JsonReaderErrors.missingProperty("minimumAppStarts", "minimumAppStarts", reader),
                minimumDaysSinceFirstUse = minimumDaysSinceFirstUse ?: throw JsonReaderErrors.missingProperty("minimumDaysSinceFirstUse", "minimumDaysSinceFirstUse", reader),
                minimumDaysSinceLastReminder = minimumDaysSinceLastReminder ?: throw JsonReaderErrors.missingProperty("minimumDaysSinceLastReminder", "minimumDaysSinceLastReminder", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppRatingConfig?) {
        // A null config is refused here. Wrap the adapter with nullSafe() to emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("minimumSessionPageViews")
        intAdapter.toJson(writer, value.minimumSessionPageViews)
        writer.name("minimumAppStarts")
        intAdapter.toJson(writer, value.minimumAppStarts)
        writer.name("minimumDaysSinceFirstUse")
        intAdapter.toJson(writer, value.minimumDaysSinceFirstUse)
        writer.name("minimumDaysSinceLastReminder")
        intAdapter.toJson(writer, value.minimumDaysSinceLastReminder)
        writer.endObject()
    }

    /**
     * 37 = a 21-character prefix + 15 for AppRatingConfig + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppRatingConfig").append(')')
    }
}
