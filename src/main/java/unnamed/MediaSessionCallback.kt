package unnamed

import android.support.v4.media.session.MediaSessionCompat

/** Hands the media session's transport commands (headset buttons, the lock screen) to the player. */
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
