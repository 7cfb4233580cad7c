/*
 * Converts ABLDestination to and from a JSON object with four required keys: "sourceFormat",
 * "url", "id" and "presentation". fromJson holds each value in a nullable local and fills it from
 * the delegate adapter chosen by its options index. After endObject it checks all four, so a
 * single missing key aborts the whole parse. toJson writes the four keys in the same fixed order
 * whatever the input order was.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.ABLPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Destination.SourceFormat
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ABLDestinationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ABLDestination>() {
  /**
   * Indices 0 to 3 follow this name order and must stay aligned with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceFormat", "url", "id",
      "presentation")

  private val sourceFormatAdapter: JsonAdapter<SourceFormat> =
      moshi.adapter(SourceFormat::class.java, emptySet(), "sourceFormat")

  /**
   * One String adapter serves both "url" and "id", since both are non-null strings with no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val aBLPresentationAdapter: JsonAdapter<ABLPresentation> =
      moshi.adapter(ABLPresentation::class.java, emptySet(), "presentation")

  override fun fromJson(reader: JsonReader): ABLDestination {
    var sourceFormat: SourceFormat? = null
    var url: String? = null
    var id: String? = null
    var presentation: ABLPresentation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sourceFormat = sourceFormatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sourceFormat", "sourceFormat", reader)
        // A JSON null for any of these four keys is rejected at once with unexpectedNull, before
        // the remaining keys are read.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> presentation = aBLPresentationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("presentation", "presentation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so an object that lacks both "url" and "id" reports only
    // the missing "url".
    return ABLDestination(
        sourceFormat = sourceFormat ?: throw Util.missingProperty("sourceFormat", "sourceFormat",
            reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        presentation = presentation ?: throw Util.missingProperty("presentation", "presentation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ABLDestination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceFormat")
    sourceFormatAdapter.toJson(writer, value.sourceFormat)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("presentation")
    aBLPresentationAdapter.toJson(writer, value.presentation)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ABLDestination").append(')') }
}
