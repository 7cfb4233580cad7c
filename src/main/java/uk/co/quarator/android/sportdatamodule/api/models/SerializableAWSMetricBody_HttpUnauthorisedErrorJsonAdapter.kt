/*
 * Converts SerializableAWSMetricBody.HttpUnauthorisedError to and from JSON through Moshi, using
 * the same eight keys and rules as the timeout-error adapter. Reading happens in two stages. The
 * first is a key loop that stores each value in a local and records, for appContext, unit and
 * value, whether the key appeared at all. The second builds the object with originUrl, httpMethod
 * and previousUrl and then assigns the remaining properties onto the new instance. Writing emits
 * every key, including nulls, in the order listed in options.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.`internal`.Util

class SerializableAWSMetricBody_HttpUnauthorisedErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.HttpUnauthorisedError>() {

  /**
   * The when in fromJson relies on this order: index 0 is originUrl, through index 7, which is
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "httpMethod",
      "previousUrl", "appContext", "deviceInfo", "service", "unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  /**
   * Used for previousUrl, appContext and unit, whose JSON nulls are accepted and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * Int::class.javaObjectType selects java.lang.Integer, so a JSON null becomes null instead of an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(69) {
    append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpUnauthorisedError").append(')')
  }

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpUnauthorisedError {
    var originUrl: String? = null
    var httpMethod: String? = null
    var previousUrl: String? = null
    var appContext: String? = null
    // Needed because appContext may legitimately be set to null, so the null local alone cannot
    // tell a supplied null from a missing key.
    var appContextSet = false
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var unitSet = false
    var value_: Int? = null
    var value_Set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names return -1 and are skipped. A repeated known key is read again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> originUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originUrl",
            "originUrl", reader)
        1 -> httpMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpMethod",
            "httpMethod", reader)
        2 -> previousUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContextSet = true
        }
        // Present keys for deviceInfo and service must hold non-null values, otherwise
        // unexpectedNull names the field and the reader's path.
        4 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        5 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service", "service",
            reader)
        6 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unitSet = true
        }
        7 -> {
          value_ = nullableIntAdapter.fromJson(reader)
          value_Set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required constructor fields are checked only after endObject. Absent keys throw
    // missingProperty, while previousUrl may be absent and then passes null.
    return SerializableAWSMetricBody.HttpUnauthorisedError(
        originUrl = originUrl ?: throw Util.missingProperty("originUrl", "originUrl", reader),
        httpMethod = httpMethod ?: throw Util.missingProperty("httpMethod", "httpMethod", reader),
        previousUrl = previousUrl
    ).apply {
      if (appContextSet) {
        this.appContext = appContext
      }
      // Because reading rejects nulls for these two keys, null here means they were absent, and
      // the instance keeps the value it already holds.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unitSet) {
        this.unit = unit
      }
      // For example, {"value":null} clears value to null, while an object without the key leaves
      // value unchanged.
      if (value_Set) {
        this.value = value_
      }
    }
  }

  /**
   * The non-null value_ check comes before beginObject, so a null input throws before anything is
   * written to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpUnauthorisedError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("httpMethod")
    stringAdapter.toJson(writer, value_.httpMethod)
    writer.name("previousUrl")
    nullableStringAdapter.toJson(writer, value_.previousUrl)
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
}
