/*
 * Reads and writes a WidgetImage as a JSON object with "url", "width" and "height". A String
 * adapter handles the URL and one Int adapter handles both dimensions. Keys may arrive in any
 * order and unknown ones are skipped. Construction waits until the object is closed and needs all
 * three keys, none of them null. Writing always emits url, width, height in that order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetImageJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetImage>() {

    /**
     * "url" selects 0, "width" 1, "height" 2; any other key gives -1 and is skipped.
     */
    private val options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf<Annotation>(), "url")

    /**
     * Both width and height are read and written through this one adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf<Annotation>(), "width")

    override fun fromJson(reader: JsonReader): WidgetImage {
        reader.beginObject()

        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        loop@ while (reader.hasNext()) {
            // An explicit null throws immediately, while a missing key is reported only after
            // endObject. A duplicate key keeps the last value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> width = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"a","width":5} gets past the loop and then throws here because
        // "height" is missing.
        return WidgetImage(
                url ?: throw Util.missingProperty("url", "url", reader) ,
                width ?: throw Util.missingProperty("width", "width", reader) ,
                height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    /**
     * Null input is refused with NullPointerException instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: WidgetImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the length of "GeneratedJsonAdapter(WidgetImage)": 21 + 11 + 1.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("WidgetImage").append(')')
        }
    }
}
