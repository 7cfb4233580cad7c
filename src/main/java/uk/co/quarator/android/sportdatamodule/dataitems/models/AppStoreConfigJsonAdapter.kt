/*
 * Maps a JSON object with two string keys to AppStoreConfig and back, where the JSON names differ
 * from the Kotlin property names: "sportApp" fills sportAppStoreUrl, and the second key fills the
 * other URL property. Both values are required and non-null on read. toJson writes them back under
 * the same JSON names, so a read followed by a write keeps the original key names.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppStoreConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppStoreConfig>() {
    /**
     * Indexes 0 and 1 follow this order and select which local each value is stored in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sportApp", "moreBBCApps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sportAppStoreUrl")

    /**
     * 36 is the result's length: a 21-character prefix, a 14-character type name and the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AppStoreConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AppStoreConfig {
        var sportAppStoreUrl: String? = null
        var moreBBCAppsStoreUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages pass the property name first and the JSON key second, so a
                // failure names both.
                0 -> sportAppStoreUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sportAppStoreUrl",
                                "sportApp", reader)
                1 -> moreBBCAppsStoreUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("moreBBCAppsStoreUrl",
                                "moreBBCApps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppStoreConfig(
                sportAppStoreUrl = sportAppStoreUrl ?:
                        throw Util.missingProperty("sportAppStoreUrl", "sportApp", reader),
                moreBBCAppsStoreUrl = moreBBCAppsStoreUrl ?:
                        throw Util.missingProperty("moreBBCAppsStoreUrl",
                                "moreBBCApps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppStoreConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sportApp")
        stringAdapter.toJson(writer, value_.sportAppStoreUrl)
        writer.name("moreBBCApps")
        stringAdapter.toJson(writer, value_.moreBBCAppsStoreUrl)
        writer.endObject()
    }
}
