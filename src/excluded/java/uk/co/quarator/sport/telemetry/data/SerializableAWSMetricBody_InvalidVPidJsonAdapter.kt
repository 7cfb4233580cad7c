/*
 * Maps InvalidVPid to and from a JSON object using Moshi child adapters resolved at construction.
 * fromJson reads keys in any order and constructs the object from vpid and previousUrl. It then
 * applies appContext, deviceInfo, service, unit and value only where the input provided them.
 * toJson writes all seven fields in fixed order.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SerializableAWSMetricBody_InvalidVPidJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.InvalidVPid>() {
  /**
   * The when branches in fromJson use these indexes, from "vpid" at 0 to "value" at 6, so the two
   * must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vpid", "previousUrl",
      "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * Non-null String adapter used for both vpid and service.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vpid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * Boxed Integer adapter; a fractional or out-of-range number for value fails inside it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.InvalidVPid {
    reader.beginObject()
    var vpid: String? = null
    var previousUrl: String? = null
    var appContext: String? = null
    var appContextSet: Boolean = false
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var unitSet: Boolean = false
    var value: Int? = null
    // Without valueSet, a key given as null would look the same as no key and leave the default in
    // place.
    var valueSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // vpid rejects JSON null here; its absence is checked once the object has been read.
            vpid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vpid", "vpid",
                reader)
        }
        1 -> {
            previousUrl = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
            appContext = nullableStringAdapter.fromJson(reader)
            appContextSet = true
        }
        3 -> {
            // deviceInfo is not a constructor argument, so a non-null value is only held here and
            // applied after construction.
            deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        }
        4 -> {
            service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
                "service", reader)
        }
        5 -> {
            unit = nullableStringAdapter.fromJson(reader)
            unitSet = true
        }
        6 -> {
            value = nullableIntAdapter.fromJson(reader)
            valueSet = true
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are skipped with their values so the loop continues at the next name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only vpid is required; without it missingProperty is thrown, and previousUrl defaults to
    // null when absent.
    @Suppress("USELESS_ELVIS")
    return SerializableAWSMetricBody.InvalidVPid(
        vpid = vpid ?: throw Util.missingProperty("vpid", "vpid", reader),
        previousUrl = previousUrl
    ).let { result ->
      if (appContextSet) {
        result.appContext = appContext
      }
      // The elvis keeps the constructed deviceInfo and service when their keys were missing.
      result.deviceInfo = deviceInfo ?: result.deviceInfo
      result.service = service ?: result.service
      if (unitSet) {
        result.unit = unit
      }
      if (valueSet) {
        result.value = value
      }
      result
    }
  }

  override fun toJson(writer: JsonWriter, value: SerializableAWSMetricBody.InvalidVPid?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in options order; the nullable ones accept null properties without
    // throwing.
    writer.beginObject()
    writer.name("vpid")
    stringAdapter.toJson(writer, value.vpid)
    writer.name("previousUrl")
    nullableStringAdapter.toJson(writer, value.previousUrl)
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

  /**
   * 59 is the exact label length: 21 + 37 for "SerializableAWSMetricBody.InvalidVPid" + 1.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.InvalidVPid").append(')') }
}
