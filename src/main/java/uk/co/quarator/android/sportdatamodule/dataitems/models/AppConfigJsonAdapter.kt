/*
 * Converts AppConfig to and from a JSON object whose "urls", "rewriter" and "router" values are
 * nested objects, each handled by the Moshi adapter for its own config type. The three nested
 * adapters are fetched from the Moshi instance when this adapter is built, so an adapter must be
 * available for each of those types at that point. Each nested read consumes its whole sub-object
 * before the loop moves on to the next key. All three keys are required: an explicit null throws
 * during the loop, and a missing key throws after the closing brace. Writing hands each value to
 * the same nested adapters.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class AppConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "urls",
            "rewriter",
            "router",
        )

    private val urlsConfigAdapter: JsonAdapter<UrlsConfig> = moshi.adapter(UrlsConfig::class.java, emptySet(), "urls")

    private val rewriterConfigAdapter: JsonAdapter<RewriterConfig> = moshi.adapter(RewriterConfig::class.java, emptySet(), "rewriter")

    private val routerConfigAdapter: JsonAdapter<RouterConfig> = moshi.adapter(RouterConfig::class.java, emptySet(), "router")

    override fun fromJson(reader: JsonReader): AppConfig {
        var urls: UrlsConfig? = null
        var rewriter: RewriterConfig? = null
        var router: RouterConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key replaces the earlier nested value, and
            // unknown keys are skipped together with any nested content.
            when (reader.selectName(options)) {
                0 -> {
                    urls = urlsConfigAdapter.fromJson(reader) ?: throw unexpectedNull("urls", "urls", reader)
                }

                1 -> {
                    rewriter = rewriterConfigAdapter.fromJson(reader) ?: throw unexpectedNull("rewriter", "rewriter", reader)
                }

                2 -> {
                    router = routerConfigAdapter.fromJson(reader) ?: throw unexpectedNull("router", "router", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when several are absent the error names
        // urls before rewriter, and rewriter before router.
        return AppConfig(urls = urls ?: throw missingProperty("urls", "urls", reader), rewriter = rewriter ?: throw missingProperty("rewriter", "rewriter", reader), router = router ?: throw missingProperty("router", "router", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AppConfig?,
    ) {
        // A null AppConfig is refused; this adapter must be wrapped with nullSafe to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urls")
        urlsConfigAdapter.toJson(writer, value_.urls)
        writer.name("rewriter")
        rewriterConfigAdapter.toJson(writer, value_.rewriter)
        writer.name("router")
        routerConfigAdapter.toJson(writer, value_.router)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AppConfig").append(')') }
}
