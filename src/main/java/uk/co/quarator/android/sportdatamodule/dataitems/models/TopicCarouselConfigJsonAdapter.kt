/*
 * Converts TopicCarouselConfig to and from a JSON object with the keys "enabled" and "itemLimit",
 * where "itemLimit" feeds the followsLimit property. fromJson reads the keys in any order into
 * nullable locals, skips unknown keys, and builds the object only if both keys were seen. toJson
 * writes both keys back in a fixed order. The Boolean and Int adapters are fetched from Moshi
 * once, when the adapter is built, and reused on every call.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicCarouselConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicCarouselConfig>() {
  /**
   * Index order matters: selectName returns 0 for "enabled" and 1 for "itemLimit", which matches
   * the when branches below.
   */
  private val options: Options = Options.of("enabled", "itemLimit")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "followsLimit")

  public override fun fromJson(reader: JsonReader): TopicCarouselConfig {
    var enabled: Boolean? = null
    var itemLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, while an absent key fails later
        // with missingProperty.
        0 -> enabled = booleanAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("enabled", "enabled", reader)
        1 -> itemLimit = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("followsLimit", "itemLimit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopicCarouselConfig(
        enabled = enabled ?: throw JsonUtil.missingProperty("enabled", "enabled", reader),
        followsLimit = itemLimit ?: throw JsonUtil.missingProperty("followsLimit", "itemLimit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopicCarouselConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("itemLimit")
    intAdapter.toJson(writer, value.followsLimit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TopicCarouselConfig").append(')')
    }
}
