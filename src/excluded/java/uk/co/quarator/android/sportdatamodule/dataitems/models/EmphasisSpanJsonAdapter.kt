/*
 * Converts EmphasisSpan values to and from a JSON object with the keys attribute, startIndex and
 * length. The attribute value goes through a SpanAttribute adapter, and both integers share one
 * Int adapter; both adapters come from the Moshi instance at construction. Reading collects each
 * known key into a nullable local and skips any other key, so keys may arrive in any order, and
 * the span is built only after the object is closed. Writing emits the three keys in the fixed
 * order attribute, startIndex, length.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import spans.SpanAttribute

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmphasisSpanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmphasisSpan>() {
    /**
     * The order of these names fixes the indexes selectName returns: 0 for attribute, 1 for
     * startIndex and 2 for length.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attribute", "startIndex", "length")

    private val spanAttributeAdapter: JsonAdapter<SpanAttribute> =
        moshi.adapter(SpanAttribute::class.java, emptySet(), "attribute")

    /**
     * This adapter serves both startIndex and length; the last argument only names a property for
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "startIndex")

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): EmphasisSpan {
        var attribute: SpanAttribute? = null
        var startIndex: Int? = null
        var length: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here rather than leaving the field unset, while a
                // repeated key simply overwrites the earlier value.
                0 -> attribute = spanAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attribute", "attribute", reader)
                1 -> startIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIndex", "startIndex", reader)
                2 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input leaves its local null, so this throws only after the whole
        // object has been consumed.
        return EmphasisSpan(
            attribute = attribute ?: throw Util.missingProperty("attribute", "attribute", reader),
            startIndex = startIndex ?: throw Util.missingProperty("startIndex", "startIndex", reader),
            length = length ?: throw Util.missingProperty("length", "length", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmphasisSpan?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attribute")
        spanAttributeAdapter.toJson(writer, value_.attribute)
        writer.name("startIndex")
        intAdapter.toJson(writer, value_.startIndex)
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmphasisSpan)"
}
