/*
 * Reads and writes MarkupItemData as a JSON object with keys "text", "type" and "style", passing
 * each value to an adapter obtained from the supplied Moshi instance. fromJson stores the three
 * values in local nullables while it scans the object, and it builds the data class only after
 * endObject, so the keys may arrive in any order. toJson always writes the keys in the fixed order
 * text, type, style.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.internal.Util as JsonErrors
import markup.MarkupStyle
import markup.MarkupType

/**
 * Moshi adapter for [MarkupItemData]
 */
class MarkupItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<MarkupItemData>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is "text", 1 is "type" and 2 is
     * "style", and any other name selects -1.
     */
    private val options = JsonReader.Options.of("text", "type", "style")

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "text")
    private val sportMarkupTypeAdapter =
        moshi.adapter(MarkupType::class.java, emptySet(), "markupType")
    private val sportMarkupStyleAdapter =
        moshi.adapter(MarkupStyle::class.java, emptySet(), "markupStyle")

    override fun fromJson(reader: JsonReader): MarkupItemData {
        var text: String? = null
        var markupType: MarkupType? = null
        var markupStyle: MarkupStyle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key is repeated in the input, the later value overwrites the earlier one, so
            // the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once rather than being treated as an absent
                    // key.
                    text =
                        stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("text", "text", reader)
                }
                1 -> {
                    markupType = sportMarkupTypeAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "markupType",
                        "type",
                        reader,
                    )
                }
                2 -> {
                    markupStyle = sportMarkupStyleAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
                        "markupStyle",
                        "style",
                        reader,
                    )
                }
                -1 -> {
                    // An unknown key is skipped together with its whole value, including nested
                    // objects, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, naming both the Kotlin property and
        // the JSON key; for example, {"text":"a","type":...} without "style" fails on markupStyle.
        return MarkupItemData(
            text = text ?: throw JsonErrors.missingProperty("text", "text", reader),
            markupType = markupType ?: throw JsonErrors.missingProperty("markupType", "type", reader),
            markupStyle = markupStyle ?: throw JsonErrors.missingProperty("markupStyle", "style", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MarkupItemData?,
    ) {
        // Passing null throws NullPointerException here instead of writing a JSON null.
        val value = Objects.requireNonNull<MarkupItemData>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("type")
        sportMarkupTypeAdapter.toJson(writer, value.markupType)
        writer.name("style")
        sportMarkupStyleAdapter.toJson(writer, value.markupStyle)
        writer.endObject()
    }

    /**
     * 36 is only the initial builder capacity and equals the length of the result,
     * GeneratedJsonAdapter(MarkupItemData).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("MarkupItemData")
        append(')')
    }
}
