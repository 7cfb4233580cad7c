/*
 * Reads and writes ExternalLinksConfig as a JSON object with the single key rules, using Moshi.
 * fromJson records in mask0 whether rules was read. If it was, fromJson calls the plain
 * constructor; otherwise it reflectively calls the constructor that takes a bit mask, so the
 * class's emptyList() default applies.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
public class ExternalLinksConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExternalLinksConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "rules")

  private val listOfExternalLinkRuleAdapter: JsonAdapter<List<ExternalLinkRule>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExternalLinkRule::class.java),
      emptySet(), "rules")

  /**
   * Caches the reflective constructor after the first lookup. Volatile makes the cached value
   * visible to other threads, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ExternalLinksConfig>? = null

  override fun fromJson(reader: JsonReader): ExternalLinksConfig {
    var rules: List<ExternalLinkRule>? = null
    // All bits start set, meaning every parameter takes its default, and clearing bit 0 marks
    // rules as supplied.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rules = listOfExternalLinkRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules",
              "rules", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, which means rules was read and no default is
    // needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return ExternalLinksConfig(
          rules = rules as List<ExternalLinkRule>
      )
    } else {
      val localConstructor: Constructor<ExternalLinksConfig>? = constructorRef
      // mask0 goes into the extra Int and null into the marker parameter. With bit 0 still set,
      // the null passed for rules is replaced by the default.
      return (localConstructor ?: ExternalLinksConfig::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }).newInstance(
          rules,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ExternalLinksConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rules")
    listOfExternalLinkRuleAdapter.toJson(writer, value.rules)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExternalLinksConfig").append(')')
    }
}
