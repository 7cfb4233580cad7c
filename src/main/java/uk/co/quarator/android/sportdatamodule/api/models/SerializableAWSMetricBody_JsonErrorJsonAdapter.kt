/*
 * Maps JsonError to and from a JSON object with eight keys. fromJson gathers the values in local
 * variables, skips unknown keys, and requires only originUrl. It constructs the object from
 * originUrl, errorMessage and previousUrl, then assigns the remaining properties afterwards.
 * toJson writes every key in one fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody.JsonError
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo

/**
 * Moshi [JsonAdapter] for
 * [SerializableAWSMetricBody.JsonError].
 */
public class SerializableAWSMetricBody_JsonErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonError>() {
  /**
   * These positions drive the when branches in fromJson; reordering either side mismatches keys
   * and values, for example "deviceInfo" must stay at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "errorMessage",
      "previousUrl", "appContext", "deviceInfo", "service", "unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  /**
   * Shared by errorMessage, previousUrl, appContext and unit, each of which accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  /**
   * It uses the boxed Integer so that value can be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): JsonError {
    var originUrl: String? = null
    var errorMessage: String? = null
    var previousUrl: String? = null
    var appContext: String? = null
    // The flags record that a key was seen even when its value was null, so the apply block can
    // tell "set to null" from "not sent".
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
        // originUrl and service reject an explicit null right away and report the key and the
        // reader's path.
        0 -> originUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("originUrl",
            "originUrl", reader)
        // errorMessage and previousUrl go straight to the constructor, so absent and null both
        // yield null.
        1 -> errorMessage = nullableStringAdapter.fromJson(reader)
        2 -> previousUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContextSet = true
        }
        // A present deviceInfo must be non-null; an absent one keeps the default assigned in the
        // apply block below.
        4 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw
            unexpectedNull("deviceInfo", "deviceInfo", reader)
        5 -> service = stringAdapter.fromJson(reader) ?: throw unexpectedNull("service",
            "service", reader)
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
    // originUrl is checked only after the whole object is read; {"errorMessage":"x"} fails with
    // missingProperty for originUrl.
    return JsonError(
        originUrl = originUrl ?: throw missingProperty("originUrl", "originUrl", reader),
        errorMessage = errorMessage,
        previousUrl = previousUrl
    ).apply {
      // For example, {"unit":null} sets unit to null, while an object without "unit" leaves the
      // default untouched.
      if (appContextSet) this.appContext = appContext
      // deviceInfo and service cannot be explicitly null at this point, so falling back to
      // this.deviceInfo or this.service only covers absent keys.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unitSet) this.unit = unit
      if (valueSet) this.value = value
    }
  }

  public override fun toJson(writer: JsonWriter, value_: JsonError?) {
    // A null value_ is rejected; nullSafe() is needed for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("errorMessage")
    // A null errorMessage is emitted as JSON null or omitted, according to the writer's
    // serializeNulls.
    nullableStringAdapter.toJson(writer, value_.errorMessage)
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

  /**
   * 57 is the exact length: 21 for the prefix, 35 for the type name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.JsonError").append(')')
     }
}
