/*
 * Maps a four-tab URL configuration between JSON and TabUrlsConfig; every field is a required
 * string handled by one shared String adapter. Reading collects values by option index, rejects
 * explicit nulls at once and missing keys after the object closes, and skips unknown keys. JSON
 * names differ from the Kotlin property names: mySport becomes mysport, allSport becomes allsport
 * and footballScores becomes scores, and the same renaming is applied when writing.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter generated using the Moshi code-generation for TabUrlsConfig
 */
class TabUrlsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<TabUrlsConfig>() {
    /**
     * Indexes 0 to 3 here match the when branches in fromJson: homepage is 0 and allSport is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "homepage", "mySport",
        "footballScores",
        "allSport"
    )
    /**
     * All four fields share this adapter; the homepage label is only the first property it was
     * requested for.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "homepage")

    override fun toString(): String {
        // Capacity 35 is the exact result length: 21 for the prefix, 13 for TabUrlsConfig and 1
        // for the parenthesis.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("TabUrlsConfig").append(')')
            .toString()
    }
    override fun fromJson(reader: JsonReader): TabUrlsConfig {
        var homepage: String? = null
        var mySport: String? = null
        var scores: String? = null
        var allSport: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    homepage = stringAdapter.fromJson(reader)
                    if (homepage == null) {
                        throw Util.unexpectedNull("homepage", "homepage", reader)
                    }
                }
                1 -> {
                    mySport = stringAdapter.fromJson(reader)
                    if (mySport == null) {
                        throw Util.unexpectedNull("mysport", "mySport", reader)
                    }
                }
                2 -> {
                    scores = stringAdapter.fromJson(reader)
                    if (scores == null) {
                        // Errors name the property first and the JSON key second, so a null
                        // footballScores is reported as scores with the key footballScores.
                        throw Util.unexpectedNull("scores", "footballScores", reader)
                    }
                }
                3 -> {
                    allSport = stringAdapter.fromJson(reader)
                    if (allSport == null) {
                        throw Util.unexpectedNull("allsport", "allSport", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so an object missing both mySport and allSport
        // reports mySport.
        if (homepage == null) {
            throw Util.missingProperty("homepage", "homepage", reader)
        }
        if (mySport == null) {
            throw Util.missingProperty("mysport", "mySport", reader)
        }
        if (scores == null) {
            throw Util.missingProperty("scores", "footballScores", reader)
        }
        if (allSport == null) {
            throw Util.missingProperty("allsport", "allSport", reader)
        }
        // The local mySport goes to the constructor parameter mysport; the camel-case spellings
        // exist only on the JSON side and in the locals.
        return TabUrlsConfig(
            homepage = homepage,
            mysport = mySport,
            scores = scores,
            allsport = allSport
        )
    }

    override fun toJson(writer: JsonWriter, value: TabUrlsConfig?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("homepage")
        stringAdapter.toJson(writer, value.homepage)
        writer.name("mySport")
        stringAdapter.toJson(writer, value.mysport)
        // The scores property is written under footballScores, mirroring the read mapping so this
        // adapter can parse its own output back.
        writer.name("footballScores")
        stringAdapter.toJson(writer, value.scores)
        writer.name("allSport")
        stringAdapter.toJson(writer, value.allsport)
        writer.endObject()
    }

}
