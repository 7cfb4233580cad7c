package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON key "metric" holds each subclass's SerialName, such as "WebFallback", so renaming a
 * SerialName changes the encoded output.
 */
@Serializable
@JsonClassDiscriminator("metric")
sealed class SerializableAWSMetricBody {

    // Fields shared by every metric; they are optional when decoding.
    private var service: String = "App"
    private var deviceInfo: SerializableAWSDeviceInfo = DEFAULT_DEVICE_INFO
    private var unit: String? = null
    private var appContext: String? = null

    /**
     * Keep stops code shrinking from removing or renaming this class.
     */
    @Keep
    @Serializable
    @SerialName("WebFallback")
    data class WebFallback(
        val originUrl: String,
        val previousUrl: String?,
        val fallbackReason: String?,
        val unsupportedBlocks: List<String>?,
    ) : SerializableAWSMetricBody() {
        companion object {}
    }
}
