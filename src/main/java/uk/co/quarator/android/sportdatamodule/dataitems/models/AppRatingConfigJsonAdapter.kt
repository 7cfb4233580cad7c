/*
 * Converts JSON objects to AppRatingConfig and back with Moshi, requiring one boolean flag and
 * four integer thresholds. fromJson scans the keys into nullable locals and builds the object only
 * after the whole object is read. A JSON null therefore fails at its own key, while a missing key
 * fails at the end. toJson writes all five keys in a fixed order through the same two delegate
 * adapters.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppRatingConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppRatingConfig>() {
    /**
     * Key order here fixes the indexes selectName returns, from 0 for enabled to 4 for the last
     * reminder threshold, and these match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "minimumSessionPageViews", "minimumAppStarts", "minimumDaysSinceFirstUse",
        "minimumDaysSinceLastReminder")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "enabled")
    /**
     * One int adapter serves all four thresholds; the name passed is only the first field that
     * uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "minimumSessionPageViews")

    /**
     * Capacity 37 is the exact length of the result: 21 characters of prefix, 15 of type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AppRatingConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AppRatingConfig {
        var enabled: Boolean? = null
        var minimumSessionPageViews: Int? = null
        var minimumAppStarts: Int? = null
        var minimumDaysSinceFirstUse: Int? = null
        var minimumDaysSinceLastReminder: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws here with the field name and the
                // reader's path, before any later keys are read.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                1 -> minimumSessionPageViews = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minimumSessionPageViews",
                            "minimumSessionPageViews", reader)
                2 -> minimumAppStarts = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minimumAppStarts",
                            "minimumAppStarts", reader)
                3 -> minimumDaysSinceFirstUse = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minimumDaysSinceFirstUse",
                            "minimumDaysSinceFirstUse", reader)
                4 -> minimumDaysSinceLastReminder = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("minimumDaysSinceLastReminder",
                            "minimumDaysSinceLastReminder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, otherwise the next selectName
                    // would land on the unknown value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so the first absent field in constructor order
        // throws a missing-property error.
        return AppRatingConfig(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                minimumSessionPageViews = minimumSessionPageViews ?:
                        throw Util.missingProperty("minimumSessionPageViews",
                                "minimumSessionPageViews", reader),
                minimumAppStarts = minimumAppStarts ?: throw Util.missingProperty("minimumAppStarts",
                "minimumAppStarts", reader),
                minimumDaysSinceFirstUse = minimumDaysSinceFirstUse ?:
                        throw Util.missingProperty("minimumDaysSinceFirstUse",
                                "minimumDaysSinceFirstUse", reader),
                minimumDaysSinceLastReminder = minimumDaysSinceLastReminder ?:
                        throw Util.missingProperty("minimumDaysSinceLastReminder",
                                "minimumDaysSinceLastReminder", reader)
        )
    }

    /**
     * Null input is rejected rather than written as JSON null; callers wanting null output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AppRatingConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("minimumSessionPageViews")
        intAdapter.toJson(writer, value_.minimumSessionPageViews)
        writer.name("minimumAppStarts")
        intAdapter.toJson(writer, value_.minimumAppStarts)
        writer.name("minimumDaysSinceFirstUse")
        intAdapter.toJson(writer, value_.minimumDaysSinceFirstUse)
        writer.name("minimumDaysSinceLastReminder")
        intAdapter.toJson(writer, value_.minimumDaysSinceLastReminder)
        writer.endObject()
    }
}
