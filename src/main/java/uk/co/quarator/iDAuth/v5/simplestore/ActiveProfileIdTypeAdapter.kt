/*
 * Converts ActiveProfileId to and from a Gson JSON object with a single "value" string field, and
 * read and write mirror each other so written output reads back.
 */
package uk.co.quarator.iDAuth.v5.simplestore

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.util.Objects
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

class ActiveProfileIdTypeAdapter : TypeAdapter<ActiveProfileId>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader): ActiveProfileId {
        reader.beginObject()
        var profileId : String ? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "value" -> profileId = reader.nextString()
            }
        }
        reader.endObject()
        // A missing "value" field leaves profileId null, so requireNonNull throws
        // NullPointerException rather than building an ActiveProfileId.
        return ActiveProfileId(Objects.requireNonNull<String>(profileId))
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: ActiveProfileId) {
        writer.beginObject()
        writer.name("value")
        writer.value(value.value)
        writer.endObject()
    }
}
