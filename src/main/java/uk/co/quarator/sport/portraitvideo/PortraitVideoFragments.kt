package uk.co.quarator.sport.portraitvideo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.OkHttpClient
import uk.co.quarator.android.sport.R
import uk.co.quarator.mediaselector.servermodels.MediaSelectorServerResponse
import uk.co.quarator.mediaselector.servermodels.Media
import unnamed.AppComponentProvider
import unnamed.HeaderHolder
import unnamed.HttpTransport
import unnamed.MediaSelectorCallback
import unnamed.MediaSelectorRequest
import unnamed.MultiHolder
import unnamed.SelectorCache
import unnamed.SelectorErrorMapper
import unnamed.SelectorParser
import unnamed.SelectorScheduler
import unnamed.SystemClockProvider
import unnamed.MediaSelectorConfig

/**
 * The portrait video screen's player: asks the media selector for the stream of the video whose
 * id it is given ("VPID") and plays the first connection it names on media3's player, in its
 * surface. A video the selector has no stream for is not played.
 */
class PortraitVideoFragments : Fragment() {
    private var player: ExoPlayer? = null

    companion object {
        private val executor = Executors.newSingleThreadExecutor()
        private val http = OkHttpClient()

        fun newInstance(): PortraitVideoFragments = PortraitVideoFragments()

        /** The selection for the video: the selector URL with the media set and the id as path pairs. */
        fun selectStream(config: MediaSelectorConfig, vpid: String): String? =
            selectMedia(config, vpid)?.flatMap { it.connection.orEmpty() }?.firstOrNull { it.href != null }?.href

        /**
         * The media the selector lists for the video (its streams and captions), null when it has none. The request
         * is the first commit's media selector fetch (MultiHolder kind 11: the selector URL with version, format,
         * media set and the video's id as path pairs, and the config's user agent); this waits for its answer.
         */
        fun selectMedia(config: MediaSelectorConfig, vpid: String): List<Media>? {
            val answer = LinkedBlockingQueue<Result<String>>()
            val fetch = MultiHolder(config, HttpTransport(http), object : SelectorParser {}, object : SelectorErrorMapper {},
                SystemClockProvider { System.currentTimeMillis() }, object : SelectorCache {}, object : SelectorScheduler {})
            fetch.fetch(MediaSelectorRequest(MediaSelectorRequest.Query(mapOf("vpid" to listOf(vpid))), HeaderHolder(LinkedHashMap())),
                object : MediaSelectorCallback {
                    override fun onSuccess(body: String) { answer.put(Result.success(body)) }
                    override fun onFailure(error: Throwable) { answer.put(Result.failure(error)) }
                })
            val body = answer.take().getOrNull() ?: return null
            return Gson().fromJson(body, MediaSelectorServerResponse::class.java)?.media
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_portrait_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.setVideoSurfaceView(view.findViewById<SurfaceView>(R.id.portrait_video_surface))
        player = exoPlayer
        val vpid = arguments?.getString("VPID") ?: return
        val main = Handler(Looper.getMainLooper())
        (requireContext().applicationContext as AppComponentProvider).withCoreContext { core ->
            val config = core.dependencies.mediaSelectorConfig
            executor.execute {
                val href = runCatching { selectStream(config, vpid) }.getOrNull() ?: return@execute
                main.post {
                    if (player === exoPlayer) {
                        exoPlayer.setMediaItem(MediaItem.fromUri(href))
                        exoPlayer.prepare()
                        exoPlayer.playWhenReady = true
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
    }
}
