/*
 * Reads and writes AppStoreConfigSet as a JSON object holding two nested store entries. Both
 * entries are decoded by the one delegate that the supplied Moshi instance returns for
 * AppStoreConfig. fromJson requires both entries to be present and non-null, and an error inside a
 * nested entry propagates out of the delegate. toJson writes the two entries in fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppStoreConfigSetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppStoreConfigSet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("play", "amazon")

    /**
     * A single delegate serves both entries; the name argument is only the first field that uses
     * it.
     */
    private val appStoreConfigAdapter: JsonAdapter<AppStoreConfig> =
            moshi.adapter(AppStoreConfig::class.java, emptySet(), "play")

    /**
     * 39 is 21 characters of prefix, 17 of type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AppStoreConfigSet").append(')')
    }

    override fun fromJson(reader: JsonReader): AppStoreConfigSet {
        var play: AppStoreConfig? = null
        var amazon: AppStoreConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> play = appStoreConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("play",
                        "play", reader)
                1 -> amazon = appStoreConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amazon",
                        "amazon", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing entry throws here, after the whole object, including unknown keys, has been
        // consumed.
        return AppStoreConfigSet(
                play = play ?: throw Util.missingProperty("play", "play", reader),
                amazon = amazon ?: throw Util.missingProperty("amazon", "amazon", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppStoreConfigSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("play")
        appStoreConfigAdapter.toJson(writer, value_.play)
        writer.name("amazon")
        appStoreConfigAdapter.toJson(writer, value_.amazon)
        writer.endObject()
    }
}
