/*
 * Converts a MissingWebViewError metric to and from a JSON object with Moshi. The type takes no
 * constructor arguments, so fromJson creates an instance with its defaults and then overwrites
 * only the properties whose keys it read. toJson emits the five fields in the same order as the
 * options list.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SerializableAWSMetricBody_MissingWebViewErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.MissingWebViewError>() {
  /**
   * selectName returns the position in this list, 0 for "appContext" through 4 for "value",
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appContext", "deviceInfo", "service", "unit", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appContext")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "service")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.MissingWebViewError {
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
        0 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContext_set = true
        }
        // An explicit null for deviceInfo or service fails at once with the field name and JSON
        // path; omitting the key is allowed.
        1 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("deviceInfo", "deviceInfo", reader)
        2 -> service = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("service", "service", reader)
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unit_set = true
        }
        4 -> {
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
    // Every property starts from the class default, so an empty object {} yields a default
    // instance without error.
    val result = SerializableAWSMetricBody.MissingWebViewError(
        )
    // appContext, unit and value tell an explicit null, which is applied, apart from an absent
    // key, which leaves the default.
    if (appContext_set) {
      result.appContext = appContext
    }
    // The elvis fallback keeps the default when the key was absent, because a null local can no
    // longer come from a JSON null.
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

  override fun toJson(writer: JsonWriter, `value_`: SerializableAWSMetricBody.MissingWebViewError?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
   * 67 is the exact output length: 21 for the prefix, 45 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.MissingWebViewError").append(')')
    }
}
