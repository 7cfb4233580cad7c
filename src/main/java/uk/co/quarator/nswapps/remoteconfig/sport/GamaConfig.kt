/*
 * Decodes an enabled flag plus an untyped JSON object.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The contextual serializer is looked up in the serializers module, falling back to JsonObject's
 * own.
 */
@Serializable
data class GamaConfig(
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("config")
    val config: @Contextual JsonObject,
)
