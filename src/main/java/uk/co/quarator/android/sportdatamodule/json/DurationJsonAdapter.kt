/*
 * Moshi adapter that reads and writes java.time.Duration as ISO-8601 text such as PT1H30M, using
 * Duration.parse and toString.
 */
package uk.co.quarator.android.sportdatamodule.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Duration

class DurationJsonAdapter : JsonAdapter<Duration>() {
    @Synchronized
    override fun fromJson(reader: JsonReader): Duration? = Duration.parse(reader.nextString())

    @Synchronized
    override fun toJson(writer: JsonWriter, duration: Duration?) {
        // A null duration is written as JSON null.
        writer.value(duration?.toString())
    }
}
