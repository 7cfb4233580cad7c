/*
 * Converts WhatsNewAvailableMessage to and from a JSON object with Moshi, and treats all six
 * fields as required and non-null. fromJson collects values into nullable locals by options index
 * and skips unknown keys. It builds the message only after endObject, once every local is filled.
 * toJson writes the same JSON names, so "text" and "analyticsLabel" round-trip to message and
 * statsLabel.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WhatsNewAvailableMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhatsNewAvailableMessage>() {
  /**
   * Positions here are the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqueId", "heading", "text",
      "imageUrl", "button", "analyticsLabel")

  /**
   * One String adapter serves all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueId")

  private val whatsNewActionConfigAdapter: JsonAdapter<WhatsNewActionConfig> =
      moshi.adapter(WhatsNewActionConfig::class.java, emptySet(), "button")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WhatsNewAvailableMessage").append(')') }

  override fun fromJson(reader: JsonReader): WhatsNewAvailableMessage {
    var uniqueId: String? = null
    var heading: String? = null
    var message: String? = null
    var imageUrl: String? = null
    var button: WhatsNewActionConfig? = null
    var statsLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 ->
            uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId",
                "uniqueId", reader)
        1 ->
            heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                "heading", reader)
        // Errors carry both the Kotlin name and the JSON name, so a null "text" is reported as
        // message and as text.
        2 ->
            message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                "text", reader)
        3 ->
            imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                "imageUrl", reader)
        4 ->
            button = whatsNewActionConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button",
                "button", reader)
        5 ->
            statsLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statsLabel",
                "analyticsLabel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, which is distinct from the unexpectedNull thrown
    // above for a key present as null. Arguments are checked in order, so {"uniqueId":"x"} fails
    // first on heading.
    return WhatsNewAvailableMessage(
        uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader),
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        message = message ?: throw Util.missingProperty("message", "text", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        button = button ?: throw Util.missingProperty("button", "button", reader),
        statsLabel = statsLabel ?: throw Util.missingProperty("statsLabel", "analyticsLabel",
            reader)
    )
  }

  /**
   * A null message throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: WhatsNewAvailableMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniqueId")
    stringAdapter.toJson(writer, value.uniqueId)
    writer.name("heading")
    stringAdapter.toJson(writer, value.heading)
    writer.name("text")
    stringAdapter.toJson(writer, value.message)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("button")
    whatsNewActionConfigAdapter.toJson(writer, value.button)
    writer.name("analyticsLabel")
    stringAdapter.toJson(writer, value.statsLabel)
    writer.endObject()
  }
}
