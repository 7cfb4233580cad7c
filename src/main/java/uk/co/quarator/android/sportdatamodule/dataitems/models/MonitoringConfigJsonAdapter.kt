/*
 * Converts between a JSON object and MonitoringConfig, where four fields are required and
 * "allowedEvents" may be left out. While reading, a bit mask records whether allowedEvents
 * appeared. When it did, the normal constructor is called. When it did not, a reflective
 * constructor that also takes the mask is used, so that MonitoringConfig applies its own default
 * for that parameter. Writing always emits all five names.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class MonitoringConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonitoringConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "devUrl", "prodUrl",
      "samplingProbability", "allowedEvents")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "devUrl")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "samplingProbability")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowedEvents")

  @Volatile
  private var constructorRef: Constructor<MonitoringConfig>? = null

  public override fun fromJson(reader: JsonReader): MonitoringConfig {
    var enabled: Boolean? = null
    var devUrl: String? = null
    var prodUrl: String? = null
    var samplingProbability: Double? = null
    var allowedEvents: List<String>? = null
    // Each set bit marks a parameter that should take its default; starting at -1 means every bit
    // is set, so all defaults apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields reject explicit nulls right away and only check for absence after the
        // object is closed.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> devUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devUrl", "devUrl",
            reader)
        2 -> prodUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prodUrl",
            "prodUrl", reader)
        3 -> samplingProbability = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("samplingProbability", "samplingProbability", reader)
        // Bit 4 (value 16) belongs to allowedEvents, the fifth parameter: -1 with bit 4 cleared is
        // -17. Even an explicit null clears the bit, so null is passed through rather than
        // replaced by the default.
        4 -> {
          allowedEvents = nullableListOfStringAdapter.fromJson(reader)
          // Clear the default bit of allowedEvents
          mask0 = -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -17 only when allowedEvents was read, which this check treats as the only
    // parameter with a default.
    if (mask0 == -17) {
      // All parameters with defaults are set, invoke the constructor directly
      return MonitoringConfig(
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          devUrl = devUrl ?: throw Util.missingProperty("devUrl", "devUrl", reader),
          prodUrl = prodUrl ?: throw Util.missingProperty("prodUrl", "prodUrl", reader),
          samplingProbability = samplingProbability ?: throw
              Util.missingProperty("samplingProbability", "samplingProbability", reader),
          allowedEvents = allowedEvents
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<MonitoringConfig> = this.constructorRef
        ?: MonitoringConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Double::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments follow the declared parameter types: the five values, then the mask (for
    // example -1, so allowedEvents takes its default), then null for the marker parameter.
    return localConstructor.newInstance(
        enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        devUrl ?: throw Util.missingProperty("devUrl", "devUrl", reader),
        prodUrl ?: throw Util.missingProperty("prodUrl", "prodUrl", reader),
        samplingProbability ?: throw Util.missingProperty("samplingProbability",
            "samplingProbability", reader),
        allowedEvents,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MonitoringConfig?) {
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
    writer.name("allowedEvents")
    // allowedEvents is written even when it is null, so reading the output back gives an explicit
    // null rather than the constructor default.
    nullableListOfStringAdapter.toJson(writer, value_.allowedEvents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MonitoringConfig").append(')') }
}
