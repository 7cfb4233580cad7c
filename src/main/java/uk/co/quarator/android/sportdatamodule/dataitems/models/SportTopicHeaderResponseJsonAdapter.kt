/*
 * Converts between a JSON object and a SportTopicHeaderResponse, handing each field to an adapter
 * fetched once from the Moshi instance at construction. fromJson collects the values into local
 * nullable variables while walking the keys, and checks the required ones only after endObject, so
 * key order does not matter. name, link and uasResourceId are required and reject JSON null, while
 * description and badgeImage may be absent or null. toJson writes all five keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SportTopicHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SportTopicHeaderResponse>() {
  /**
   * The index of each name here is what the when branches in fromJson match on, so reordering
   * these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "badgeImage",
      "link", "uasResourceId")

  /**
   * Used for both name and uasResourceId. It returns null for a JSON null, and both callers turn
   * that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableSportImageSourceResponseAdapter: JsonAdapter<SportImageSourceResponse?> =
      moshi.adapter(SportImageSourceResponse::class.java, emptySet(), "badgeImage")

  private val sportLinkResponseAdapter: JsonAdapter<SportLinkResponse> =
      moshi.adapter(SportLinkResponse::class.java, emptySet(), "link")

  override fun fromJson(reader: JsonReader): SportTopicHeaderResponse {
    var name: String? = null
    var description: String? = null
    var badgeImage: SportImageSourceResponse? = null
    var link: SportLinkResponse? = null
    var uasResourceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch simply overwrites its
      // variable.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> badgeImage = nullableSportImageSourceResponseAdapter.fromJson(reader)
        3 -> link = sportLinkResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
            "link", reader)
        4 -> uasResourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "uasResourceId", "uasResourceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here never appeared in the object. For example,
    // {"name":"x","link":{...}} with no uasResourceId fails with the missing-property error, while
    // an absent description or badgeImage stays null.
    return SportTopicHeaderResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        badgeImage = badgeImage,
        link = link ?: throw Util.missingProperty("link", "link", reader),
        uasResourceId = uasResourceId ?: throw Util.missingProperty("uasResourceId", "uasResourceId",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SportTopicHeaderResponse?) {
    // A null value is rejected instead of being written as JSON null; callers that need nullable
    // output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("badgeImage")
    nullableSportImageSourceResponseAdapter.toJson(writer, value_.badgeImage)
    writer.name("link")
    sportLinkResponseAdapter.toJson(writer, value_.link)
    writer.name("uasResourceId")
    stringAdapter.toJson(writer, value_.uasResourceId)
    writer.endObject()
  }

  /**
   * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SportTopicHeaderResponse").append(')') }
}
