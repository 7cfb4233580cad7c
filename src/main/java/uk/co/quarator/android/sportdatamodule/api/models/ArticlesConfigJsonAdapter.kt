package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Reads and writes ArticlesConfig JSON through Moshi, with one adapter each for the boolean, the
 * nullable url and both string lists. fromJson records in a bit mask which of the four keys
 * appeared; if all four did it calls the normal constructor, otherwise the Kotlin
 * default-arguments constructor, looked up by reflection and cached, so missing keys take the
 * class defaults. toJson always writes all four keys in declaration order.
 */
class ArticlesConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "url",
            "whitelist",
            "blacklist"
        )
    /**
     * Primitive boolean adapter; a JSON null for "enabled" raises unexpectedNull below instead of
     * falling back to the default.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "enabled")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")
    /**
     * Shared by whitelist and blacklist, which have the same element type.
     */
    private val listOfStringAdapter = moshi
        .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "whitelist")

    /**
     * Cached after the first lookup so reflection runs once per adapter; volatile makes the stored
     * reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ArticlesConfig>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ArticlesConfig").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ArticlesConfig {
        // These starting values only fill parameter slots; for any key left unread, its still-set
        // mask bit makes the constructor use the class default instead.
        var enabled: Boolean? = false
        var url: String? = null
        var whitelist: List<String>? = null
        var blacklist: List<String>? = null
        // Each cleared bit marks a property present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    // Unlike the other keys, an explicit null is accepted here and still clears
                    // bit 1, giving the same null as the default.
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    whitelist = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("whitelist", "whitelist", reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    blacklist = listOfStringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("blacklist", "blacklist", reader)
                    mask = mask and 0x08.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 and each key clears one of bits 0 to 3, so all four present leaves
        // 0xFFFFFFF0, which is -0x10; with only enabled and url present the mask is -4, leaving
        // bits 2 and 3 set.
        if (mask == -0x10) {
            // All properties present, no defaults needed.
            return ArticlesConfig(
                enabled!!,
                url,
                whitelist!!,
                blacklist!!
            )
        } else {
            // Use the synthetic defaults constructor for missing properties.
            val localConstructor: Constructor<ArticlesConfig> = this.constructorRef ?: ArticlesConfig::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters to replace with their
            // defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                enabled,
                url,
                whitelist,
                blacklist,
                mask,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ArticlesConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("url")
        // Whether a null url is actually emitted depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("whitelist")
        listOfStringAdapter.toJson(writer, value.whitelist)
        writer.name("blacklist")
        listOfStringAdapter.toJson(writer, value.blacklist)
        writer.endObject()
    }
}
