/*
 * Converts MonitoringConfig to and from JSON, reading the four required fields with non-null
 * adapters and allowedEvents with a nullable list adapter. fromJson records in an int mask whether
 * the allowedEvents key was seen. If it was, fromJson calls the constructor directly; otherwise it
 * passes the mask to Kotlin's default-argument constructor, which it looks up once by reflection
 * and caches in constructorRef. A required field that is missing or null raises a Moshi data error
 * naming it.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonReaderErrors

class MonitoringConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MonitoringConfig>() {
  @Volatile
  private var constructorRef: Constructor<MonitoringConfig>? = null

  /**
   * Name positions are the case numbers in fromJson. Position 4 also matches bit 4 of the mask,
   * which is allowedEvents' parameter position in the constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "devUrl", "prodUrl",
      "samplingProbability", "allowedEvents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "devUrl")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "samplingProbability")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowedEvents")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MonitoringConfig").append(')') }

  override fun fromJson(reader: JsonReader): MonitoringConfig {
    // Starts with every bit set, meaning every defaultable parameter still takes its default; only
    // bit 4 is ever cleared.
    var mask = -1
    var enabled: Boolean? = null
    var devUrl: String? = null
    var prodUrl: String? = null
    var samplingProbability: Double? = null
    var allowedEvents: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("enabled",
            "enabled", reader)
        1 -> devUrl = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("devUrl", "devUrl",
            reader)
        2 -> prodUrl = stringAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("prodUrl", "prodUrl",
            reader)
        3 -> samplingProbability = doubleAdapter.fromJson(reader) ?:
            throw JsonReaderErrors.unexpectedNull("samplingProbability", "samplingProbability", reader)
        // Clearing bit 4 turns -1 into -17, the exact value checked after the loop. An explicit
        // JSON null also clears it, so the default is bypassed and null is passed in.
        4 -> {
          allowedEvents = nullableListOfStringAdapter.fromJson(reader)
          // Clear the bit of the defaulted "allowedEvents" parameter.
          mask = mask and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in constructor argument order, so when several are missing the
    // error names enabled first, then devUrl, prodUrl and samplingProbability.
    if (mask == (1 shl 4).inv()) {
      // All parameters with defaults are set, call the constructor directly.
      return MonitoringConfig(
          enabled = enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled", reader),
          devUrl = devUrl ?: throw JsonReaderErrors.missingProperty("devUrl", "devUrl", reader),
          prodUrl = prodUrl ?: throw JsonReaderErrors.missingProperty("prodUrl", "prodUrl", reader),
          samplingProbability = samplingProbability ?: throw
              JsonReaderErrors.missingProperty("samplingProbability", "samplingProbability", reader),
          allowedEvents = allowedEvents
      )
    }
    // Otherwise call the synthetic defaults constructor reflectively.
    val localConstructor: Constructor<MonitoringConfig> = this.constructorRef
        ?: MonitoringConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Double::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, JsonReaderErrors.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With mask still -1, the set bit 4 makes the constructor use allowedEvents' default. The
    // trailing null fills the marker parameter that only this constructor takes.
    return localConstructor.newInstance(
        enabled ?: throw JsonReaderErrors.missingProperty("enabled", "enabled", reader),
        devUrl ?: throw JsonReaderErrors.missingProperty("devUrl", "devUrl", reader),
        prodUrl ?: throw JsonReaderErrors.missingProperty("prodUrl", "prodUrl", reader),
        samplingProbability ?: throw
            JsonReaderErrors.missingProperty("samplingProbability", "samplingProbability", reader),
        allowedEvents,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonitoringConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("devUrl")
    stringAdapter.toJson(writer, value_.devUrl)
    writer.name("prodUrl")
    stringAdapter.toJson(writer, value_.prodUrl)
    writer.name("samplingProbability")
    doubleAdapter.toJson(writer, value_.samplingProbability)
    // allowedEvents is always handed to its adapter, null included, and a null list reads back as
    // null whether the writer emits it or drops the key.
    writer.name("allowedEvents")
    nullableListOfStringAdapter.toJson(writer, value_.allowedEvents)
    writer.endObject()
  }
}
