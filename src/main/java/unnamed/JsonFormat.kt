package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/**
 * The auth toolkit's JSON format: kotlinx.serialization's default Json, with encode and decode as
 * the toolkit calls them.
 */
open class JsonFormat(@JvmField val format: Json) {

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = format.encodeToString(serializer, value)

    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T = format.decodeFromString(deserializer, string)

    companion object {
        @JvmField
        val DEFAULT = JsonFormat(Json)

        @JvmField
        val json = DEFAULT
    }
}
