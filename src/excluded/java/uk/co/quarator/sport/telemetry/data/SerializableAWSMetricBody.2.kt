package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A JSON field "metric" holds each subclass's SerialName, so renaming one changes what is sent and
 * what decodes.
 */
@Serializable
@JsonClassDiscriminator("metric")
public sealed class SerializableAWSMetricBody {
    public var service: String = "AppMetrics"
    /**
     * Device info is read once, when each metric object is built.
     */
    public var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo.getDeviceInfo()
    public var unit: String? = null
    public var appContext: String? = null

    @Serializable
    @Keep
    @SerialName("FeatureFlagStatus")
    public data class FeatureFlagStatus(
        public val name: String,
        public val value: String
    ) : SerializableAWSMetricBody()

    @Serializable
    @Keep
    @SerialName("DeepLinkOpened")
    public data class DeepLinkOpened(
        public val originUrl: String,
        public val referrer: String?
    ) : SerializableAWSMetricBody()

}
