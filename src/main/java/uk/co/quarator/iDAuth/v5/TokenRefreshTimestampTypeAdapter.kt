/*
 * Reads and writes TokenRefreshTimestamp for Gson as a JSON object with one numeric value field,
 * so read and write use the same shape.
 */
package uk.co.quarator.iDAuth.v5

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class TokenRefreshTimestampTypeAdapter: TypeAdapter<TokenRefreshTimestamp>() {
    override fun read(reader: JsonReader): TokenRefreshTimestamp {
        var value: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "value" is read; any other entry's value is left unconsumed
            when(reader.nextName()) {
                "value" -> value = reader.nextLong()
            }
        }
        reader.endObject()
        // value!! throws NullPointerException when the object has no value entry, for example {}.
        return TokenRefreshTimestamp(value!!)
    }

    override fun write(writer: JsonWriter, value: TokenRefreshTimestamp) {
        writer.beginObject()
        // A timestamp of 42 is written as {"value":42}.
        writer.name("value").value(value.value)
        writer.endObject()
    }
}
