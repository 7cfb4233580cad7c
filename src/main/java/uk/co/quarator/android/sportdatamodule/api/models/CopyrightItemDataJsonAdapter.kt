package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import java.util.Date

public class CopyrightItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CopyrightItemData>() {
  /**
   * The indices follow this order: selectName returns 0 for "text", 1 for "lastUpdated" and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "lastUpdated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The JSON form of the date is decided by the Date adapter that Moshi supplies, not by this
   * class.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "lastUpdated")

  public override fun fromJson(reader: JsonReader): CopyrightItemData {
    var text: String? = null
    var lastUpdated: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("text", "text",
            reader)
        1 -> lastUpdated = dateAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: {"text":"x"} gets through the loop, passes the text check and then
    // throws missingProperty for lastUpdated.
    return CopyrightItemData(
        text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
        lastUpdated = lastUpdated ?: throw JsonReaderErrors.missingProperty("lastUpdated", "lastUpdated", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CopyrightItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("lastUpdated")
    dateAdapter.toJson(writer, value_.lastUpdated)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CopyrightItemData)"
}
