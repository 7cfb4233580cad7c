package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subclasses must not declare a "metric" property, which would clash with the discriminator.
 */
@Serializable
@JsonClassDiscriminator("metric")
internal sealed class SerializableAWSMetricBody {

    // Fields shared by every metric body; optional when decoding.
    var service: String = ""
    var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
    var unit: String? = null
    var appContext: String? = null

    /**
     * "metric" holds this name to select the subclass; renaming it changes the JSON.
     */
    @SerialName("HttpUnknownError")
    @Serializable
    @Keep
    data class HttpUnknownError(
        val originUrl: String,
        val httpMethod: String,
        val clientErrorCode: Int?,
        val previousUrl: String?
    ) : SerializableAWSMetricBody()
}
