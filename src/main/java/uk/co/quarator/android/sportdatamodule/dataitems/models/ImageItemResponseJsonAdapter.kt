/*
 * Reads and writes ImageItemResponse as a JSON object with a single required member, "data", which
 * holds an image item. The ImageItemDataResponse adapter, fetched from Moshi once at construction,
 * parses and writes that member. Other members are skipped, and the model is built only after
 * endObject closes the object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val imageItemDataResponseAdapter: JsonAdapter<ImageItemDataResponse> = moshi.adapter(ImageItemDataResponse::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ImageItemResponse {
    var data_: ImageItemDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data occurs more than once, each occurrence is parsed in full and the last one is
        // kept.
        0 -> data_ = imageItemDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageItemResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ImageItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    imageItemDataResponseAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * A capacity of 39 equals the label's length: 21 for the prefix, 17 for ImageItemResponse and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ImageItemResponse").append(')') }
}
