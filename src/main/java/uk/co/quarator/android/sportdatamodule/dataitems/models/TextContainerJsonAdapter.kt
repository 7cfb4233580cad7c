/*
 * Converts TextContainer, a pair of a ContainerType and an ABLText, to and from a JSON object with
 * the keys containerType and text. Each value goes through a delegate adapter fetched from Moshi
 * once. Both values are required: an explicit null fails inside the read loop, and a missing key
 * fails after the object closes. Unknown keys are skipped, and the last of any repeated key wins.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import unnamed.ContainerType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for TextContainer generated using Moshi code generator.
 */
class TextContainerJsonAdapter(moshi: Moshi) : JsonAdapter<TextContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("containerType", "text")
    /**
     * How a ContainerType is encoded is left entirely to the adapter Moshi supplies for that type.
     */
    private val containerTypeAdapter: JsonAdapter<ContainerType> =
        moshi.adapter(ContainerType::class.java, emptySet(), "containerType")
    private val aBLTextAdapter: JsonAdapter<ABLText> =
        moshi.adapter(ABLText::class.java, emptySet(), "text")

    override fun toString(): String {
        // 35 is the exact result length: 21 for the prefix, 13 for TextContainer and 1 for the
        // parenthesis.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("TextContainer").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): TextContainer {
        var containerType: ContainerType? = null
        var text: ABLText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    containerType = containerTypeAdapter.fromJson(reader)
                    if (containerType == null) {
                        throw Util.unexpectedNull(
                            "containerType", "containerType",
                            reader
                        )
                    }
                }
                1 -> {
                    text = aBLTextAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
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
        // The order of these checks decides which error is reported when both keys are missing:
        // containerType is reported first.
        if (containerType == null) {
            throw Util.missingProperty("containerType", "containerType", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return TextContainer(
            containerType = containerType,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: TextContainer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output always writes containerType before text, whatever order the input used.
        writer.beginObject()
        writer.name("containerType")
        containerTypeAdapter.toJson(writer, value.containerType)
        writer.name("text")
        aBLTextAdapter.toJson(writer, value.text)
        writer.endObject()
    }

}
