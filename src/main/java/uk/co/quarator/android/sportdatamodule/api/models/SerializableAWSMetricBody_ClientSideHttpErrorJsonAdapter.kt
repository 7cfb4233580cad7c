/*
 * Converts ClientSideHttpError metric bodies to and from JSON objects through Moshi. fromJson
 * reads the keys in any order into local variables. It builds the object from its three required
 * strings, then assigns the other properties afterwards, so values set during construction survive
 * when a key is absent. toJson writes all eight keys in one fixed order. The field adapters are
 * fetched from the Moshi instance once, at construction, and both directions reuse them.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody.ClientSideHttpError
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo

class SerializableAWSMetricBody_ClientSideHttpErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientSideHttpError>() {
  /**
   * selectName returns a name's position in this list, so the when branches 0 to 7 in fromJson
   * depend on this order; any name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "httpMethod",
      "clientErrorType", "appContext", "deviceInfo", "service", "unit", "value")

  /**
   * One adapter serves all four non-null strings (originUrl, httpMethod, clientErrorType,
   * service); a JSON null read through it returns null, which the caller turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "appContext")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): ClientSideHttpError {
    var originUrl: String? = null
    var httpMethod: String? = null
    var clientErrorType: String? = null
    var appContext: String? = null
    // The _set flags tell an absent key from an explicit null. For appContext, unit and value, a
    // null that is present overwrites the existing value, while a missing key leaves it alone.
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
          // An explicit null for a required string fails at once with unexpectedNull; a key that
          // is missing altogether is caught later by missingProperty when the object is built.
          originUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("originUrl",
              "originUrl", reader)
        }
        1 -> {
          httpMethod = stringAdapter.fromJson(reader) ?: throw unexpectedNull("httpMethod",
              "httpMethod", reader)
        }
        2 -> {
          clientErrorType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientErrorType",
              "clientErrorType", reader)
        }
        3 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContext_set = true
        }
        4 -> {
          deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
              "deviceInfo", "deviceInfo", reader)
        }
        5 -> {
          service = stringAdapter.fromJson(reader) ?: throw unexpectedNull("service", "service",
              reader)
        }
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
    // Only the three required strings go through the constructor; for example,
    // {"originUrl":"u","httpMethod":"GET"} ends here with missingProperty for clientErrorType.
    return ClientSideHttpError(
        originUrl = originUrl ?: throw missingProperty("originUrl", "originUrl", reader),
        httpMethod = httpMethod ?: throw missingProperty("httpMethod", "httpMethod", reader),
        clientErrorType = clientErrorType ?: throw missingProperty("clientErrorType",
            "clientErrorType", reader)
    ).apply {
      if (appContext_set) {
        this.appContext = appContext
      }
      // deviceInfo and service need no flag because a null was already rejected when read, so a
      // null local can only mean the key was absent, and the value from construction is kept.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      // Example: with "unit":null in the input, unit_set is true and unit becomes null; with no
      // unit key at all, the value from construction stays.
      if (unit_set) {
        this.unit = unit
      }
      if (value_set) {
        this.value = value
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClientSideHttpError?) {
    // A null argument is refused rather than written; wrapping this adapter with nullSafe() makes
    // null come out as JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("httpMethod")
    stringAdapter.toJson(writer, value_.httpMethod)
    writer.name("clientErrorType")
    stringAdapter.toJson(writer, value_.clientErrorType)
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
   * The capacity of 67 is the exact length: 21 characters for the prefix, 45 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.ClientSideHttpError")
      append(')') }
}
