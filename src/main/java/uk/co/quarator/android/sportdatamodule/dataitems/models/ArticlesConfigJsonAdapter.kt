/*
 * Converts ArticlesConfig to and from JSON where every property has a constructor default, so keys
 * may be omitted. fromJson records in a bit mask which keys were present. When all were seen it
 * calls the normal constructor; otherwise it calls the defaults-aware constructor, found by
 * reflection, which fills in the missing values. That lookup is cached in a volatile field for
 * later calls. toJson always writes all three keys, including url when it is null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ArticlesConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticlesConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url", "allowlist")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "allowlist")

    /**
     * Volatile so a constructor found on one thread is visible to others; two racing threads may
     * each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ArticlesConfig>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ArticlesConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticlesConfig {
        // false is a placeholder for the primitive parameter; while the enabled bit stays set, the
        // constructor ignores it and uses the default.
        var enabled: Boolean? = false
        var url: String? = null
        var allowlist: List<String>? = null
        // All bits start set: bit 0 is enabled, bit 1 is url and bit 2 is allowlist, and each bit
        // is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // url may be JSON null and still counts as present, so an explicit null
                    // replaces the default while an absent key keeps it.
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    allowlist = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowlist",
                            "allowlist", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, -1 with bits 0 to 2 cleared is 0xfffffff8, so no default is
        // needed.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ArticlesConfig(
                    enabled = enabled!!,
                    url = url,
                    allowlist = allowlist as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ArticlesConfig> =
                this.constructorRef ?: ArticlesConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON with only enabled leaves mask0 at 0xfffffffe, so url and allowlist
            // take their defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    enabled,
                    url,
                    allowlist,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("allowlist")
        listOfStringAdapter.toJson(writer, value_.allowlist)
        writer.endObject()
    }
}
