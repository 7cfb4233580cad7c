package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse

/**
 * Turns one document type into JSON text and back with the app's JSON format. Variants 0 and 1 are
 * the remote config, 5/6 the followable topics, 12/13 the menu; the others keep their document as a
 * plain JSON tree.
 */
class JsonCodec(val json: JsonHolder, val variant: Byte) {
    @Suppress("UNCHECKED_CAST")
    private val serializer: KSerializer<Any?> = when (variant.toInt()) {
        0, 1 -> RemoteConfig.serializer()
        5, 6 -> FollowableTopics.serializer() // the followable topics' and the menu's caches (ConfigCache kinds 1 and 2)
        12, 13 -> MenuResponse.serializer()
        else -> JsonElement.serializer()
    } as KSerializer<Any?>

    fun encode(value: Any?): String = (json.value as Json).encodeToString(serializer, value)

    fun decode(text: String): Any? = (json.value as Json).decodeFromString(serializer, text)
}
