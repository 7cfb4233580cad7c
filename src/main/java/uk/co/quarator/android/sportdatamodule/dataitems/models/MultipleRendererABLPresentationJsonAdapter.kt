/*
 * Converts MultipleRendererABLPresentation to and from a JSON object with the keys canShare and
 * rendererLinks. fromJson matches each key against a fixed option table and passes the value to a
 * Boolean or List<ABLLink> adapter taken from the Moshi instance at construction. It builds the
 * object only after the closing brace. toJson writes both keys in a fixed order through the same
 * two adapters.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MultipleRendererABLPresentationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MultipleRendererABLPresentation>() {
  /**
   * The index order here sets the when branches in fromJson: 0 is canShare and 1 is rendererLinks,
   * and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canShare", "rendererLinks")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canShare")

  /**
   * The parameterized type makes Moshi supply an adapter that reads and writes the whole array of
   * ABLLink items.
   */
  private val listOfABLLinkAdapter: JsonAdapter<List<ABLLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ABLLink::class.java), emptySet(),
      "rendererLinks")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MultipleRendererABLPresentation").append(')') }

  public override fun fromJson(reader: JsonReader): MultipleRendererABLPresentation {
    var canShare: Boolean? = null
    var rendererLinks: List<ABLLink>? = null
    reader.beginObject()
    // If a key appears twice, the last value wins. A JSON null for either key throws
    // unexpectedNull at once instead of being stored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          canShare = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canShare",
              "canShare", reader)
        }
        1 -> {
          rendererLinks = listOfABLLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rendererLinks",
              "rendererLinks", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required. If the loop ended without one of them, its local is still null and
    // missingProperty throws with the reader's path.
    return MultipleRendererABLPresentation(
        canShare = canShare ?: throw Util.missingProperty("canShare", "canShare", reader),
        rendererLinks = rendererLinks ?: throw Util.missingProperty("rendererLinks",
            "rendererLinks", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MultipleRendererABLPresentation?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null; wrapping the adapter with
      // nullSafe() is what allows nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canShare")
    booleanAdapter.toJson(writer, value_.canShare)
    writer.name("rendererLinks")
    listOfABLLinkAdapter.toJson(writer, value_.rendererLinks)
    writer.endObject()
  }
}
