package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "metric" JSON field holds each subclass's SerialName, e.g. "WebViewRenderingCrash",
 * selecting the subtype on decode.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "metric")
sealed class SerializableAWSMetricBody {
    private var service: String = "MOBILE"
    private var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
    private var unit: String? = "mob"
    private var appContext: String? = "awsLips"

    /**
     * Keep stops code shrinking from removing or renaming this class.
     */
    @Keep
    @Serializable
    @SerialName("WebViewRenderingCrash")
    data class WebViewRenderingCrash(
        val originUrl: String,
        val previousUrl: String?,
        val webViewVersion: String?,
    ) : SerializableAWSMetricBody()
}
