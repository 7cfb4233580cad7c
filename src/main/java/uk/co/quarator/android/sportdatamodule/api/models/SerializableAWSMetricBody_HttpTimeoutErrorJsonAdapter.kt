/*
 * Converts SerializableAWSMetricBody.HttpTimeoutError to and from a JSON object with eight keys,
 * using Moshi. fromJson matches each key against a fixed option table and reads its value with one
 * of four delegate adapters. It then builds the object from originUrl, httpMethod and previousUrl
 * through the constructor and assigns the other five properties onto the new instance. toJson
 * writes all eight keys in one fixed order and includes null values. The delegate adapters are
 * looked up once per instance from the Moshi passed to the constructor.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.`internal`.Util

class SerializableAWSMetricBody_HttpTimeoutErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.HttpTimeoutError>() {

  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "httpMethod",
      "previousUrl", "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * Shared by originUrl, httpMethod and service, and fromJson rejects a JSON null for any of them
   * with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * Uses the boxed Integer class, so a JSON null reads back as a null Int? instead of failing as a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpTimeoutError").append(')')
  }

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.HttpTimeoutError {
    var originUrl: String? = null
    var httpMethod: String? = null
    var previousUrl: String? = null
    var appContext: String? = null
    // Each ...Set flag separates a key that is present with a null value from a key that is
    // absent: an explicit null still overwrites the property, while an absent key keeps the
    // instance's own initial value.
    var appContextSet = false
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var unitSet = false
    var value_: Int? = null
    var value_Set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the name is not in options, and that key and its value are skipped
      // without error.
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
    // A missing originUrl or httpMethod is only detected here, after the whole object has been
    // read, and throws missingProperty; for example {"httpMethod":"GET"} fails on originUrl.
    return SerializableAWSMetricBody.HttpTimeoutError(
        originUrl = originUrl ?: throw Util.missingProperty("originUrl", "originUrl", reader),
        httpMethod = httpMethod ?: throw Util.missingProperty("httpMethod", "httpMethod", reader),
        previousUrl = previousUrl
    ).apply {
      if (appContextSet) {
        this.appContext = appContext
      }
      // A null deviceInfo or service cannot be read without throwing, so null here only means the
      // key was absent, and the value the instance already holds is kept.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unitSet) {
        this.unit = unit
      }
      if (value_Set) {
        this.value = value_
      }
    }
  }

  /**
   * A null value throws instead of writing a JSON null; wrapping this adapter with nullSafe()
   * covers that case.
   */
  override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.HttpTimeoutError?) {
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
