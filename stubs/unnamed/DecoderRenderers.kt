package unnamed

import android.content.Context
import androidx.media3.exoplayer.NoSampleRenderer
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.RenderersFactory

/**
 * Stand-in for the player's media renderers (media3's DefaultRenderersFactory): media3 cannot decode
 * or draw media under Robolectric, so the decoder's ExoPlayer gets one renderer that takes no
 * samples. media3 still loads, parses and prepares the selected stream and plays it on its own clock.
 */
object DecoderRenderers {
    @JvmStatic
    fun factory(context: Context): RenderersFactory = RenderersFactory { _, _, _, _, _ -> arrayOf<Renderer>(Silent()) }

    private class Silent : NoSampleRenderer() {
        override fun getName(): String = "DecoderRenderers.Silent"

        override fun render(positionUs: Long, elapsedRealtimeUs: Long) {}
    }
}
