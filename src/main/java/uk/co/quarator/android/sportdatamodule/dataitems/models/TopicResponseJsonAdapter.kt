/*
 * Decodes and encodes TopicResponse, a JSON object with required "url" and "metadata", nullable
 * "items" and "navigation", and two Boolean flags that may be left out. fromJson gathers the
 * fields into locals and records in mask0 which of the two flags were present. If both were
 * present, it calls the constructor directly. Otherwise it calls the synthetic defaults
 * constructor through reflection, so that any omitted flag takes the class's declared default.
 * toJson always writes all six keys in the order they are declared.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class TopicResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicResponse>() {
  private val options: Options = Options.of("url", "metadata", "items", "navigation",
      "isNotificationEnabled", "isTopicFollowable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val sportMetadataResponseAdapter: JsonAdapter<SportMetadataResponse> =
      moshi.adapter(SportMetadataResponse::class.java, emptySet(), "metadata")

  /**
   * The adapter is built for List<PageItem> but typed as nullable, so a JSON null under "items" is
   * stored as null instead of being rejected.
   */
  private val nullableListOfNullablePageItemAdapter: JsonAdapter<List<PageItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageItem::class.java), emptySet(),
      "items")

  private val nullableSportNavigationResponseAdapter: JsonAdapter<SportNavigationResponse?> =
      moshi.adapter(SportNavigationResponse::class.java, emptySet(), "navigation")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isNotificationEnabled")

  @Volatile
  private var constructorRef: Constructor<TopicResponse>? = null

  public override fun fromJson(reader: JsonReader): TopicResponse {
    var url: String? = null
    var metadata: SportMetadataResponse? = null
    var items: List<PageItem?>? = null
    var navigation: SportNavigationResponse? = null
    // These false values are placeholders: when a flag is absent, its mask bit stays set, and the
    // defaults constructor uses the declared default in place of the placeholder.
    var isNotificationEnabled: Boolean = false
    var isTopicFollowable: Boolean = false
    // A set bit n tells the defaults constructor to use the default for parameter n. Starting at
    // -1 sets every bit, and reading a flag clears that flag's bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("url", "url", reader)
        1 -> metadata = sportMetadataResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("metadata", "metadata", reader)
        2 -> items = nullableListOfNullablePageItemAdapter.fromJson(reader)
        3 -> navigation = nullableSportNavigationResponseAdapter.fromJson(reader)
        4 -> {
          isNotificationEnabled = booleanAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("isNotificationEnabled", "isNotificationEnabled",
              reader)
          // Clears bit 4 (0x10), the position of isNotificationEnabled among the constructor
          // parameters.
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isTopicFollowable = booleanAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("isTopicFollowable", "isTopicFollowable", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -49 is -1 with bits 0x10 and 0x20 cleared (-1 - 16 - 32), so this branch runs only when both
    // flags appeared. For example, if only isNotificationEnabled is present, the mask is -17 and
    // the reflective path is taken.
    if (mask0 == -49) {
      // All parameters with defaults are set, invoke the constructor directly
      return TopicResponse(
          url = url ?: throw JsonUtil.missingProperty("url", "url", reader),
          metadata = metadata ?: throw JsonUtil.missingProperty("metadata", "metadata", reader),
          items = items,
          navigation = navigation,
          isNotificationEnabled = isNotificationEnabled,
          isTopicFollowable = isTopicFollowable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default primitive values)
      val localConstructor = this.constructorRef ?:
          TopicResponse::class.java.getDeclaredConstructor(String::class.java,
          SportMetadataResponse::class.java, List::class.java, SportNavigationResponse::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the lookup above: the six properties, then the mask, then a
      // null marker slot. url and metadata are still checked here, so a missing required key fails
      // on both paths.
      val `result$Array` = arrayOfNulls<Any>(8)
      `result$Array`[0] = url ?: throw JsonUtil.missingProperty("url", "url", reader)
      `result$Array`[1] = metadata ?: throw JsonUtil.missingProperty("metadata", "metadata", reader)
      `result$Array`[2] = items
      `result$Array`[3] = navigation
      `result$Array`[4] = isNotificationEnabled
      `result$Array`[5] = isTopicFollowable
      `result$Array`[6] = mask0
      `result$Array`[7] = null
      return localConstructor.newInstance(*`result$Array`)
    }
  }

  public override fun toJson(writer: JsonWriter, value: TopicResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("metadata")
    sportMetadataResponseAdapter.toJson(writer, value.metadata)
    writer.name("items")
    // A null list or null navigation is passed to its nullable adapter, which writes a JSON null;
    // whether that key appears in the output depends on the writer's setting for serializing
    // nulls.
    nullableListOfNullablePageItemAdapter.toJson(writer, value.items)
    writer.name("navigation")
    nullableSportNavigationResponseAdapter.toJson(writer, value.navigation)
    writer.name("isNotificationEnabled")
    booleanAdapter.toJson(writer, value.isNotificationEnabled)
    writer.name("isTopicFollowable")
    booleanAdapter.toJson(writer, value.isTopicFollowable)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TopicResponse").append(')')
    }
}
