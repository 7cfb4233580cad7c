/*
 * Converts CallToAction to and from a JSON object with keys url, text and product, each handled by
 * an adapter obtained once from the Moshi instance. fromJson accepts the keys in any order and
 * skips unknown ones. It builds the object only after the closing brace, so url and text must be
 * present and non-null, while product may be absent. toJson writes all three keys in a fixed
 * order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.ProductResponse as Product
import com.squareup.moshi.internal.Util as JsonReaderErrors

class CallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<CallToAction>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and select the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "text", "product")

    /**
     * One adapter reads both url and text; the "url" argument only names the property in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableProductAdapter: JsonAdapter<Product?> =
        moshi.adapter(Product::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): CallToAction {
        var url: String? = null
        var text: String? = null
        var product: Product? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; -1 means the name is not in options.
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw JsonReaderErrors.unexpectedNull("url", "url", reader)
                    }
                }

                1 -> {
                    text = this.stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw JsonReaderErrors.unexpectedNull("text", "text", reader)
                    }
                }

                // There is no null check here, so a JSON null or an absent product key leaves
                // product null.
                2 -> product = this.nullableProductAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so a missing key is reported only once the whole object has
        // been read.
        if (url == null) {
            throw JsonReaderErrors.missingProperty("url", "url", reader)
        }
        if (text == null) {
            throw JsonReaderErrors.missingProperty("text", "text", reader)
        }

        return CallToAction(url, text, product)
    }

    override fun toJson(writer: JsonWriter, value_: CallToAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("product")
        this.nullableProductAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 34 is the exact output length: 21 characters for "GeneratedJsonAdapter(",
        // 12 for "CallToAction" and 1 for ")".
        val sb: StringBuilder = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CallToAction")
        sb.append(')')
        return sb.toString()
    }
}
