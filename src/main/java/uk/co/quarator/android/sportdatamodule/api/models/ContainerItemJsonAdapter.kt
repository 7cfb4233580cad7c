/*
 * Reads and writes ContainerItem as a JSON object with one required key, data, whose value goes
 * through the ContainerItemData adapter that the Moshi instance supplies. fromJson skips unknown
 * keys and throws on a null or missing data. toJson throws when given a null item instead of
 * writing null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class ContainerItemJsonAdapter(moshi: Moshi) : JsonAdapter<ContainerItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val containerItemDataAdapter: JsonAdapter<ContainerItemData>

    init {
        // The adapter is assigned in init rather than at its declaration; either way it is created
        // once per adapter instance and reused by every call.
        this.containerItemDataAdapter =
            moshi.adapter(ContainerItemData::class.java, emptySet(), "data")
    }

    override fun fromJson(reader: JsonReader): ContainerItem {
        var data: ContainerItemData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = containerItemDataAdapter.fromJson(reader)
                    if (data == null) {
                        // Error messages name the property "data_" and the JSON key "data", so
                        // they differ from the Kotlin property name data.
                        throw JsonReaderErrors.unexpectedNull("data_", "data", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null) {
            throw JsonReaderErrors.missingProperty("data_", "data", reader)
        }

        return ContainerItem(data)
    }

    override fun toJson(writer: JsonWriter, value_: ContainerItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        this.containerItemDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is 21, plus 13 for "ContainerItem", plus 1.
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ContainerItem")
        sb.append(')')
        return sb.toString()
    }
}
