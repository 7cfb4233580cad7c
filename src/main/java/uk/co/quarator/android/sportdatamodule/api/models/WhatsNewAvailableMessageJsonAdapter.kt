/*
 * Converts WhatsNewAvailableMessage objects to and from JSON objects. Reading walks the object key
 * by key, sends each known key to the adapter for its type, and builds the message only once all
 * six fields have arrived with non-null values. Writing emits all six keys in a fixed order, using
 * the JSON key "action" for the actionConfig property. The adapters for the nested image and
 * action values are obtained from Moshi once, in the constructor.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class WhatsNewAvailableMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<WhatsNewAvailableMessage>() {
  /**
   * Key order fixes the indexes that selectName returns: "guid" is 0 and "action" is 5, so the
   * when branches below must follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("guid", "title", "message",
      "image", "statsLabel", "action")

  /**
   * One String adapter serves all four string fields; the last argument is a field name that Moshi
   * uses when reporting errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "guid")

  private val whatsNewConfigImageAdapter: JsonAdapter<WhatsNewConfigImage> =
      moshi.adapter<WhatsNewConfigImage>(WhatsNewConfigImage::class.java, emptySet(), "image")

  private val actionConfigAdapter: JsonAdapter<ActionConfig> =
      moshi.adapter<ActionConfig>(ActionConfig::class.java, emptySet(), "actionConfig")

  public override fun fromJson(reader: JsonReader): WhatsNewAvailableMessage {
    var guid: String? = null
    var title: String? = null
    var message: String? = null
    var image: WhatsNewConfigImage? = null
    var statsLabel: String? = null
    var actionConfig: ActionConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key that is present but JSON null throws
      // unexpectedNull at once, naming both the property and its JSON key, e.g. "actionConfig" and
      // "action".
      when (reader.selectName(options)) {
        0 -> {
          guid = stringAdapter.fromJson(reader)
          if (guid == null) {
            throw JsonReaderErrors.unexpectedNull("guid", "guid", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw JsonReaderErrors.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw JsonReaderErrors.unexpectedNull("message", "message", reader)
          }
        }
        3 -> {
          image = whatsNewConfigImageAdapter.fromJson(reader)
          if (image == null) {
            throw JsonReaderErrors.unexpectedNull("image", "image", reader)
          }
        }
        4 -> {
          statsLabel = stringAdapter.fromJson(reader)
          if (statsLabel == null) {
            throw JsonReaderErrors.unexpectedNull("statsLabel", "statsLabel", reader)
          }
        }
        5 -> {
          actionConfig = actionConfigAdapter.fromJson(reader)
          if (actionConfig == null) {
            throw JsonReaderErrors.unexpectedNull("actionConfig", "action", reader)
          }
        }
        -1 -> {
          // selectName does not consume an unmatched name, so the name is skipped here before its
          // value, which makes extra keys harmless.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a key that never appeared throws missingProperty
    // instead of producing a partially filled message.
    if (guid == null) {
      throw JsonReaderErrors.missingProperty("guid", "guid", reader)
    }
    if (title == null) {
      throw JsonReaderErrors.missingProperty("title", "title", reader)
    }
    if (message == null) {
      throw JsonReaderErrors.missingProperty("message", "message", reader)
    }
    if (image == null) {
      throw JsonReaderErrors.missingProperty("image", "image", reader)
    }
    if (statsLabel == null) {
      throw JsonReaderErrors.missingProperty("statsLabel", "statsLabel", reader)
    }
    if (actionConfig == null) {
      throw JsonReaderErrors.missingProperty("actionConfig", "action", reader)
    }
    return WhatsNewAvailableMessage(
        guid = guid,
        title = title,
        message = message,
        image = image,
        statsLabel = statsLabel,
        actionConfig = actionConfig
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhatsNewAvailableMessage?): Unit {
    // Only a non-null value can be written; a nullable use of this type needs the adapter wrapped
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    stringAdapter.toJson(writer, value_.guid)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("image")
    whatsNewConfigImageAdapter.toJson(writer, value_.image)
    writer.name("statsLabel")
    stringAdapter.toJson(writer, value_.statsLabel)
    writer.name("action")
    actionConfigAdapter.toJson(writer, value_.actionConfig)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WhatsNewAvailableMessage").append(')') }
}
