/*
 * Converts SerializableAWSMetricBody.WebFallback to and from a JSON object with Moshi, using one
 * delegate adapter per property type resolved from the given Moshi. fromJson collects every key
 * first, then calls the constructor with the four constructor properties. originUrl must be
 * present and non-null there. Afterwards it copies appContext, deviceInfo, service, unit and value
 * onto the result only when the input supplied them, so the class defaults survive otherwise.
 * toJson writes all nine properties in a fixed order.
 */
package uk.co.quarator.sport.telemetry.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress("unused")
public class SerializableAWSMetricBody_WebFallbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SerializableAWSMetricBody.WebFallback>() {
  /**
   * Each name's position is the index matched by the branches in fromJson. Reordering this list
   * without renumbering those branches would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "previousUrl",
      "fallbackReason", "unsupportedBlocks", "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * This non-null String adapter is shared by originUrl and service. Both reject a JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  @Suppress("LateinitUsage")
  private val nullableStringAdapter: JsonAdapter<String?>

  @Suppress("LateinitUsage")
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
    moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  @Suppress("LateinitUsage")
  private val nullableIntAdapter: JsonAdapter<Int?>

  /**
   * The List adapter is built from List<String> as a parameterized type so that Moshi can find an
   * element adapter. The nullable String adapter is reused for previousUrl, fallbackReason,
   * appContext and unit.
   */
  init {
    val nullableStringAdapter1 = moshi.adapter<String?>(String::class.java, emptySet(),
        "previousUrl")
    this.nullableStringAdapter = nullableStringAdapter1
    val nullableListOfStringAdapter1 = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "unsupportedBlocks")
    this.nullableListOfStringAdapter = nullableListOfStringAdapter1
    val nullableIntAdapter1 = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "value")
    this.nullableIntAdapter = nullableIntAdapter1
  }

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.WebFallback {
    var originUrl: String? = null
    var previousUrl: String? = null
    var fallbackReason: String? = null
    var unsupportedBlocks: List<String>? = null
    var appContext: String? = null
    var deviceInfo: SerializableAWSDeviceInfo? = null
    var service: String? = null
    var unit: String? = null
    var value: Int? = null
    // These flags mark keys that were present, so that an explicit null can replace a default
    // while an absent key leaves it untouched.
    var rtmTotalApplied = false
    var rtmFailureCountApplied = false
    var rtmSessionApplied = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null here throws unexpectedNull, whereas a key that never appears is
        // reported later as missingProperty.
        0 -> originUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originUrl",
            "originUrl", reader)
        // previousUrl, fallbackReason and unsupportedBlocks need no presence flag. They go
        // straight into the constructor, where an absent key and a null both give null.
        1 -> {
          previousUrl = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          fallbackReason = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          unsupportedBlocks = nullableListOfStringAdapter.fromJson(reader)
        }
        4 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          rtmTotalApplied = true
        }
        // deviceInfo cannot be null. A JSON null fails immediately at the reader's current path.
        5 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceInfo", "deviceInfo", reader)
        6 -> service = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("service",
            "service", reader)
        7 -> {
          unit = nullableStringAdapter.fromJson(reader)
          rtmFailureCountApplied = true
        }
        8 -> {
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
    // originUrl is the only property whose absence fails the whole read. For example,
    // {"service":"x"} throws missingProperty for originUrl.
    val result = SerializableAWSMetricBody.WebFallback(
      originUrl = originUrl ?: throw Util.missingProperty("originUrl", "originUrl", reader),
      previousUrl = previousUrl,
      fallbackReason = fallbackReason,
      unsupportedBlocks = unsupportedBlocks
    )
    if (rtmTotalApplied) {
      result.appContext = appContext
    }
    // When deviceInfo or service were absent, the result keeps the value it already holds after
    // construction.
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
   * A null object is rejected outright. Null properties are passed to their delegates, and the
   * writer's null-serialization setting decides whether those keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: SerializableAWSMetricBody.WebFallback?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("previousUrl")
    nullableStringAdapter.toJson(writer, value_.previousUrl)
    writer.name("fallbackReason")
    nullableStringAdapter.toJson(writer, value_.fallbackReason)
    writer.name("unsupportedBlocks")
    nullableListOfStringAdapter.toJson(writer, value_.unsupportedBlocks)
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
   * Produces GeneratedJsonAdapter(SerializableAWSMetricBody.WebFallback). The buildString argument
   * only sizes the initial buffer.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.WebFallback")
      append(')')
  }
}
