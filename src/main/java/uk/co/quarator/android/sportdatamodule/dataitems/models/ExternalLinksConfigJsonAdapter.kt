/*
 * Converts ExternalLinksConfig to and from a JSON object with a rules array of ExternalLinkRule,
 * where the elements are handled by the adapter Moshi returns for List<ExternalLinkRule>. Because
 * rules may be omitted, parsing records in a bit mask which parameters were read and then picks a
 * constructor. It uses the ordinary one when rules was present, or a reflective one that applies
 * defaults when rules was absent; that reflective constructor is cached in constructorRef. Writing
 * always emits the rules key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class ExternalLinksConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalLinksConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rules")

    private val listOfExternalLinkRuleAdapter: JsonAdapter<List<ExternalLinkRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExternalLinkRule::class.java), emptySet(), "rules")

    @Volatile
    private var constructorRef: Constructor<ExternalLinksConfig>? = null

    @Suppress("NestedBlockDepth")
    override fun fromJson(reader: JsonReader): ExternalLinksConfig {
        var rules: List<ExternalLinkRule>? = null
        // Starts with every bit set, meaning every parameter still needs its default.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rules = listOfExternalLinkRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                    // Clearing bit 0 marks "rules" as present, so its default is not used.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means only bit 0 was cleared, so rules was read and is non-null, which
        // makes the cast below hold.
        return if (mask1 == 0xfffffffe.toInt()) {
            ExternalLinksConfig(
                rules = rules as List<ExternalLinkRule>,
            )
        } else {
            // Synthetic defaults constructor: (rules, mask, marker).
            val localConstructor: Constructor<ExternalLinksConfig> =
                this.constructorRef ?: ExternalLinksConfig::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: input {} keeps mask1 at -1, so rules is passed as null with bit 0 set, the
            // constructor substitutes the declared default for rules, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                rules,
                mask1,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ExternalLinksConfig?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rules")
        listOfExternalLinkRuleAdapter.toJson(writer, value_.rules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExternalLinksConfig)"
}
