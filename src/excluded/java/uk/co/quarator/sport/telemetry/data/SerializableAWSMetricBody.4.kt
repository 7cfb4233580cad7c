package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("metric")
abstract class SerializableAWSMetricBody {
    private lateinit var service: String
    private lateinit var deviceInfo: SerializableAWSDeviceInfo
    private var unit: String? = null
    private var appContext: String? = null

    /**
     * Keep stops code shrinking from removing or renaming this class.
     */
    @Keep
    @Serializable
    @SerialName("HttpInvalidResponseError")
    data class HttpInvalidResponseError(
        val originUrl: String,
        val httpMethod: String,
        val httpErrorCode: Int?,
        val previousUrl: String?
    ) : SerializableAWSMetricBody()
}
