package unnamed

import android.content.Context
import android.view.Surface
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem as StreamItem

/**
 * The player's decoder (PlayerControls2) over media3's ExoPlayer, set to the stream the media
 * selector gave (MediaDecoderFactory); [events] (the player facade) hears media3's state changes.
 * Its state on the player's event bus is media3's playback state.
 */
class ExoPlayerDecoder(context: Context, @JvmField val connections: List<String>, events: Player.Listener) : PlayerControls2 {
    /** The connection the stream comes from: the first, then the next after each failover. */
    @JvmField
    var streamUrl = connections.first()
    /** The media's subtitles address from the selection, blank when it has none. */
    @JvmField
    var subtitlesUrl = ""
    @JvmField
    val player: ExoPlayer = ExoPlayer.Builder(context, DecoderRenderers.factory(context)).build()
    private var item: MediaItem? = null
    private val listeners = ArrayList<PlayerListener>()

    init {
        player.addListener(events)
        player.setMediaItem(StreamItem.fromUri(streamUrl))
    }

    class State(@JvmField val playbackState: Int, @JvmField val playing: Boolean) : PlaybackState3

    override fun addListener(playerListener: PlayerListener) {
        listeners.add(playerListener)
    }

    private var surface: SurfaceView? = null

    /** Shows the video in [viewGroup], on a surface filling it; the surface of an earlier view leaves it. */
    override fun attachToView(viewGroup: ViewGroup) {
        (surface?.parent as? ViewGroup)?.removeView(surface)
        val surface = SurfaceView(viewGroup.context).also { this.surface = it }
        viewGroup.addView(surface, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        player.setVideoSurfaceView(surface)
    }

    /** Moves the stream to the next connection; false when none is left. */
    fun failover(): Boolean {
        streamUrl = connections.getOrNull(connections.indexOf(streamUrl) + 1) ?: return false
        player.setMediaItem(StreamItem.fromUri(streamUrl))
        player.prepare()
        return true
    }

    override fun prepare() {
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
    }

    override fun pause() = player.pause()

    override fun play() = player.play()

    override fun release() = player.release()

    override fun reset() {
        player.stop()
        player.seekTo(0)
    }

    override fun seekTo(position: Long) = player.seekTo(position)

    override fun setMediaItem(mediaItem: MediaItem) {
        item = mediaItem
    }

    /** The source hears the stream's duration. */
    override fun setMediaSource(mediaSource3: DurationSource) = mediaSource3.invoke(player.duration)

    override fun setSurface(surface: Surface) = player.setVideoSurface(surface)

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun stop() = player.stop()

    override fun getState(): PlaybackState3 = State(player.playbackState, player.isPlaying)

    override fun getPlayerInfo(): PlayerInfo = PlayerInfo(player)

    override fun getProgress(): MediaProgress =
        MediaProgress(LongValue(0L), Position(player.currentPosition), LongValue(player.duration.coerceAtLeast(0L)))

    override fun getMediaItem(): MediaItem? = item

    override fun getRenderer(): Renderer = Renderer(player.videoSize.width.toFloat(), player.videoSize.height.toFloat())

    override fun initialize() = prepare()

    override fun restart() {
        player.seekTo(0)
        player.play()
    }
}
