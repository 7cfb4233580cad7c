/*
 * Converts a RemoteConfig to and from a JSON object with four required members. "status" is a
 * string; "disabledMessage", "config" and "services" are each handed to the nested adapter Moshi
 * supplies for DisabledMessage, AppConfig and ServicesConfig. Two JSON keys differ from the Kotlin
 * property names: "config" fills appConfig and "services" fills servicesConfig. fromJson accepts
 * the members in any order and skips unknown names, and toJson writes them back under the same
 * JSON keys.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RemoteConfig].
 */
public class RemoteConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfig>() {
  /**
   * The position of each name here is the index selectName returns: 0 status, 1 disabledMessage, 2
   * config, 3 services.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "disabledMessage", "config", "services")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val disabledMessageAdapter: JsonAdapter<DisabledMessage> =
      moshi.adapter(DisabledMessage::class.java, emptySet(), "disabledMessage")

  /**
   * The last argument names the property, not the JSON key, which is "config".
   */
  private val appConfigAdapter: JsonAdapter<AppConfig> =
      moshi.adapter(AppConfig::class.java, emptySet(), "appConfig")

  private val servicesConfigAdapter: JsonAdapter<ServicesConfig> =
      moshi.adapter(ServicesConfig::class.java, emptySet(), "servicesConfig")

  public override fun fromJson(reader: JsonReader): RemoteConfig {
    var status: String? = null
    var disabledMessage: DisabledMessage? = null
    var appConfig: AppConfig? = null
    var servicesConfig: ServicesConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)}
        1 -> {
          disabledMessage = disabledMessageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disabledMessage", "disabledMessage", reader)}
        2 -> {
          // Error messages carry both names, for example property appConfig and JSON key "config".
          appConfig = appConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appConfig",
              "config", reader)}
        3 -> {
          servicesConfig = servicesConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("servicesConfig", "services", reader)}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four values are required; the first one that is still null decides which property the
    // exception reports.
    return RemoteConfig(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        disabledMessage = disabledMessage ?: throw Util.missingProperty("disabledMessage",
            "disabledMessage", reader),
        appConfig = appConfig ?: throw Util.missingProperty("appConfig", "config", reader),
        servicesConfig = servicesConfig ?: throw Util.missingProperty("servicesConfig", "services",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("disabledMessage")
    disabledMessageAdapter.toJson(writer, value.disabledMessage)
    // Writing uses the JSON key "config" again, so output read back through fromJson reaches
    // appConfig.
    writer.name("config")
    appConfigAdapter.toJson(writer, value.appConfig)
    writer.name("services")
    servicesConfigAdapter.toJson(writer, value.servicesConfig)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 prefix characters, 12 for "RemoteConfig" and 1 for ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RemoteConfig").append(')')
  }
}
