/*
 * Converts a WebViewRenderingCrash metric to and from a JSON object with Moshi. fromJson reads
 * keys into locals, builds the instance from originUrl, previousUrl and webViewVersion, then
 * assigns the five settable properties so that absent keys keep their existing values. toJson
 * emits the eight fields in options order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SerializableAWSMetricBody_WebViewRenderingCrashJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.WebViewRenderingCrash>() {
  /**
   * selectName returns indexes 0 to 7 for these names in order, so "deviceInfo" arriving anywhere
   * in the object lands in branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "previousUrl", "webViewVersion",
      "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * This non-null String adapter serves both originUrl and service; the null checks for those two
   * fields are made at the call sites.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.WebViewRenderingCrash {
    // After the loop a null local means the key was absent or, for nullable fields, was JSON null;
    // only the *_set flags tell those apart.
    var originUrl: String? = null
    var previousUrl: String? = null
    var webViewVersion: String? = null
    var appContext: String? = null
    var appContext_set = false
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var unit_set = false
    var value: Int? = null
    var value_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // originUrl must be a string: JSON null throws here, and a missing key throws
        // missingProperty when the instance is built.
        0 -> originUrl = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("originUrl", "originUrl", reader)
        1 -> previousUrl = nullableStringAdapter.fromJson(reader)
        2 -> webViewVersion = nullableStringAdapter.fromJson(reader)
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContext_set = true
        }
        4 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("deviceInfo", "deviceInfo", reader)
        5 -> service = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("service", "service", reader)
        6 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unit_set = true
        }
        7 -> {
          value = nullableIntAdapter.fromJson(reader)
          value_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // previousUrl and webViewVersion have no set flags, so they receive null both when absent and
    // when null in JSON.
    val result = SerializableAWSMetricBody.WebViewRenderingCrash(
        originUrl = originUrl ?: throw JsonReaderErrors.missingProperty("originUrl", "originUrl", reader),
        previousUrl = previousUrl,
        webViewVersion = webViewVersion
        )
    if (appContext_set) {
      result.appContext = appContext
    }
    // deviceInfo and service are never assigned null here: a JSON null threw earlier, so a null
    // local means absent and the current value is kept.
    result.deviceInfo = deviceInfo ?: result.deviceInfo
    result.service = service ?: result.service
    if (unit_set) {
      result.unit = unit
    }
    if (value_set) {
      result.value = value
    }
    return result
  }

  override fun toJson(writer: JsonWriter, `value_`: SerializableAWSMetricBody.WebViewRenderingCrash?) {
    // Null input throws NullPointerException instead of writing JSON null; wrap the adapter with
    // nullSafe() for that.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, `value_`.originUrl)
    writer.name("previousUrl")
    nullableStringAdapter.toJson(writer, `value_`.previousUrl)
    writer.name("webViewVersion")
    nullableStringAdapter.toJson(writer, `value_`.webViewVersion)
    writer.name("appContext")
    nullableStringAdapter.toJson(writer, `value_`.appContext)
    writer.name("deviceInfo")
    serializableAWSDeviceInfoAdapter.toJson(writer, `value_`.deviceInfo)
    writer.name("service")
    stringAdapter.toJson(writer, `value_`.service)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, `value_`.unit)
    writer.name("value")
    nullableIntAdapter.toJson(writer, `value_`.value)
    writer.endObject()
  }

  /**
   * 69 matches the output length: 21 for the prefix, 47 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.WebViewRenderingCrash").append(')')
    }
}
