package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig

/**
 * Turns one document type into JSON text and back with the app's JSON format. Variants 0 and 1 are
 * the remote config; the others keep their document as a plain JSON tree.
 */
class JsonCodec(val json: JsonHolder, val variant: Byte) {
    @Suppress("UNCHECKED_CAST")
    private val serializer: KSerializer<Any?> = when (variant.toInt()) {
        0, 1 -> RemoteConfig.serializer()
        else -> JsonElement.serializer()
    } as KSerializer<Any?>

    fun encode(value: Any?): String = (json.value as Json).encodeToString(serializer, value)

    fun decode(text: String): Any? = (json.value as Json).decodeFromString(serializer, text)
}
