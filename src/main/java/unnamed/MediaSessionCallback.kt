package unnamed

import android.support.v4.media.session.MediaSessionCompat

/** Media buttons and controllers of the session command the controller's player. */
class MediaSessionCallback(val controller: MediaSessionController) : MediaSessionCompat.Callback() {
    override fun onPlay() {
        controller.player?.play()
    }

    override fun onPause() {
        controller.player?.pause()
    }

    override fun onStop() {
        controller.player?.stop()
    }
}
