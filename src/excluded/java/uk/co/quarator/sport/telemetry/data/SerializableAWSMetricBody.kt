package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import classnames.classNameOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Subclasses serialize with a "metric" field holding their SerialName, for example
 * "ClientSideHttpError".
 */
@Serializable
@JsonClassDiscriminator(discriminator = "metric")
sealed class SerializableAWSMetricBody {

    var service = "sport-app-client-android"
    var deviceInfo = SerializableAWSDeviceInfo()
    var unit: String? = null
    var appContext: String? = null

    // Metric name derived from the concrete subclass
    val metric
        get() = classNameOf(this::class)

    /**
     * Renaming this class leaves the emitted "metric" value unchanged, because SerialName sets it.
     */
    @Keep
    @Serializable
    @SerialName("ClientSideHttpError")
    data class ClientSideHttpError(
        val originUrl: String,
        val httpMethod: String,
        val clientErrorType: String
    ) : SerializableAWSMetricBody()

}
