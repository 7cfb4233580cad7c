/*
 * Base for serializable telemetry metrics: each concrete subclass carries shared service, device,
 * unit and context fields, and JSON output names its type under the "metric" key. The metric
 * property reads that same name back from the subclass's SerialName annotation.
 */
package uk.co.quarator.sport.telemetry.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("metric")
sealed class TelemetryMetric {
  var service: String = "sport-app-client-android"
  var deviceInfo: SerializableAWSDeviceInfo = SerializableAWSDeviceInfo()
  var unit: String? = null
  var appContext: String? = null

  // The metric name is the @SerialName of the concrete subclass
  val metric: String
    get() {
      // A subclass without SerialName makes this getter throw IllegalStateException rather than
      // return null.
      val metricClass = this::class
      return metricClass.java.getAnnotation(SerialName::class.java)
        ?.value ?: error("No metric for ${metricClass.qualifiedName} - check @SerialName annotation")
    }
}
