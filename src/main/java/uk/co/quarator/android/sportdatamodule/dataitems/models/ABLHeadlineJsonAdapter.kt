/*
 * Reads and writes ABLHeadline as a JSON object in which only "text" is required. "lastPublished",
 * "firstPublished" and "topic" are optional and come back as null when they are absent or null.
 * Parsing {"text": "A", "topic": null} yields ABLHeadline("A", null, null, null), while
 * {"lastPublished": 5} fails with missingProperty for "text".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ABLHeadlineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ABLHeadline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "lastPublished",
      "firstPublished", "topic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Long::class.javaObjectType requests the adapter for the boxed java.lang.Long, which accepts a
   * JSON null, and both timestamp keys share this one instance.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastPublished")

  private val nullableABLTopicAdapter: JsonAdapter<ABLTopic?> =
      moshi.adapter(ABLTopic::class.java, emptySet(), "topic")

  override fun fromJson(reader: JsonReader): ABLHeadline {
    var text: String? = null
    var lastPublished: Long? = null
    var firstPublished: Long? = null
    var topic: ABLTopic? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // There is no null check here, so a JSON null overwrites any earlier value for the same
        // key with null.
        1 -> lastPublished = nullableLongAdapter.fromJson(reader)
        2 -> firstPublished = nullableLongAdapter.fromJson(reader)
        3 -> topic = nullableABLTopicAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ABLHeadline(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        lastPublished = lastPublished,
        firstPublished = firstPublished,
        topic = topic)
  }

  override fun toJson(writer: JsonWriter, value: ABLHeadline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    // A null timestamp is still passed to the adapter after its name is written, so whether
    // "lastPublished": null appears in the output depends on the writer's serializeNulls setting.
    writer.name("lastPublished")
    nullableLongAdapter.toJson(writer, value.lastPublished)
    writer.name("firstPublished")
    nullableLongAdapter.toJson(writer, value.firstPublished)
    writer.name("topic")
    nullableABLTopicAdapter.toJson(writer, value.topic)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ABLHeadline").append(')') }
}
