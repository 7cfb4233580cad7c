/*
 * Serialises ABLCopyright as a JSON object that holds one required numeric "lastUpdated" value,
 * read and written through Moshi's Long adapter. Parsing {"lastUpdated": 1} gives
 * ABLCopyright(lastUpdated = 1), and any other keys are ignored.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ABLCopyrightJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ABLCopyright>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated")

  /**
   * Long::class.java is the primitive long type here, unlike the boxed Long::class.javaObjectType
   * used elsewhere for optional numbers, so this field is handled as non-null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "lastUpdated")

  override fun fromJson(reader: JsonReader): ABLCopyright {
    var lastUpdated: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastUpdated = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was never seen, this throws missingProperty naming "lastUpdated" instead of
    // defaulting to 0.
    return ABLCopyright(
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ABLCopyright?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdated")
    longAdapter.toJson(writer, value.lastUpdated)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ABLCopyright").append(')') }
}
