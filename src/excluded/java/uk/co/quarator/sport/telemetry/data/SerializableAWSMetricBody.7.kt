package uk.co.quarator.sport.telemetry.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Metric bodies sent to telemetry; the subtype is written under the "metric" key.
@JsonClassDiscriminator("metric")
@Serializable
public sealed class SerializableAWSMetricBody {
  // Shared fields, optional when decoding.
  public lateinit var service: String
  /**
   * Both lateinit fields must be assigned before encoding; reading either one while unset throws
   * UninitializedPropertyAccessException.
   */
  public lateinit var deviceInfo: SerializableAWSDeviceInfo
  /**
   * Defaults to null, so it may be left out when decoding.
   */
  public var unit: String? = null
  public var appContext: String? = null

  /**
   * This value is written under the "metric" key for this subtype.
   */
  @Keep
  @Serializable
  @SerialName("InvalidVPID")
  public data class InvalidVPid(
    public val vpid: String,
    public val previousUrl: String?,
  ) : SerializableAWSMetricBody()

  @Keep
  @Serializable
  @SerialName("JsonParseError")
  public data class JsonError(
    public val originUrl: String,
    public val errorMessage: String?,
    public val previousUrl: String?,
  ) : SerializableAWSMetricBody()
}
