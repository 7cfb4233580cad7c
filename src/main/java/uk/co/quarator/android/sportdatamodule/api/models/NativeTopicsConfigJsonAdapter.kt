/*
 * Converts NativeTopicsConfig to and from JSON with Moshi, using delegate adapters obtained at
 * construction. Parsing records which defaulted fields appeared by clearing bits in an int mask.
 * If all of them appeared, it calls the ordinary constructor. Otherwise it uses reflection to call
 * the Kotlin constructor that fills in the missing ones from the data class defaults. url is
 * required on both paths. Writing always emits all three keys in declaration order.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class NativeTopicsConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NativeTopicsConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "whitelist", "url")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "whitelist",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Cached reflective handle to the defaults-aware constructor. Volatile makes it visible to
     * other threads once set, though concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<NativeTopicsConfig>? = null

    override fun fromJson(reader: JsonReader): NativeTopicsConfig {
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var defaultsMask: Int = -1
        reader.beginObject()
        var enabled: Boolean = false

        var whitelist: List<String>? = null

        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // -2 and -3 clear bit 0 and bit 1, marking enabled and whitelist as read. url
                    // gets no bit because it has no default.
                    defaultsMask = defaultsMask and -2
                }

                1 -> {
                    whitelist =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("whitelist", "whitelist", reader)
                    defaultsMask = defaultsMask and -3
                }

                2 ->
                    url =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both bits cleared, so every defaulted field was present and the plain
        // constructor suffices. The cast holds because whitelist was then assigned a non-null
        // value.
        return if (defaultsMask == -4) {
            NativeTopicsConfig(
                enabled = enabled,
                whitelist = whitelist as List<String>,
                url = url ?: throw Util.missingProperty("url", "url", reader),
            )
        } else {
            // Example: {"url":"x"} leaves the mask at -1, so this branch passes enabled=false and
            // whitelist=null with both bits set. Kotlin's synthetic constructor then replaces both
            // with their declared defaults, and the trailing null fills its marker parameter.
            val localConstructor: Constructor<NativeTopicsConfig> =
                constructorRef
                    ?: NativeTopicsConfig::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            localConstructor.newInstance(
                enabled,
                whitelist,
                url ?: throw Util.missingProperty("url", "url", reader),
                defaultsMask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: NativeTopicsConfig?,
    ) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("whitelist")
        listOfStringAdapter.toJson(writer, value.whitelist)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NativeTopicsConfig)"
}
