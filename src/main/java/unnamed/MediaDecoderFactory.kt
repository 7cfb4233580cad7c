package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import java.util.concurrent.Executors
import uk.co.quarator.sport.portraitvideo.PortraitVideoFragments

/**
 * Makes the media decoders of the player (a plugin the player is built with): asks the media
 * selector (the app's MediaSelectorConfig) for the stream of a video and sets a media3 decoder to
 * it. The answer comes on the main thread: the decoder, or null when the selector has no stream.
 */
open class MediaDecoderFactory(val context: Context) : PluginFactory {

    fun decoderFor(vpid: String, events: Player.Listener, done: (PlayerControls2?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        (context.applicationContext as AppComponentProvider).withCoreContext { core ->
            val config = core.dependencies.mediaSelectorConfig
            selector.execute {
                // The stream's connections (its CDNs, tried in turn) and the captions' address.
                val (captions, streams) = runCatching { PortraitVideoFragments.selectMedia(config, vpid) }.getOrNull().orEmpty()
                    .partition { it.kind == "captions" }
                val hrefs = streams.flatMap { it.connection.orEmpty() }.mapNotNull { it.href }
                val subtitles = captions.flatMap { it.connection.orEmpty() }.firstNotNullOfOrNull { it.href }.orEmpty()
                main.post { done(if (hrefs.isEmpty()) null else ExoPlayerDecoder(context, hrefs, events).also { it.subtitlesUrl = subtitles }) }
            }
        }
    }

    companion object {
        private val selector = Executors.newSingleThreadExecutor()
    }
}
