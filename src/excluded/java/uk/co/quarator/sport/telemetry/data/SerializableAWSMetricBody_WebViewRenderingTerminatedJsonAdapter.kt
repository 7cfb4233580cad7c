/*
 * Reads and writes a WebViewRenderingTerminated metric body as one JSON object with eight named
 * keys, using delegate adapters taken from the Moshi instance at construction. fromJson matches
 * each key to a slot in a fixed options table and decodes it with the matching delegate. It then
 * builds the object from the three constructor values and assigns the other properties afterwards.
 * toJson writes all eight keys in a fixed order, null values included.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerializableAWSMetricBody_WebViewRenderingTerminatedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SerializableAWSMetricBody.WebViewRenderingTerminated>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches 0
   * to 7 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "previousUrl",
      "webViewVersion", "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * Shared by originUrl and service, both of which reject a null value when read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  /**
   * Shared by previousUrl, webViewVersion, appContext and unit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.WebViewRenderingTerminated {
    reader.beginObject()
    var originUrl: String? = null
    var previousUrl: String? = null
    var webViewVersion: String? = null
    var appContext: String? = null
    // The Set flags tell an explicit JSON null apart from an absent key, because appContext, unit
    // and value may legitimately be null.
    var appContextSet = false
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var unitSet = false
    var value: Int? = null
    var valueSet = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          originUrl = stringAdapter.fromJson(reader)
          if (originUrl == null) {
            // A present but null originUrl fails here; a missing one fails after the loop instead.
            throw Util.unexpectedNull("originUrl", "originUrl", reader)
          }
        }
        1 -> {
          previousUrl = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          webViewVersion = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContextSet = true
        }
        4 -> {
          deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader)
          if (deviceInfo == null) {
            throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
          }
        }
        5 -> {
          service = stringAdapter.fromJson(reader)
          if (service == null) {
            throw Util.unexpectedNull("service", "service", reader)
          }
        }
        6 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unitSet = true
        }
        7 -> {
          value = nullableIntAdapter.fromJson(reader)
          valueSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // originUrl is the only key that must appear; deviceInfo and service may be absent.
    if (originUrl == null) {
      throw Util.missingProperty("originUrl", "originUrl", reader)
    }
    return SerializableAWSMetricBody.WebViewRenderingTerminated(
        originUrl,
        previousUrl,
        webViewVersion
    ).apply {
      if (appContextSet) {
        this.appContext = appContext
      }
      // An explicit null already threw, so null here only means the key was absent, and the value
      // the object was constructed with is kept.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unitSet) {
        this.unit = unit
      }
      // For example, {"value":null} sets value to null, while an object with no "value" key leaves
      // the constructed value in place.
      if (valueSet) {
        this.value = value
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.WebViewRenderingTerminated?) {
    // A null argument is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("previousUrl")
    nullableStringAdapter.toJson(writer, value_.previousUrl)
    writer.name("webViewVersion")
    nullableStringAdapter.toJson(writer, value_.webViewVersion)
    writer.name("appContext")
    nullableStringAdapter.toJson(writer, value_.appContext)
    writer.name("deviceInfo")
    serializableAWSDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("service")
    // service goes through the non-null string adapter, matching how it is read.
    stringAdapter.toJson(writer, value_.service)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Produces "GeneratedJsonAdapter(SerializableAWSMetricBody.WebViewRenderingTerminated)", with 74
   * as the builder's initial capacity.
   */
  override fun toString(): String =
      buildString(74) {
        append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.WebViewRenderingTerminated")
            .append(')')
            .toString()
    }
}
