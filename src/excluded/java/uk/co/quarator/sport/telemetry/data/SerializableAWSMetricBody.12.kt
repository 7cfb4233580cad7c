package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("metric")
sealed class SerializableAWSMetricBody {
    /**
     * Defaults let subclasses be built without passing base fields.
     */
    private var service: String = ""
    private var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
    private var unit: String? = null
    private var appContext: String? = null

    /**
     * The SerialName value goes into the "metric" field, so renaming it changes the JSON output.
     */
    @Serializable
    @SerialName("WebViewRenderingTerminated")
    @Keep
    data class WebViewRenderingTerminated(
        val originUrl: String,
        val previousUrl: String?,
        val webViewVersion: String?,
    ) : SerializableAWSMetricBody()
}
