package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Each subclass is written with a "metric" field holding its SerialName, such as
 * "HttpTimeoutError", which picks the subclass when decoding.
 */
@JsonClassDiscriminator("metric")
@Serializable
sealed class SerializableAWSMetricBody {
    private var service: String = ""
    private var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
    private var unit: String? = null
    private var appContext: String? = null

    /**
     * Keep stops code shrinking from removing or renaming these classes.
     */
    @Keep
    @SerialName("HttpTimeoutError")
    @Serializable
    data class HttpTimeoutError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    @Keep
    @SerialName("HttpUnauthorisedError")
    @Serializable
    data class HttpUnauthorisedError(
        val originUrl: String,
        val httpMethod: String,
        val previousUrl: String?,
    ) : SerializableAWSMetricBody()
}
