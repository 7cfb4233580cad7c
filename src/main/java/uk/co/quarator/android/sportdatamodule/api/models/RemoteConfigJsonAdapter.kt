/*
 * Parses and writes RemoteConfig as a JSON object with four required keys, each handled by an
 * adapter fetched from Moshi at construction. fromJson reads the keys in any order into nullable
 * locals and skips unknown ones. Only after endObject does it check that all four arrived, while
 * an explicit null fails as soon as it is read. toJson writes status, disabledMessage, config and
 * services in that order. Two property names differ from their JSON keys, so error messages carry
 * both names.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfig>() {
  /**
   * Positions match the when branches below: 0 status, 1 disabledMessage, 2 config, 3 services.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "disabledMessage",
      "config", "services")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val disabledMessageAdapter: JsonAdapter<DisabledMessage> =
      moshi.adapter(DisabledMessage::class.java, emptySet(), "disabledMessage")

  /**
   * The last argument names the Kotlin property; the key matched in JSON is still "config", taken
   * from options.
   */
  private val appConfigAdapter: JsonAdapter<AppConfig> = moshi.adapter(AppConfig::class.java,
      emptySet(), "appConfig")

  private val servicesConfigAdapter: JsonAdapter<ServicesConfig> =
      moshi.adapter(ServicesConfig::class.java, emptySet(), "servicesConfig")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig)"

  override fun fromJson(reader: JsonReader): RemoteConfig {
    var status: String? = null
    var disabledMessage: DisabledMessage? = null
    var appConfig: AppConfig? = null
    var servicesConfig: ServicesConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("status", "status",
            reader)
        1 -> disabledMessage = disabledMessageAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
            "disabledMessage", "disabledMessage", reader)
        // The first argument is the property name and the second the JSON key, so this error
        // reports appConfig with key config.
        2 -> appConfig = appConfigAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("appConfig",
            "config", reader)
        3 -> servicesConfig = servicesConfigAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull(
            "servicesConfig", "services", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with status, disabledMessage and config but no services ends the loop
    // normally, and the check below throws missingProperty for servicesConfig. The checks run in
    // argument order, so if several keys are missing, status is reported first.
    return RemoteConfig(
        status = status ?: throw JsonReaderErrors.missingProperty("status", "status", reader),
        disabledMessage = disabledMessage ?: throw JsonReaderErrors.missingProperty("disabledMessage",
            "disabledMessage", reader),
        appConfig = appConfig ?: throw JsonReaderErrors.missingProperty("appConfig", "config", reader),
        servicesConfig = servicesConfig ?: throw JsonReaderErrors.missingProperty("servicesConfig", "services",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig?) {
    // A null value is rejected rather than written as JSON null; as the message says, callers that
    // need null go through nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("disabledMessage")
    disabledMessageAdapter.toJson(writer, value_.disabledMessage)
    writer.name("config")
    appConfigAdapter.toJson(writer, value_.appConfig)
    writer.name("services")
    servicesConfigAdapter.toJson(writer, value_.servicesConfig)
    writer.endObject()
  }
}
