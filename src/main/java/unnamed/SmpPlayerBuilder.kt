package unnamed

import android.content.Context

/**
 * The smallest builder of the media player the application graph needs: product, version, plugin
 * factories and the subtitles default. The full player (uk.co.quarator.smpan.SMPBuilder) belongs to
 * the video work; this one only records what the application asks for.
 */
class SmpPlayerBuilder private constructor(val context: Context, val product: String, val version: String, val statistics: Any?) {
    val plugins = ArrayList<Any>()
    var subtitlesDefaultedOn = false
        private set

    fun with(plugin: Any): SmpPlayerBuilder = apply { plugins.add(plugin) }

    fun withSubtitlesDefaultedOn(): SmpPlayerBuilder = apply { subtitlesDefaultedOn = true }

    fun build(): SmpPlayer = SmpPlayer(product, version, plugins.toList(), subtitlesDefaultedOn)

    class SmpPlayer(val product: String, val version: String, val plugins: List<Any>, val subtitlesOn: Boolean)

    companion object {
        @JvmStatic fun create(context: Context, product: String, version: String, statistics: Any?) =
            SmpPlayerBuilder(context, product, version, statistics)
    }
}
