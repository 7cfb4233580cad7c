package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Subtypes are told apart in JSON by the "metric" field.
@Serializable
@JsonClassDiscriminator("metric")
sealed class SerializableAWSMetricBody {
    /**
     * Defaulted body properties are serialized, but left out of the JSON while unchanged unless
     * the Json instance sets encodeDefaults.
     */
    var service: String = ""
    var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
    var unit: String? = null
    var appContext: String? = null

    /**
     * This SerialName is written as the "metric" value.
     */
    @Keep
    @SerialName("MediaServiceForegroundError")
    @Serializable
    data class MediaServiceForegroundError(
        val pageUrl: String?,
        val playbackPosition: Long?,
        val playbackDuration: Long?,
        val playbackState: String?,
        val serviceStartReason: String,
        val exceptionClassName: String?,
        val exceptionMessage: String?,
    ) : SerializableAWSMetricBody()
}
