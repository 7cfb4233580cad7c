/*
 * Converts ABLText between objects and JSON objects carrying a text string and a spans array, both
 * required. Each span is decoded by whatever adapter Moshi supplies for ABLSpan through a
 * parameterized List type, so this class only handles the surrounding object. Unknown keys are
 * skipped, and missing fields are reported after the object is fully read.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import uk.co.quarator.android.sportdatamodule.dataitems.models.ABLSpan
import com.squareup.moshi.internal.Util as JsonErrors

internal class ABLTextJsonAdapter(moshi: Moshi) : JsonAdapter<ABLText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "spans")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Types.newParameterizedType keeps the element type ABLSpan, which a plain List class literal
   * would lose to erasure.
   */
  private val listOfABLSpanAdapter: JsonAdapter<List<ABLSpan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ABLSpan::class.java), emptySet(),
      "spans")

  override fun fromJson(reader: JsonReader): ABLText {
    reader.beginObject()
    var text: String? = null
    var spans: List<ABLSpan>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> text = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("text",
            "text", reader)
        // A null spans value is an error, but an empty array passes and gives text with no spans.
        1 -> spans = listOfABLSpanAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(
            "spans", "spans", reader)
      }
    }
    reader.endObject()
    return ABLText(
        text = text ?: throw JsonErrors.missingProperty("text", "text", reader),
        spans = spans ?: throw JsonErrors.missingProperty("spans", "spans", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ABLText?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("spans")
    listOfABLSpanAdapter.toJson(writer, value_.spans)
    writer.endObject()
  }

  /**
   * 29 matches the label length: 21 for the prefix, 7 for ABLText and 1 for the bracket.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ABLText").append(')' ) }
}
