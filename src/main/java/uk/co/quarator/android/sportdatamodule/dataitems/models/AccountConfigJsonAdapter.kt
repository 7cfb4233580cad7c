/*
 * Converts AccountConfig to and from a JSON object with seven named keys using Moshi, handing each
 * value to an adapter fetched once from the Moshi instance when this adapter is built. Reading
 * collects each field into a local nullable variable and rejects an explicit JSON null as soon as
 * it appears; only after the closing brace does it report a required key that never appeared.
 * Because AccountConfig gives clientId a default, reading records in a bit mask whether clientId
 * was seen. It then picks either the ordinary constructor or a reflective one that applies that
 * default. Writing emits all seven keys in the same order as the options table.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class AccountConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountConfig>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; for example "idctaConfigUrl" is index 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
            "clientId",
            "cookiesToClearOnSignOut",
            "idctaConfigUrl",
            "registrarProductName",
            "registrarAPIKey",
            "registrarURL",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * A single String adapter is shared by clientId, idctaConfigUrl and the three registrar keys,
     * for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "cookiesToClearOnSignOut",
        )

    /**
     * Caches the reflective defaults constructor, filled on first use in fromJson. It is volatile
     * so that a constructor stored by one thread is seen by others. Concurrent first calls may
     * each look it up before one of them is stored.
     */
    @Volatile
    private var constructorRef: Constructor<AccountConfig>? = null

    override fun fromJson(reader: JsonReader): AccountConfig {
        var enabled: Boolean? = null
        var clientId: String? = null
        var cookiesToClearOnSignOut: List<String>? = null
        var idctaConfigUrl: String? = null
        var registrarProductName: String? = null
        var registrarAPIKey: String? = null
        var registrarURL: String? = null
        // Starts with every bit set. Bit 1, for the second constructor parameter clientId, is
        // cleared when clientId is read, and a set bit tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws at once, while an absent key is only caught after
                    // the whole object has been read; a repeated key overwrites the earlier value.
                    enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled", reader)
                }

                1 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientId", "clientId", reader)
                    // Clears bit 1: -1 (0xffffffff) and 0xfffffffd gives 0xfffffffd, which is
                    // exactly the value checked after the loop.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    cookiesToClearOnSignOut =
                        listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "cookiesToClearOnSignOut",
                            "cookiesToClearOnSignOut",
                            reader,
                        )
                }

                3 -> {
                    idctaConfigUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("idctaConfigUrl", "idctaConfigUrl", reader)
                }

                4 -> {
                    registrarProductName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "registrarProductName",
                            "registrarProductName",
                            reader,
                        )
                }

                5 -> {
                    registrarAPIKey =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "registrarAPIKey",
                            "registrarAPIKey",
                            reader,
                        )
                }

                6 -> {
                    registrarURL = stringAdapter.fromJson(reader) ?: throw unexpectedNull("registrarURL", "registrarURL", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed, name and value both, so the reader stays
                    // positioned at the next key and the JSON may carry extra fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when clientId was read, since no other branch touches the mask; if
        // clientId is absent the mask stays -1 and the reflective path runs. The cast of clientId
        // below cannot fail, because bit 1 is cleared only after a non-null assignment.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are provided, so we can use the primary constructor.
            return AccountConfig(
                enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
                clientId = clientId as String,
                cookiesToClearOnSignOut = cookiesToClearOnSignOut ?: throw missingProperty("cookiesToClearOnSignOut", "cookiesToClearOnSignOut", reader),
                idctaConfigUrl = idctaConfigUrl ?: throw missingProperty("idctaConfigUrl", "idctaConfigUrl", reader),
                registrarProductName = registrarProductName ?: throw missingProperty("registrarProductName", "registrarProductName", reader),
                registrarAPIKey = registrarAPIKey ?: throw missingProperty("registrarAPIKey", "registrarAPIKey", reader),
                registrarURL = registrarURL ?: throw missingProperty("registrarURL", "registrarURL", reader),
            )
        } else {
            // Looks up the constructor whose trailing Int mask and marker parameter let Kotlin
            // fill in default values. The parameter types must match AccountConfig's primary
            // constructor exactly and in order, or getDeclaredConstructor throws.
            val localConstructor =
                this.constructorRef ?: AccountConfig::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // clientId is passed as null here, and the set bit 1 in the mask makes the constructor
            // substitute its default. Required fields still throw missingProperty if absent, and
            // the final null fills the marker slot.
            return localConstructor.newInstance(
                enabled ?: throw missingProperty("enabled", "enabled", reader),
                clientId,
                cookiesToClearOnSignOut ?: throw missingProperty("cookiesToClearOnSignOut", "cookiesToClearOnSignOut", reader),
                idctaConfigUrl ?: throw missingProperty("idctaConfigUrl", "idctaConfigUrl", reader),
                registrarProductName ?: throw missingProperty("registrarProductName", "registrarProductName", reader),
                registrarAPIKey ?: throw missingProperty("registrarAPIKey", "registrarAPIKey", reader),
                registrarURL ?: throw missingProperty("registrarURL", "registrarURL", reader),
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountConfig?,
    ) {
        // A null value is refused rather than written as JSON null; callers that need null output
        // must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including clientId when it holds its default, so output read
        // back through this adapter always takes the primary-constructor path.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("cookiesToClearOnSignOut")
        listOfStringAdapter.toJson(writer, value_.cookiesToClearOnSignOut)
        writer.name("idctaConfigUrl")
        stringAdapter.toJson(writer, value_.idctaConfigUrl)
        writer.name("registrarProductName")
        stringAdapter.toJson(writer, value_.registrarProductName)
        writer.name("registrarAPIKey")
        stringAdapter.toJson(writer, value_.registrarAPIKey)
        writer.name("registrarURL")
        stringAdapter.toJson(writer, value_.registrarURL)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AccountConfig").append(')') }
}
