/*
 * Converts between FollowsDataHolder and a JSON object with a single "follows" array. A Moshi list
 * adapter, obtained once at construction, handles the array and its FollowDTO elements. fromJson
 * reads the keys in one pass and keeps the last "follows" value seen. It checks that the key was
 * present only after the object closes. toJson writes that same single key back out.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonReaderErrors

class FollowsDataHolderJsonAdapter(moshi: Moshi) : JsonAdapter<FollowsDataHolder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("follows")

    /**
     * The type is parameterized as List<FollowDTO> so Moshi selects an element adapter for
     * FollowDTO rather than a raw list adapter.
     */
    private val listOfFollowDTOAdapter: JsonAdapter<List<FollowDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FollowDTO::class.java), emptySet(), "follows")

    override fun fromJson(reader: JsonReader): FollowsDataHolder {
        reader.beginObject()
        var follows: List<FollowDTO>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for "follows") or -1 for any other
            // key, whose value is then skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    follows = this.listOfFollowDTOAdapter.fromJson(reader)
                    if (follows == null) {
                        throw JsonReaderErrors.unexpectedNull("follows", "follows", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent key is caught only here, once the whole object is consumed; an explicit JSON
        // null was already rejected inside the loop.
        if (follows == null) {
            throw JsonReaderErrors.missingProperty("follows", "follows", reader)
        }
        return FollowsDataHolder(
            follows = follows)
    }

    override fun toJson(writer: JsonWriter, value_: FollowsDataHolder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("follows")
        this.listOfFollowDTOAdapter.toJson(writer, value_.follows)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 equals the output length: 21 characters for the prefix, 17 for the
        // class name and 1 for the parenthesis.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("FollowsDataHolder")
            .append(')').toString()
    }
}
