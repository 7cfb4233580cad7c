/*
 * Converts SerializableAWSMetricBody.MissingWebViewError to and from a JSON object with Moshi. The
 * constructor looks up one delegate adapter per property type from the given Moshi, and both
 * directions send each property through the matching delegate. fromJson reads every key first,
 * then builds an instance with no arguments and overwrites only what the input supplied, so absent
 * keys keep the class's own defaults. toJson writes the five properties in a fixed order.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
public class SerializableAWSMetricBody_MissingWebViewErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SerializableAWSMetricBody.MissingWebViewError>() {
  /**
   * The order of these names fixes the index that selectName returns, so the numbered branches in
   * fromJson must be renumbered if a name is added, removed or reordered.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("appContext", "deviceInfo", "service", "unit", "value")

  @Suppress("LateinitUsage")
  private val nullableStringAdapter: JsonAdapter<String?>

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
    moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "service")

  @Suppress("LateinitUsage")
  private val nullableIntAdapter: JsonAdapter<Int?>

  /**
   * One nullable String adapter serves both appContext and unit. The Int adapter is built from the
   * boxed Integer class so that a JSON null reads as a Kotlin null instead of failing.
   */
  init {
    val nullableStringAdapter1 = moshi.adapter<String?>(String::class.java, emptySet(),
        "appContext")
    this.nullableStringAdapter = nullableStringAdapter1
    val nullableIntAdapter1 = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "value")
    this.nullableIntAdapter = nullableIntAdapter1
  }

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.MissingWebViewError {
    var appContext: String? = null
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var value: Int? = null
    // These flags record whether a key appeared at all. The local value alone cannot tell an
    // explicit JSON null from a missing key, and only a present key may overwrite the default.
    var rtmTotalApplied = false
    var rtmFailureCountApplied = false
    var rtmSessionApplied = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          rtmTotalApplied = true
        }
        // deviceInfo and service are non-null, so an explicit JSON null fails here with the
        // reader's current path instead of reaching the object.
        1 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        2 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
            "service", reader)
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          rtmFailureCountApplied = true
        }
        4 -> {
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
    // Every property starts at its class default. The values read above are then applied on top of
    // it.
    val result = SerializableAWSMetricBody.MissingWebViewError()
    if (rtmTotalApplied) {
      result.appContext = appContext
    }
    // A missing deviceInfo or service keeps the default. For example, {"unit":null} yields the
    // default service and deviceInfo but a null unit, because the unit flag was set.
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
   * A null object is rejected outright. Null properties are still passed to their delegates, so
   * whether those keys appear depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.MissingWebViewError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
   * Produces GeneratedJsonAdapter(SerializableAWSMetricBody.MissingWebViewError). The buildString
   * argument is only an initial capacity.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.MissingWebViewError")
      append(')')
  }
}
