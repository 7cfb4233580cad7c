/*
 * Reads and writes SportNavigationItemResponse JSON objects with Moshi, matching each key against
 * a five-name option table and decoding its value with the adapter for its type. All five
 * properties are required: an explicit null throws while that key is read, and an absent key
 * throws once the object has been fully read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SportNavigationItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportNavigationItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "style",
        "title",
        "url",
        "selected",
        "hidden"
    )

    /**
     * Declared non-null, so a style that decodes to null is rejected in fromJson rather than
     * stored.
     */
    private val sportNavigationStyleResponseAdapter: JsonAdapter<SportNavigationStyleResponse> =
        moshi.adapter(SportNavigationStyleResponse::class.java, setOf(), "style")

    /**
     * Shared by title and url, which are both required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "title")

    /**
     * Boolean::class.java is the primitive type, and this one adapter reads both selected and
     * hidden.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(), "selected")

    override fun fromJson(reader: JsonReader): SportNavigationItemResponse {
        var style: SportNavigationStyleResponse? = null
        var title: String? = null
        var url: String? = null
        var selected: Boolean? = null
        var hidden: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch checks for null at once, so the error names the property
                // first and the JSON key second.
                0 -> style = sportNavigationStyleResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "style", "style", reader
                    )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "selected", "selected", reader
                )
                4 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hidden", "hidden", reader
                )
                -1 -> {
                    // Unknown keys are skipped together with their whole values, so extra fields
                    // in the payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in declaration order, so an object holding only style and title
        // fails on url first.
        return SportNavigationItemResponse(
            style = style ?: throw Util.missingProperty("style", "style", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
            hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SportNavigationItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in option-table order, so a read-then-write round trip drops any
        // unknown keys.
        writer.beginObject()
        writer.name("style")
        sportNavigationStyleResponseAdapter.toJson(writer, value.style)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)
        writer.endObject()
    }

    /**
     * 49 is 21 prefix characters, 27 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("SportNavigationItemResponse")
        append(')')
    }
}
