/*
 * Converts SerializableAWSMetricBody.WebViewRenderingCrash to and from a JSON object with Moshi,
 * using delegate adapters resolved once from the given Moshi. fromJson reads every key, then calls
 * the constructor with originUrl, previousUrl and webViewVersion. A missing originUrl stops it
 * there. Afterwards it overwrites the remaining properties only for keys the input contained.
 * toJson emits the eight properties in a fixed order.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
public class SerializableAWSMetricBody_WebViewRenderingCrashJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SerializableAWSMetricBody.WebViewRenderingCrash>() {
  /**
   * selectName returns positions in this list, and fromJson's branch numbers depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "previousUrl",
      "webViewVersion", "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * Shared by originUrl and service, which both reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  @Suppress("LateinitUsage")
  private val nullableStringAdapter: JsonAdapter<String?>

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
    moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  @Suppress("LateinitUsage")
  private val nullableIntAdapter: JsonAdapter<Int?>

  /**
   * The nullable String adapter covers previousUrl, webViewVersion, appContext and unit. The Int
   * adapter uses the boxed Integer class so that null can be read.
   */
  init {
    val nullableStringAdapter1 = moshi.adapter<String?>(String::class.java, emptySet(),
        "previousUrl")
    this.nullableStringAdapter = nullableStringAdapter1
    val nullableIntAdapter1 = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "value")
    this.nullableIntAdapter = nullableIntAdapter1
  }

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.WebViewRenderingCrash {
    var originUrl: String? = null
    var previousUrl: String? = null
    var webViewVersion: String? = null
    var appContext: String? = null
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var value: Int? = null
    // Each flag is set when its key is seen, even with a null value, so that the value is applied
    // after construction.
    var rtmTotalApplied = false
    var rtmFailureCountApplied = false
    var rtmSessionApplied = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here via unexpectedNull. An absent key fails after the loop via
        // missingProperty.
        0 -> originUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originUrl",
            "originUrl", reader)
        // previousUrl and webViewVersion are untracked, because absent and null both end up as a
        // null constructor argument.
        1 -> {
          previousUrl = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          webViewVersion = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          rtmTotalApplied = true
        }
        // deviceInfo and service reject an explicit JSON null on the spot.
        4 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        5 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
            "service", reader)
        6 -> {
          unit = nullableStringAdapter.fromJson(reader)
          rtmFailureCountApplied = true
        }
        7 -> {
          value = nullableIntAdapter.fromJson(reader)
          rtmSessionApplied = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"previousUrl":"a"} throws because originUrl never appeared, while
    // {"originUrl":"b"} succeeds with previousUrl and webViewVersion null.
    val result = SerializableAWSMetricBody.WebViewRenderingCrash(
        originUrl = originUrl ?: throw Util.missingProperty("originUrl", "originUrl", reader),
        previousUrl = previousUrl,
        webViewVersion = webViewVersion
    )
    if (rtmTotalApplied) {
      result.appContext = appContext
    }
    // Absent deviceInfo or service fall back to whatever the constructed object already holds.
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    result.service = service ?: result.service
    if (rtmFailureCountApplied) {
      result.unit = unit
    }
    if (rtmSessionApplied) {
      result.value = value
    }
    return result
  }

  /**
   * A null object is rejected. Null properties are still handed to their delegates, and the
   * writer's null-serialization setting decides whether those keys are written.
   */
  override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.WebViewRenderingCrash?) {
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
    stringAdapter.toJson(writer, value_.service)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(SerializableAWSMetricBody.WebViewRenderingCrash). The number
   * passed to buildString is only an initial capacity.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.WebViewRenderingCrash")
      append(')')
  }
}
