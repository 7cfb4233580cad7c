/*
 * Converts DeepLinkOpened metric bodies to and from JSON objects through Moshi. fromJson collects
 * the seven known keys in any order and constructs the object from originUrl and referrer. It then
 * applies the other properties only where the input supplied them. toJson writes all seven keys in
 * a fixed order on every call.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSMetricBody.DeepLinkOpened
import uk.co.quarator.android.sportdatamodule.dataitems.models.SerializableAWSDeviceInfo

class SerializableAWSMetricBody_DeepLinkOpenedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeepLinkOpened>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson rely on that
   * index, so reordering the list would map keys to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originUrl", "referrer",
      "appContext", "deviceInfo", "service", "unit", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "referrer")

  private val serializableAWSDeviceInfoAdapter: JsonAdapter<SerializableAWSDeviceInfo> =
      moshi.adapter(SerializableAWSDeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): DeepLinkOpened {
    var originUrl: String? = null
    var referrer: String? = null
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
          originUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("originUrl",
              "originUrl", reader)
        }
        1 -> {
          // Unlike appContext, referrer has no _set flag because it goes straight to the
          // constructor, so an absent key and an explicit null both give null.
          referrer = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          appContext = nullableStringAdapter.fromJson(reader)
          appContext_set = true
        }
        3 -> {
          // deviceInfo and service reject an explicit null here, which lets the apply block treat
          // a null local as a key that was never present.
          deviceInfo = serializableAWSDeviceInfoAdapter.fromJson(reader) ?: throw unexpectedNull(
              "deviceInfo", "deviceInfo", reader)
        }
        4 -> {
          service = stringAdapter.fromJson(reader) ?: throw unexpectedNull("service", "service",
              reader)
        }
        5 -> {
          unit = nullableStringAdapter.fromJson(reader)
          unit_set = true
        }
        6 -> {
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
    // originUrl is the only required key: without it missingProperty throws, while every other key
    // may be left out.
    return DeepLinkOpened(
        originUrl = originUrl ?: throw missingProperty("originUrl", "originUrl", reader),
        referrer = referrer
    ).apply {
      if (appContext_set) {
        this.appContext = appContext
      }
      // When the key was missing, the value the object already holds after construction is kept.
      this.deviceInfo = deviceInfo ?: this.deviceInfo
      this.service = service ?: this.service
      if (unit_set) {
        this.unit = unit
      }
      if (value_set) {
        this.value = value
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeepLinkOpened?) {
    // Throws for a null value; callers that need a JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originUrl")
    stringAdapter.toJson(writer, value_.originUrl)
    writer.name("referrer")
    nullableStringAdapter.toJson(writer, value_.referrer)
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
   * The capacity of 62 is the exact length: 21 characters for the prefix, 40 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SerializableAWSMetricBody.DeepLinkOpened")
      append(')') }
}
