/*
 * Reads and writes AccountConfig as a JSON object with four keys. fromJson fills one nullable
 * local per key as names match the options table and skips any other key. Only after the object
 * closes does it build the result, failing if a key was absent. A key that held null fails as soon
 * as it is read. toJson writes all four keys in a fixed order. The delegate adapters are looked up
 * once from the Moshi instance passed to the constructor, and stringAdapter serves both string
 * fields.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
)
public class AccountConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AccountConfig>() {
    /**
     * selectName returns a name's index in this table, so 0 is enabled and 3 is idctaConfigUrl;
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "clientId",
        "cookiesBlacklist", "idctaConfigUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "clientId")

    /**
     * A parameterized List<String> type makes Moshi supply its collection adapter, which reads
     * each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cookiesBlacklist")

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(AccountConfig)": 21
     * characters of prefix, 13 for the name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AccountConfig").append(')') }

    public override fun fromJson(reader: JsonReader): AccountConfig {
        var enabled: Boolean? = null
        var clientId: String? = null
        var cookiesBlacklist: List<String>? = null
        var idctaConfigUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once rather than leaving the
                // local unset.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        unexpectedNull("enabled", "enabled", reader)
                1 -> clientId = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("clientId", "clientId", reader)
                2 -> cookiesBlacklist = listOfStringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("cookiesBlacklist", "cookiesBlacklist", reader)
                3 -> idctaConfigUrl = stringAdapter.fromJson(reader) ?: throw
                        unexpectedNull("idctaConfigUrl", "idctaConfigUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so for {"enabled":true} the error names
        // clientId.
        return AccountConfig(
            enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
            clientId = clientId ?: throw missingProperty("clientId", "clientId", reader),
            cookiesBlacklist = cookiesBlacklist ?: throw missingProperty("cookiesBlacklist", "cookiesBlacklist", reader),
            idctaConfigUrl = idctaConfigUrl ?: throw missingProperty("idctaConfigUrl",
                "idctaConfigUrl", reader),
        )
    }

    /**
     * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
     * nulls before this is reached.
     */
    public override fun toJson(writer: JsonWriter, value_: AccountConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("cookiesBlacklist")
        listOfStringAdapter.toJson(writer, value_.cookiesBlacklist)
        writer.name("idctaConfigUrl")
        stringAdapter.toJson(writer, value_.idctaConfigUrl)
        writer.endObject()
    }
}
