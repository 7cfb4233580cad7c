/*
 * Reads and writes WhatsNewConfig, whose "enabled" flag is required while "availableMessage" may
 * be null or left out. The nested message object is decoded by the adapter Moshi returns for
 * WhatsNewAvailableMessage, and that adapter applies its own checks to the fields inside the
 * message.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class WhatsNewConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WhatsNewConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "availableMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * Typed as nullable, so a null result is kept instead of being rejected.
   */
  private val nullableWhatsNewAvailableMessageAdapter: JsonAdapter<WhatsNewAvailableMessage?> =
      moshi.adapter<WhatsNewAvailableMessage?>(WhatsNewAvailableMessage::class.java, emptySet(),
      "availableMessage")

  public override fun fromJson(reader: JsonReader): WhatsNewConfig {
    var enabled: Boolean? = null
    var availableMessage: WhatsNewAvailableMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader)
          if (enabled == null) {
            throw JsonReaderErrors.unexpectedNull("enabled", "enabled", reader)
          }
        }
        // Unlike enabled, a null result is accepted and stored here, and if the key never appears
        // the field keeps its initial null.
        1 -> {
          availableMessage = nullableWhatsNewAvailableMessageAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // enabled is the only mandatory key, so an empty object {} throws missingProperty here.
    if (enabled == null) {
      throw JsonReaderErrors.missingProperty("enabled", "enabled", reader)
    }
    return WhatsNewConfig(
        enabled = enabled,
        availableMessage = availableMessage
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhatsNewConfig?): Unit {
    if (value_ == null) {
      // A top-level null is refused, but the nested message is handed to its adapter even when it
      // is null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("availableMessage")
    nullableWhatsNewAvailableMessageAdapter.toJson(writer, value_.availableMessage)
    writer.endObject()
  }

  /**
   * 36 = 21 for the prefix + 14 for "WhatsNewConfig" + 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WhatsNewConfig").append(')') }
}
