/*
 * Maps HttpUnknownError to and from a JSON object with nine keys, passing each value to a Moshi
 * adapter fetched once when the adapter is built. fromJson reads the keys in any order into local
 * variables, skips unknown keys and checks required ones only after the object closes. It then
 * builds the object from four constructor arguments and assigns the other five properties in an
 * apply block. toJson writes all nine keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody.HttpUnknownError
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo

/**
 * Moshi [JsonAdapter] for
 * [SerializableAWSMetricBody.HttpUnknownError].
 */
public class SerializableAWSMetricBody_HttpUnknownErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HttpUnknownError>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson; "previousUrl", for example, yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl",
      "httpMethod", "clientErrorCode", "previousUrl", "appContext", "deviceInfo", "service",
      "unit", "value")

  /**
   * Serves originUrl, httpMethod and service; it can still return null for a JSON null, which
   * fromJson turns into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  /**
   * The boxed Integer type lets a JSON null be read as a Kotlin null; clientErrorCode and value
   * both use it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "clientErrorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "previousUrl")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  public override fun fromJson(reader: JsonReader): HttpUnknownError {
    var originUrl: String? = null
    var httpMethod: String? = null
    var clientErrorCode: Int? = null
    var previousUrl: String? = null
    var appContext: String? = null
    // The Set flags separate an explicit JSON null from an absent key, so {"appContext":null}
    // clears the property while a missing key keeps the object's own default.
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
        // A required key that is present with a null value fails here with the key's name and
        // path; a required key that is absent fails later, at construction.
        0 -> originUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("originUrl",
            "originUrl", reader)
        1 -> httpMethod = stringAdapter.fromJson(reader) ?: throw unexpectedNull("httpMethod",
            "httpMethod", reader)
        2 -> clientErrorCode = nullableIntAdapter.fromJson(reader)
        3 -> previousUrl = nullableStringAdapter.fromJson(reader)
        4 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContextSet = true
        }
        5 -> deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw
            unexpectedNull("deviceInfo", "deviceInfo", reader)
        6 -> service = stringAdapter.fromJson(reader) ?: throw unexpectedNull("service",
            "service", reader)
        7 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unitSet = true
        }
        8 -> {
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
    // Only originUrl and httpMethod are mandatory, and the check runs after endObject, so every
    // key has already been consumed.
    return HttpUnknownError(
        originUrl = originUrl ?: throw missingProperty("originUrl", "originUrl", reader),
        httpMethod = httpMethod ?: throw missingProperty("httpMethod", "httpMethod", reader),
        clientErrorCode = clientErrorCode,
        previousUrl = previousUrl
    ).apply {
      if (appContextSet) this.appContext = appContext
      // A null deviceInfo or service here can only mean the key was absent, because a JSON null
      // already threw in the loop; the elvis then keeps the default.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unitSet) this.unit = unit
      if (valueSet) this.value = value
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HttpUnknownError?) {
    // Callers that may pass null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("httpMethod")
    stringAdapter.toJson(writer, value_.httpMethod)
    writer.name("clientErrorCode")
    // A null value is written as JSON null or dropped together with its name, depending on the
    // writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.clientErrorCode)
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
   * The capacity equals the result's length: 21 characters of prefix, 42 of type name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.HttpUnknownError").append(')')
     }
}
