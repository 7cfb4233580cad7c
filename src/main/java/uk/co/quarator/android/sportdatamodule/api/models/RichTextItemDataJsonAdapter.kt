/*
 * Reads and writes RichTextItemData JSON with Moshi, where text is required and attributes is
 * optional. fromJson records in a bit mask whether attributes appeared. When it did, fromJson
 * calls the ordinary constructor. Otherwise it reflects on the constructor that takes the mask, so
 * Kotlin supplies the declared default. That reflected constructor is looked up once and cached in
 * a field shared by all calls.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonReaderErrors

class RichTextItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RichTextItemData>() {

  private val options: JsonReader.Options = JsonReader.Options.of("text", "attributes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val listOfRichTextAttributeAdapter: JsonAdapter<List<RichTextAttribute>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RichTextAttribute::class.java),
          emptySet(), "attributes")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. Two threads racing
   * here only repeat the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RichTextItemData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "RichTextItemData" + ")"

  override fun fromJson(reader: JsonReader): RichTextItemData {
    reader.beginObject()

    var text: String? = null
    var attributes: List<RichTextAttribute>? = null
    // Bit 1 is cleared once "attributes" has been read; -3 means no default is needed
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw JsonReaderErrors.unexpectedNull(
                "text", "text", reader
            )
          }
        }
        1 -> {
          attributes = listOfRichTextAttributeAdapter.fromJson(reader)
          if (attributes == null) {
            throw JsonReaderErrors.unexpectedNull(
                "attributes", "attributes", reader
            )
          }
          // 0xfffffffd has every bit set except bit 1, so -1 becomes -3. Reading the key a second
          // time leaves the mask at -3.
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()

    // If text is missing, both branches throw missingProperty before anything is constructed.
    if (mask == 0xfffffffd.toInt()) {
      return RichTextItemData(
          text = text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
          attributes = attributes as List<RichTextAttribute>
      )
    } else {
      // Uses the synthetic defaults constructor so missing "attributes" gets its default value
      val localConstructor: Constructor<RichTextItemData> = this.constructorRef ?:
          RichTextItemData::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, JsonReaderErrors.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Passing the mask unchanged at -1 keeps bit 1 set, and that selects the emptyList default.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          text ?: throw JsonReaderErrors.missingProperty("text", "text", reader),
          attributes,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RichTextItemData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("attributes")
    // attributes is always written, even when it holds the empty default.
    listOfRichTextAttributeAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
