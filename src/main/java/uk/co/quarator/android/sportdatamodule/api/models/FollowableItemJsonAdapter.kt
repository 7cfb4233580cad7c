/*
 * Converts FollowableItem to and from JSON objects with Moshi. fromJson reads keys in any order
 * and keeps each matched value in a local variable. When the object closes, it builds the item and
 * throws if a required field never appeared. toJson writes all five keys in a fixed order, and
 * writes disambiguationHint even when it is null. Both directions use the same adapters, which are
 * obtained from the Moshi instance once at construction.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FollowableItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowableItem>() {

  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uasResourceId",
      "preferredLabel", "shortLabel", "disambiguationHint", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uasResourceId")

  /**
   * This uses the same String lookup as stringAdapter; it differs only in that its callers accept
   * null from it and pass null to it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "disambiguationHint")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FollowableItem").append(')')
  }

  override fun fromJson(reader: JsonReader): FollowableItem {
    var uasResourceId: String? = null
    var preferredLabel: String? = null
    var shortLabel: String? = null
    var disambiguationHint: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed along with their values, so extra fields in the payload are
          // ignored rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field fails here, while a key that is absent fails
        // later when the item is constructed.
        0 -> uasResourceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uasResourceId",
            "uasResourceId", reader)
        1 -> preferredLabel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("preferredLabel",
            "preferredLabel", reader)
        2 -> shortLabel = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shortLabel", "shortLabel",
            reader)
        // There is no null check here, so a JSON null and an absent key both leave
        // disambiguationHint null.
        3 -> disambiguationHint = nullableStringAdapter.fromJson(reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    // The null checks are deferred to this point so that keys may arrive in any order. For
    // example, {"url":"u"} alone fails on uasResourceId, because that is the first missing field
    // checked.
    return FollowableItem(
        uasResourceId = uasResourceId ?: throw missingProperty("uasResourceId", "uasResourceId", reader),
        preferredLabel = preferredLabel ?: throw missingProperty("preferredLabel", "preferredLabel", reader),
        shortLabel = shortLabel ?: throw missingProperty("shortLabel", "shortLabel", reader),
        disambiguationHint = disambiguationHint,
        url = url ?: throw missingProperty("url", "url", reader))
  }

  override fun toJson(writer: JsonWriter, value_: FollowableItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uasResourceId")
    stringAdapter.toJson(writer, value_.uasResourceId)

    writer.name("preferredLabel")
    stringAdapter.toJson(writer, value_.preferredLabel)

    writer.name("shortLabel")
    stringAdapter.toJson(writer, value_.shortLabel)

    writer.name("disambiguationHint")
    nullableStringAdapter.toJson(writer, value_.disambiguationHint)

    writer.name("url")
    stringAdapter.toJson(writer, value_.url)

    writer.endObject()
  }
}
