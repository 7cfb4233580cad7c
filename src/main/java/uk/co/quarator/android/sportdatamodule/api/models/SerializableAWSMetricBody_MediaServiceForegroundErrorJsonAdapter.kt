/*
 * Converts a MediaServiceForegroundError metric to and from a JSON object with Moshi, using
 * per-type adapters obtained once from the Moshi instance at construction. fromJson reads each key
 * into a local, builds the instance from the seven constructor fields, then assigns the five
 * settable properties so that an absent key leaves that property's existing value. toJson emits
 * the twelve fields in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo
import com.squareup.moshi.internal.Util as JsonReaderErrors

class SerializableAWSMetricBody_MediaServiceForegroundErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SerializableAWSMetricBody.MediaServiceForegroundError>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson
   * depend on this order: "serviceStartReason" is index 4 and "value" is 11. Inserting a name
   * without renumbering the branches would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageUrl", "playbackPosition", "playbackDuration",
      "playbackState", "serviceStartReason", "exceptionClassName", "exceptionMessage", "appContext",
      "deviceInfo", "service", "unit", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageUrl")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "playbackPosition")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceStartReason")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): SerializableAWSMetricBody.MediaServiceForegroundError {
    var pageUrl: String? = null
    var playbackPosition: Long? = null
    var playbackDuration: Long? = null
    var playbackState: String? = null
    var serviceStartReason: String? = null
    var exceptionClassName: String? = null
    var exceptionMessage: String? = null
    var appContext: String? = null
    // These flags record that a key was seen even when its value was JSON null, which a null local
    // alone cannot show.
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
        0 -> pageUrl = nullableStringAdapter.fromJson(reader)
        1 -> playbackPosition = nullableLongAdapter.fromJson(reader)
        2 -> playbackDuration = nullableLongAdapter.fromJson(reader)
        3 -> playbackState = nullableStringAdapter.fromJson(reader)
        4 -> serviceStartReason = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("serviceStartReason", "serviceStartReason", reader)
        5 -> exceptionClassName = nullableStringAdapter.fromJson(reader)
        6 -> exceptionMessage = nullableStringAdapter.fromJson(reader)
        7 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContext_set = true
        }
        // An explicit null for deviceInfo or service throws with the field name and reader path,
        // but omitting either key is allowed.
        8 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("deviceInfo", "deviceInfo", reader)
        9 -> service = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("service", "service", reader)
        10 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unit_set = true
        }
        11 -> {
          value = nullableIntAdapter.fromJson(reader)
          value_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested array or object, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only serviceStartReason is required: if its key never appeared this throws missingProperty,
    // while the other constructor fields simply receive null.
    val result = SerializableAWSMetricBody.MediaServiceForegroundError(
        pageUrl = pageUrl,
        playbackPosition = playbackPosition,
        playbackDuration = playbackDuration,
        playbackState = playbackState,
        serviceStartReason = serviceStartReason ?: throw JsonReaderErrors.missingProperty("serviceStartReason", "serviceStartReason", reader),
        exceptionClassName = exceptionClassName,
        exceptionMessage = exceptionMessage
        )
    // Assigning only when the flag is set lets {"appContext": null} clear the property while an
    // absent key leaves it untouched.
    if (appContext_set) {
      result.appContext = appContext
    }
    // A null local here can only mean the key was absent, since a JSON null already threw, so the
    // fallback keeps the current value.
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

  override fun toJson(writer: JsonWriter, `value_`: SerializableAWSMetricBody.MediaServiceForegroundError?) {
    // A null argument is rejected rather than written; callers who need JSON null wrap this
    // adapter with nullSafe().
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageUrl")
    nullableStringAdapter.toJson(writer, `value_`.pageUrl)
    writer.name("playbackPosition")
    nullableLongAdapter.toJson(writer, `value_`.playbackPosition)
    writer.name("playbackDuration")
    nullableLongAdapter.toJson(writer, `value_`.playbackDuration)
    writer.name("playbackState")
    nullableStringAdapter.toJson(writer, `value_`.playbackState)
    writer.name("serviceStartReason")
    stringAdapter.toJson(writer, `value_`.serviceStartReason)
    writer.name("exceptionClassName")
    nullableStringAdapter.toJson(writer, `value_`.exceptionClassName)
    writer.name("exceptionMessage")
    nullableStringAdapter.toJson(writer, `value_`.exceptionMessage)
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
   * The capacity 75 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 53 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.MediaServiceForegroundError").append(')')
    }
}
