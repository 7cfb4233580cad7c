/*
 * Reads and writes AppConfig as a JSON object whose keys urls, rewriter and router each hold a
 * nested object. Each section goes to the Moshi adapter for its own type, and those adapters are
 * looked up once in the constructor. This means fromJson descends into UrlsConfig, RewriterConfig
 * and RouterConfig in turn. All three keys are required, and unknown keys are skipped.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors

class AppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AppConfig>() {
    /**
     * Key order here fixes the indices 0 to 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("urls", "rewriter", "router")

    private val urlsConfigAdapter = moshi.adapter<UrlsConfig>(UrlsConfig::class.java, emptySet(), "urlsConfig")
    private val rewriterConfigAdapter = moshi.adapter<RewriterConfig>(RewriterConfig::class.java, emptySet(), "rewriterConfig")
    private val routerConfigAdapter = moshi.adapter<RouterConfig>(RouterConfig::class.java, emptySet(), "routerConfig")

    override fun fromJson(reader: JsonReader): AppConfig {
        var urlsConfig: UrlsConfig? = null
        var rewriterConfig: RewriterConfig? = null
        var routerConfig: RouterConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull receives the Kotlin property name first and the JSON key second,
                // so an error names both, for example urlsConfig and urls.
                0 -> urlsConfig = urlsConfigAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("urlsConfig", "urls", reader)
                1 -> rewriterConfig = rewriterConfigAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("rewriterConfig", "rewriter", reader)
                2 -> routerConfig = routerConfigAdapter.fromJson(reader) ?: throw JsonReaderErrors.unexpectedNull("routerConfig", "router", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Each section is checked only after the whole object is consumed, so a missing one is
        // reported by its property name and its JSON name.
        return AppConfig(
                urlsConfig = urlsConfig ?: throw JsonReaderErrors.missingProperty("urlsConfig", "urls", reader),
                rewriterConfig = rewriterConfig ?: throw JsonReaderErrors.missingProperty("rewriterConfig", "rewriter", reader),
                routerConfig = routerConfig ?: throw JsonReaderErrors.missingProperty("routerConfig", "router", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppConfig?) {
        // Null is rejected rather than written. Callers that want JSON null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urls")
        urlsConfigAdapter.toJson(writer, value.urlsConfig)
        writer.name("rewriter")
        rewriterConfigAdapter.toJson(writer, value.rewriterConfig)
        writer.name("router")
        routerConfigAdapter.toJson(writer, value.routerConfig)
        writer.endObject()
    }

    /**
     * 31 = a 21-character prefix + 9 for AppConfig + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AppConfig").append(')')
    }
}
