package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "metric")
sealed class SerializableAWSMetricBody {

    var service: String = ""

    var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()

    var unit: String? = null

    var appContext: String? = null

    @Keep
    @Serializable
    @SerialName("MissingCounternameLabelError")
    data class MissingCounternameLabelError(
        val originUrl: String,
        val previousUrl: String?,
    ) : SerializableAWSMetricBody()

    @Keep
    @Serializable
    @SerialName("MissingWebViewError")
    class MissingWebViewError : SerializableAWSMetricBody()
}
