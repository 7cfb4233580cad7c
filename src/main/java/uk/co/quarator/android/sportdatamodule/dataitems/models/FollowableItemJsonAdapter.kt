/*
 * Converts FollowableItem to and from a JSON object with five keys, four of them required strings
 * and only disambiguationHint allowed to be null. fromJson collects values into local nullable
 * slots while walking the object's keys in any order, then constructs the item, throwing if any
 * required key was absent. toJson emits the five names in a fixed order through the same two
 * String adapters and rejects a null item.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowableItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowableItem>() {
    /**
     * selectName maps a key to its position here, so "url" gives 4; reordering this list requires
     * changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uasResourceId", "preferredLabel", "shortLabel", "disambiguationHint", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uasResourceId")
    /**
     * Used only for disambiguationHint, the single optional field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "disambiguationHint")

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("FollowableItem").append(')')
        }

    override fun fromJson(reader: JsonReader): FollowableItem {
        var uasResourceId: String? = null
        var preferredLabel: String? = null
        var shortLabel: String? = null
        var disambiguationHint: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the list (-1) are skipped with their values; if a known key repeats,
            // the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uasResourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uasResourceId", "uasResourceId", reader)
                1 -> preferredLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLabel", "preferredLabel", reader)
                2 -> shortLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortLabel", "shortLabel", reader)
                3 -> disambiguationHint = nullableStringAdapter.fromJson(reader)
                // url is required like the labels, so a JSON null here throws rather than storing
                // null.
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        // A required slot still null here means its key was absent, and construction is abandoned
        // with an error.
        return FollowableItem(
            uasResourceId = uasResourceId ?: throw Util.missingProperty("uasResourceId", "uasResourceId", reader),
            preferredLabel = preferredLabel ?: throw Util.missingProperty("preferredLabel", "preferredLabel", reader),
            shortLabel = shortLabel ?: throw Util.missingProperty("shortLabel", "shortLabel", reader),
            disambiguationHint = disambiguationHint,
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FollowableItem?,
    ) {
        // Callers needing null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uasResourceId")
        stringAdapter.toJson(writer, value.uasResourceId)
        writer.name("preferredLabel")
        stringAdapter.toJson(writer, value.preferredLabel)
        writer.name("shortLabel")
        stringAdapter.toJson(writer, value.shortLabel)
        writer.name("disambiguationHint")
        // A null hint is passed to the writer, which drops or keeps the pair according to its
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.disambiguationHint)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
