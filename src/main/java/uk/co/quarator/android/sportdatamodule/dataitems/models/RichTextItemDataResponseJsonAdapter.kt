/*
 * Converts RichTextItemDataResponse to and from a JSON object with the keys text and attributes,
 * using Moshi's String adapter for the first and a List<RichTextAttributeResponse> adapter for the
 * second. fromJson collects both values and records in a bit mask whether attributes appeared. It
 * then builds the object through the plain constructor, or, when attributes is absent, through
 * Kotlin's defaults constructor, which is found by reflection and cached in constructorRef. toJson
 * writes both keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class RichTextItemDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RichTextItemDataResponse>() {
    /**
     * The key order here fixes the indices selectName returns: 0 for text, 1 for attributes, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "text")

    private val listOfRichTextAttributeResponseAdapter:
            JsonAdapter<List<RichTextAttributeResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RichTextAttributeResponse::class.java), emptySet(), "attributes")

    /**
     * Stays cached across calls and threads once looked up; two threads racing here just repeat
     * the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RichTextItemDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RichTextItemDataResponse)"

    override fun fromJson(reader: JsonReader): RichTextItemDataResponse {
        var text: String? = null
        var attributes: List<RichTextAttributeResponse>? = null
        // Every bit starts set. Bit 1 (value 2) is cleared only when attributes is read, and a bit
        // still set tells the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }

                1 -> {
                    attributes =
                        listOfRichTextAttributeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
                            "attributes", reader)

                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"Hi","attributes":[]} leaves mask0 at -3 (0xfffffffd) and takes this
        // direct path, where attributes is known to be non-null; {"text":"Hi"} leaves mask0 at -1
        // and goes to the reflective path.
        if (mask0 == 0xfffffffd.toInt()) {
            return RichTextItemDataResponse(
                text ?: throw Util.missingProperty("text", "text", reader),
                attributes as List<RichTextAttributeResponse>
            )
        } else {
            val localConstructorRef = constructorRef ?:
                    kotlin.run {
                        // The parameter list matches Kotlin's defaults constructor: the declared
                        // fields, then the int mask, then a marker argument that is passed as null
                        // below.
                        val constructorRef = RichTextItemDataResponse::class.java.getDeclaredConstructor(
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)

                        constructorRef.also { this.constructorRef = it }
                    }
            return localConstructorRef.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                attributes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RichTextItemDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, attributes included, so reading the output back always
        // takes the direct constructor path.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.name("attributes")
        listOfRichTextAttributeResponseAdapter.toJson(writer, value_.attributes)

        writer.endObject()
    }
}
