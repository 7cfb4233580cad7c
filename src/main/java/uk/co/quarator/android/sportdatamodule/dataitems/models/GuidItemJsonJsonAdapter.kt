/*
 * Converts GuidItemJson to and from a JSON object with fourteen known keys, using one adapter per
 * value type that is shared by all keys of that type. fromJson collects each key into a local. It
 * requires "type" to be present and non-null, and leaves every other field null when it is absent
 * or null. The presence of "isLive" is tracked in a bitmask. If it was read, the primary
 * constructor is called; if not, a reflected synthetic constructor lets GuidItemJson's own default
 * for isLive apply.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuidItemJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuidItemJson>() {
  /**
   * selectName returns a name's position in this list, so any reordering or insertion must be
   * matched in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "url", "isLive",
      "sectionLabel", "sectionUrl", "lastUpdatedTimestamp", "lastUpdatedText", "mediaType",
      "contentType", "image", "fixture", "result", "today")

  /**
   * Only "type" uses this non-null String adapter. Every other string key shares
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "lastUpdatedTimestamp")

  private val nullableGuidItemImageAdapter: JsonAdapter<GuidItemImage?> =
      moshi.adapter(GuidItemImage::class.java, emptySet(), "image")

  private val nullableMatchGuidItemAdapter: JsonAdapter<MatchGuidItem?> =
      moshi.adapter(MatchGuidItem::class.java, emptySet(), "fixture")

  @Volatile
  private var constructorRef: Constructor<GuidItemJson>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GuidItemJson").append(')') }

  override fun fromJson(reader: JsonReader): GuidItemJson {
    // All 32 bits start set, meaning every defaulted parameter takes its default. Only bit 3, the
    // position of isLive among the constructor parameters, is ever cleared below.
    var mask0 = -1
    var typeValue: String? = null
    var titleValue: String? = null
    var url: String? = null
    var isLive: Boolean? = null
    var sectionLabelValue: String? = null
    var sectionUrlValue: String? = null
    var lastUpdatedTimestampValue: Long? = null
    var lastUpdatedTextValue: String? = null
    var mediaTypeValue: String? = null
    var contentTypeValue: String? = null
    var imageValue: GuidItemImage? = null
    var fixtureValue: MatchGuidItem? = null
    var resultValue: MatchGuidItem? = null
    var todayValue: MatchGuidItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for "type" throws here at once. A missing "type" throws missingProperty
          // later, when the object is built.
          typeValue = stringAdapter.fromJson(reader)
          if (typeValue == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        // For these nullable keys, an absent key and an explicit null both leave the local null,
        // so the two cases cannot be told apart afterwards.
        1 -> titleValue = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> {
          // isLive clears its bit even when its value is null. So {"isLive": null} passes null to
          // the constructor rather than the default.
          isLive = nullableBooleanAdapter.fromJson(reader)
          // Clear bit 3: the defaulted isLive parameter was supplied.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> sectionLabelValue = nullableStringAdapter.fromJson(reader)
        5 -> sectionUrlValue = nullableStringAdapter.fromJson(reader)
        6 -> lastUpdatedTimestampValue = nullableLongAdapter.fromJson(reader)
        7 -> lastUpdatedTextValue = nullableStringAdapter.fromJson(reader)
        8 -> mediaTypeValue = nullableStringAdapter.fromJson(reader)
        9 -> contentTypeValue = nullableStringAdapter.fromJson(reader)
        10 -> imageValue = nullableGuidItemImageAdapter.fromJson(reader)
        11 -> fixtureValue = nullableMatchGuidItemAdapter.fromJson(reader)
        12 -> resultValue = nullableMatchGuidItemAdapter.fromJson(reader)
        13 -> todayValue = nullableMatchGuidItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue discards both halves of an unknown entry, so
          // unrecognised keys do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if "isLive" was present, mask0 is -1 with bit 3 cleared, which is 0xFFFFFFF7. That
    // equals (1 shl 3).inv(), so the direct path is taken. If "isLive" was absent, mask0 stays -1
    // and the code falls through.
    if (mask0 == (1 shl 3).inv()) {
      // Every defaulted parameter was read, so the primary constructor can be called directly.
      return GuidItemJson(
          typeValue ?: throw Util.missingProperty("type", "type", reader),
          titleValue,
          url,
          isLive,
          sectionLabelValue,
          sectionUrlValue,
          lastUpdatedTimestampValue,
          lastUpdatedTextValue,
          mediaTypeValue,
          contentTypeValue,
          imageValue,
          fixtureValue,
          resultValue,
          todayValue
      )
    }
    // Missing defaulted parameters are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<GuidItemJson> = this.constructorRef
        ?: GuidItemJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
        Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        GuidItemImage::class.java, MatchGuidItem::class.java, MatchGuidItem::class.java,
        MatchGuidItem::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The synthetic constructor takes the fourteen values, then mask0, where a set bit tells
    // Kotlin to substitute that parameter's default, then a null marker argument. A missing "type"
    // still throws missingProperty before the call.
    return localConstructor.newInstance(
        typeValue ?: throw Util.missingProperty("type", "type", reader),
        titleValue,
        url,
        isLive,
        sectionLabelValue,
        sectionUrlValue,
        lastUpdatedTimestampValue,
        lastUpdatedTextValue,
        mediaTypeValue,
        contentTypeValue,
        imageValue,
        fixtureValue,
        resultValue,
        todayValue,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GuidItemJson?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // All fourteen keys are always written, whether null or not. Whether a null field actually
    // appears in the output depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, `value`.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, `value`.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, `value`.url)
    writer.name("isLive")
    nullableBooleanAdapter.toJson(writer, `value`.isLive)
    writer.name("sectionLabel")
    nullableStringAdapter.toJson(writer, `value`.sectionLabel)
    writer.name("sectionUrl")
    nullableStringAdapter.toJson(writer, `value`.sectionUrl)
    writer.name("lastUpdatedTimestamp")
    nullableLongAdapter.toJson(writer, `value`.lastUpdatedTimestamp)
    writer.name("lastUpdatedText")
    nullableStringAdapter.toJson(writer, `value`.lastUpdatedText)
    writer.name("mediaType")
    nullableStringAdapter.toJson(writer, `value`.mediaType)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, `value`.contentType)
    writer.name("image")
    nullableGuidItemImageAdapter.toJson(writer, `value`.image)
    writer.name("fixture")
    nullableMatchGuidItemAdapter.toJson(writer, `value`.fixture)
    writer.name("result")
    nullableMatchGuidItemAdapter.toJson(writer, `value`.result)
    writer.name("today")
    nullableMatchGuidItemAdapter.toJson(writer, `value`.today)
    writer.endObject()
  }
}
