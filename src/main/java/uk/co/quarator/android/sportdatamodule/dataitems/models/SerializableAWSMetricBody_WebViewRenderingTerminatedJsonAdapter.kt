/*
 * Reads and writes the JSON object for a WebViewRenderingTerminated metric with Moshi. fromJson
 * matches each key to a branch through the options table and decodes it with one of four delegate
 * adapters. It then builds the object from originUrl, previousUrl and webViewVersion, and assigns
 * the other fields afterwards. toJson writes all eight keys through the same delegates.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SerializableAWSMetricBody_WebViewRenderingTerminatedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SerializableAWSMetricBody.WebViewRenderingTerminated>() {
  /**
   * The position of each name is the index that selectName returns, so it must match branches 0 to
   * 7 in fromJson. Moving a name without renumbering its branch would send values into the wrong
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "previousUrl",
      "webViewVersion", "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * Shared by originUrl and service, which both reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter:
      JsonAdapter<SerializableAWSDeviceInfo> = moshi.adapter(SerializableAWSDeviceInfo::class.java,
      emptySet(), "deviceInfo")

  /**
   * Uses the boxed Int type, so a JSON null for value decodes to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.WebViewRenderingTerminated").append(')') }

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.WebViewRenderingTerminated {
    var originUrl: String? = null
    var previousUrl: String? = null
    var webViewVersion: String? = null
    var appContext: String? = null
    // The Set flags tell an explicit null apart from an absent key. With
    // {"originUrl":"a","unit":null}, unit is overwritten with null, while the missing value key
    // leaves the object's default untouched.
    var appContextSet: Boolean = false
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var unitSet: Boolean = false
    var value: Int? = null
    var valueSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null originUrl that is present fails here; an absent one fails later, in the
        // constructor call.
        0 ->
            originUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originUrl",
                "originUrl", reader)
        1 -> previousUrl = nullableStringAdapter.fromJson(reader)
        2 -> webViewVersion = nullableStringAdapter.fromJson(reader)
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContextSet = true
        }
        // deviceInfo and service reject an explicit null, but when absent the object's own default
        // survives through the elvis in the apply block.
        4 ->
            deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        5 -> service = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("service", "service", reader)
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
    // Only these three go through the constructor; previousUrl and webViewVersion are null when
    // their keys are absent.
    val result = SerializableAWSMetricBody.WebViewRenderingTerminated(
        originUrl = originUrl ?: throw Util.missingProperty("originUrl", "originUrl", reader),
        previousUrl = previousUrl,
        webViewVersion = webViewVersion
    )
    if (appContextSet) {
      result.appContext = appContext
    }
    return result.apply {
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unitSet) {
        this.unit = unit
      }
      if (valueSet) {
        this.value = value
      }
    }
  }

  override fun toJson(writer: JsonWriter,
      value: SerializableAWSMetricBody.WebViewRenderingTerminated?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, using the same JSON names that
    // fromJson reads.
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value.originUrl)
    writer.name("previousUrl")
    nullableStringAdapter.toJson(writer, value.previousUrl)
    writer.name("webViewVersion")
    nullableStringAdapter.toJson(writer, value.webViewVersion)
    writer.name("appContext")
    nullableStringAdapter.toJson(writer, value.appContext)
    writer.name("deviceInfo")
    serializableAWSDeviceInfoAdapter.toJson(writer, value.deviceInfo)
    writer.name("service")
    stringAdapter.toJson(writer, value.service)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
