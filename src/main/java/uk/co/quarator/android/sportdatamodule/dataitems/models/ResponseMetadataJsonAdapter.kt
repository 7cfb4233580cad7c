/*
 * Reads and writes ResponseMetadata as a JSON object with four keys. The constructor fetches one
 * adapter per value type from Moshi, and both directions reuse them. fromJson collects values into
 * nullable locals while it walks the keys, and builds the object only after endObject. name and
 * lastUpdated are required; allowAdvertising and shareUrl may be absent or null. toJson writes all
 * four keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResponseMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseMetadata>() {
    /**
     * The position of each name is the index selectName returns, so 0 is name and 3 is shareUrl.
     * Reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "allowAdvertising",
            "lastUpdated", "shareUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The boxed Boolean type lets this adapter read and write JSON null, unlike the primitive Long
     * adapter below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowAdvertising")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "lastUpdated")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "shareUrl")

    public override fun fromJson(reader: JsonReader): ResponseMetadata {
        var name: String? = null
        var allowAdvertising: Boolean? = null
        var lastUpdated: Long? = null
        var shareUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here at once. If a key appears twice,
                // the later value wins because each branch simply overwrites its local.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> allowAdvertising = nullableBooleanAdapter.fromJson(reader)
                2 -> lastUpdated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
                        "lastUpdated", reader)
                3 -> shareUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported here as missing, which is a separate
        // error from the explicit-null one raised inside the loop.
        return ResponseMetadata(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            allowAdvertising = allowAdvertising,
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated",
                    "lastUpdated", reader),
            shareUrl = shareUrl
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ResponseMetadata?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null, so callers that may pass null
            // need the nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("allowAdvertising")
        nullableBooleanAdapter.toJson(writer, value_.allowAdvertising)
        writer.name("lastUpdated")
        longAdapter.toJson(writer, value_.lastUpdated)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value_.shareUrl)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact result length: a 21-character prefix, 16 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ResponseMetadata").append(')')

    }
}
