/*
 * Reads and writes FollowDTO as a JSON object with the keys resourceId, title, hint and
 * followState, using Moshi. fromJson maps each key by its index in options to a typed adapter and
 * skips unknown keys. It requires resourceId, title and followState to be present and non-null,
 * while hint may be null or absent. toJson writes all four keys, including hint when it is null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FollowDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceId",
      "title", "hint", "followState")

  /**
   * Shared by resourceId and title, whose null results are rejected where fromJson reads them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resourceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hint")

  /**
   * Enum values are matched by FollowStateDTO's Json names, followed or unfollowed.
   */
  private val followStateDTOAdapter: JsonAdapter<FollowStateDTO> =
      moshi.adapter(FollowStateDTO::class.java, emptySet(), "followState")

  override fun fromJson(reader: JsonReader): FollowDTO {
    var resourceId: String? = null
    var title: String? = null
    var hint: String? = null
    var followState: FollowStateDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> resourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId",
            "resourceId", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Unlike the other keys, a JSON null is kept here, and an absent hint also leaves null.
        2 -> hint = nullableStringAdapter.fromJson(reader)
        3 -> followState = followStateDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followState",
            "followState", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowDTO(
        resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resourceId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        hint = hint,
        followState = followState ?: throw Util.missingProperty("followState", "followState", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceId")
    stringAdapter.toJson(writer, value.resourceId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("hint")
    // Whether a null hint appears as null or is left out depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.hint)
    writer.name("followState")
    followStateDTOAdapter.toJson(writer, value.followState)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("FollowDTO").append(')') }
}
