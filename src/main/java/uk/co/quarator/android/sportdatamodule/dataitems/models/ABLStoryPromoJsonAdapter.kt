/*
 * Maps ABLStoryPromo to and from a JSON object whose languageCode, text and link are required and
 * whose image may be absent or null. One String adapter serves both string fields. The link and
 * image values are decoded by adapters Moshi resolves for ABLLink and ABLImage, so their own
 * parsing rules apply inside this object. Fields are collected in any order and checked for
 * presence only when the promo is built.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

internal class ABLStoryPromoJsonAdapter(moshi: Moshi) : JsonAdapter<ABLStoryPromo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("languageCode", "text", "link",
      "image")

  /**
   * Shared by languageCode and text, although it is created under the name languageCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "languageCode")

  private val aBLLinkAdapter: JsonAdapter<ABLLink> = moshi.adapter(ABLLink::class.java,
      emptySet(), "link")

  private val nullableABLImageAdapter: JsonAdapter<ABLImage?> = moshi.adapter(ABLImage::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): ABLStoryPromo {
    reader.beginObject()
    var languageCode: String? = null
    var text: String? = null
    var link: ABLLink? = null
    var image: ABLImage? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> languageCode = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "languageCode", "languageCode", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("text",
            "text", reader)
        // A JSON null link is rejected at once, unlike image, which keeps null and also stays null
        // when the key is missing.
        2 -> link = aBLLinkAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("link",
            "link", reader)
        3 -> image = nullableABLImageAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ABLStoryPromo(
        languageCode = languageCode ?: throw JsonErrors.missingProperty("languageCode",
            "languageCode", reader),
        text = text ?: throw JsonErrors.missingProperty("text", "text", reader),
        link = link ?: throw JsonErrors.missingProperty("link", "link", reader),
        image = image
    )
  }

  /**
   * Writing needs a non-null promo, so nullable promos must go through nullSafe, which handles
   * null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: ABLStoryPromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("languageCode")
    stringAdapter.toJson(writer, value_.languageCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link")
    aBLLinkAdapter.toJson(writer, value_.link)
    writer.name("image")
    nullableABLImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the label: a 21-character prefix, a 13-character name and the
   * closing bracket.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ABLStoryPromo").append(')' ) }
}
