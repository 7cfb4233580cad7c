package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.AdvertTypeResponse as AdvertType
import com.squareup.moshi.internal.Util as JsonReaderErrors

/**
 * Converts between GamaPlaceholderItemData and a JSON object whose only known key is "type".
 * Reading and writing the value itself are both delegated to the AdvertType adapter that Moshi
 * resolves at construction. fromJson skips unrecognised keys and keeps the last "type" seen. It
 * throws on an explicit null during the scan and on an absent key after the object closes. toJson
 * fails on a null argument and otherwise writes a single-key object.
 */
class GamaPlaceholderItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<GamaPlaceholderItemData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val advertTypeAdapter: JsonAdapter<AdvertType> = moshi.adapter(AdvertType::class.java,
            emptySet(), "type")

    override fun fromJson(reader: JsonReader): GamaPlaceholderItemData {
        reader.beginObject()
        var type: AdvertType? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Whatever value shapes the AdvertType adapter accepts are decided there; this
                    // adapter only rejects a null result.
                    type = this.advertTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonReaderErrors.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The object {} reaches this point with type still null and throws here, naming the "type"
        // property.
        if (type == null) {
            throw JsonReaderErrors.missingProperty("type", "type", reader)
        }
        return GamaPlaceholderItemData(
            type = type)
    }

    override fun toJson(writer: JsonWriter, value_: GamaPlaceholderItemData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.advertTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 45 is the exact output length: 21 for the prefix, 23 for the class name
        // and 1 for the parenthesis.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("GamaPlaceholderItemData")
            .append(')').toString()
    }
}
