package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Metric bodies sent to telemetry, told apart by the "metric" discriminator.
// The base fields are optional when serialized and are filled in after construction.
@Suppress("unused")
@Serializable
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("metric")
internal sealed class SerializableAWSMetricBody {

    var service: String = ""
    /**
     * Has no default, so it must be assigned before this body is read or serialized; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var deviceInfo: SerializableAWSDeviceInfo
    /**
     * Both stay null unless set after construction.
     */
    var unit: String? = null
    var appContext: String? = null

    /**
     * This is the metric sent when an empty response is returned
     */
    @Serializable
    @SerialName("HttpEmptyResponseError")
    @Keep
    data class HttpEmptyResponseError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?
    ) : SerializableAWSMetricBody()

}
