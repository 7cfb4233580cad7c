/*
 * Reads and writes RelatedStoryItemResponse as a one-key JSON object, passing the "data" value to
 * the RelatedStoryItemDataResponse adapter from Moshi, so one call handles the whole nested story.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RelatedStoryItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RelatedStoryItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val relatedStoryItemDataResponseAdapter: JsonAdapter<RelatedStoryItemDataResponse> =
      moshi.adapter(RelatedStoryItemDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): RelatedStoryItemResponse {
    var data_: RelatedStoryItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the local data_ and the JSON key data; an explicit null fails here
        // at once.
        0 -> data_ = relatedStoryItemDataResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {} the loop sets nothing, so missingProperty is thrown only after the object has
    // been fully consumed.
    return RelatedStoryItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RelatedStoryItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    relatedStoryItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 46 is the label's length: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RelatedStoryItemResponse").append(')') }
}
