/*
 * Converts between a JSON object with string fields label and tag and a NotificationData value.
 * fromJson walks the object's keys through options and fills one local per key. It builds the
 * value only after endObject, so a missing or null key fails the read. toJson writes both keys in
 * a fixed order through the shared stringAdapter.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

public class NotificationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationData>() {
  /**
   * The key order here fixes the selectName indices: label is 0 and tag is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "tag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "label")

  public override fun fromJson(reader: JsonReader): NotificationData {
    var label: String? = null
    var tag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader)
            ?: throw JsonReaderErrors.unexpectedNull("label", "label", reader)
        1 -> tag = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("tag",
            "tag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after the whole object is read, so the key order in the input doesn't
    // matter, and a repeated key keeps its last value.
    return NotificationData(
        label = label ?: throw JsonReaderErrors.missingProperty("label", "label", reader),
        tag = tag ?: throw JsonReaderErrors.missingProperty("tag", "tag", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.endObject()
  }

  /**
   * The capacity is the exact length: 21 characters for the prefix, 16 for NotificationData and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NotificationData").append(')') }
}
