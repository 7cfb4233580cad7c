/*
 * Converts NativeTopicsConfig to and from JSON with the keys enabled, url and allowlist; url is
 * required, while enabled and allowlist may be absent. fromJson records in a bit mask which of the
 * two optional keys it read. When both were read, it calls the primary constructor directly.
 * Otherwise it passes the mask to Kotlin's defaults constructor, found by reflection and cached in
 * constructorRef, so the class's own defaults fill the gaps. toJson always writes all three keys.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NativeTopicsConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NativeTopicsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url", "allowlist")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowlist")

  @Volatile
  private var constructorRef: Constructor<NativeTopicsConfig>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NativeTopicsConfig").append(')') }

  public override fun fromJson(reader: JsonReader): NativeTopicsConfig {
    // This is only a placeholder: when enabled is absent its mask bit stays set and the defaults
    // constructor ignores this value.
    var enabled: Boolean? = false
    var url: String? = null
    var allowlist: List<String>? = null
    // Starts with every bit set. Bit 0 tracks enabled and bit 2 tracks allowlist, and a cleared
    // bit means that key was read. Bit 1, for url, is never cleared because url has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        2 -> {
          allowlist = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowlist",
              "allowlist", reader)
          // 0xfffffffb clears bit 2, so reading both optional keys leaves 0xfffffffe & 0xfffffffb
          // = 0xfffffffa.
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All properties with defaults were read, so the primary constructor can be used.
    if (mask0 == 0xfffffffa.toInt()) {
      // Both optional keys were read here, so the !! and the cast only restate locals that are
      // already non-null; url still needs its own missing check.
      return NativeTopicsConfig(
          enabled = enabled!!,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          allowlist = allowlist as List<String>
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing ones.
    val localConstructorRef: Constructor<NativeTopicsConfig>? = this.constructorRef
    // Example: input with only url leaves mask0 at -1, so both defaults apply. Input with url and
    // enabled leaves 0xfffffffe, so only the allowlist default applies.
    val constructor: Constructor<NativeTopicsConfig> = localConstructorRef ?:
        NativeTopicsConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, List::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The last two arguments are the mask and a null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
    // url is checked before the instance is created.
    return constructor.newInstance(
        enabled,
        url ?: throw Util.missingProperty("url", "url", reader),
        allowlist,
        mask0,
        null
    )
  }

  /**
   * Values equal to their defaults are still written, so the output always carries all three keys.
   */
  public override fun toJson(writer: JsonWriter, value_: NativeTopicsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("allowlist")
    listOfStringAdapter.toJson(writer, value_.allowlist)
    writer.endObject()
  }
}
