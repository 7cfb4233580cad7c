/*
 * Converts java.time.Duration to and from a JSON string in ISO-8601 form, such as "PT1H30M", for
 * Moshi.
 */
package uk.co.quarator.android.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.time.Duration

class DurationJsonAdapter : JsonAdapter<Duration>() {
    @Synchronized
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Duration? {
        return Duration.parse(reader.nextString())
    }

    @Synchronized
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Duration?) {
        // A null Duration writes JSON null, because toString is never called on it.
        writer.value(value?.toString())
    }
}
