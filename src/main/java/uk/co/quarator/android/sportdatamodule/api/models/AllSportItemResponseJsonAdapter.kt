/*
 * Converts AllSportItemResponse to and from JSON with Moshi. The two required strings go through a
 * non-null string adapter and the hint through a nullable one. fromJson walks the object key by
 * key, matches each name by its index in options, and builds the instance only after endObject. A
 * bit mask records whether the hint key appeared, which decides between the primary constructor
 * and the constructor that fills in defaults; the latter is found by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllSportItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AllSportItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "url",
      "disambiguationHint")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disambiguationHint")

  /**
   * Shared across calls and filled on the first read that lacks the hint, so later reads skip the
   * reflective lookup; Volatile makes a stored constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AllSportItemResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AllSportItemResponse").append(')') }

  override fun fromJson(reader: JsonReader): AllSportItemResponse {
    var label: String? = null
    var url: String? = null
    var disambiguationHint: String? = null

    reader.beginObject()
    // -1 has every bit set; only bit 2 (value 4) is ever cleared, when the hint key appears, even
    // if its value is a JSON null.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = stringAdapter.fromJson(reader)
          // A JSON null here fails at once, while an absent key fails only after the object ends.
          if (label == null) {
              throw Util.unexpectedNull("label", "label", reader) }
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
              throw Util.unexpectedNull("url", "url", reader) }
        }
        2 -> {
          disambiguationHint = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks an optional property that was read; if all were read, the
    // primary constructor is used, else the synthetic one that fills in the defaults.
    if (mask == 0xfffffffb.toInt()) {

      return AllSportItemResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        disambiguationHint = disambiguationHint
      )
    } else {
      val localConstructor: Constructor<AllSportItemResponse> = this.constructorRef ?:
          AllSportItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "label", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          disambiguationHint,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AllSportItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("disambiguationHint")
    nullableStringAdapter.toJson(writer, value_.disambiguationHint)
    writer.endObject()
  }
}
