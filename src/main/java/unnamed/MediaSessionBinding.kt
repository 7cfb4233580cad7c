package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.mediaplayback.AndroidMediaService

/**
 * Work the media service dispatches to the application, run once the app graph exists. Kind 15
 * gives the service's controller its media session and notification; kind 14 registers the
 * service's receiver of the player's control broadcasts.
 */
class MediaSessionBinding(val target: Any, val kind: Byte) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        when (kind.toInt()) {
            15 -> {
                val controller = target as MediaSessionController
                val service = controller.serviceHolder.value
                val session = MediaSessionCompat(service, "AndroidMediaService")
                session.setCallback(controller.callback)
                controller.mediaSession = session
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                controller.notifier = PlayerNotifier(
                    service, manager, service.getString(R.string.native_media_channel_id), session, controller
                )
                controller.updatePlaybackState()
            }
            else -> {
                val service = target as AndroidMediaService
                val handler: (Intent) -> Unit = { intent ->
                    val player = service.controller.player
                    when (intent.getStringExtra(ACTION_EXTRA)) {
                        "play" -> player?.play()
                        "pause" -> player?.pause()
                        "stop" -> player?.stop()
                    }
                }
                AndroidMediaService.registerPlaybackReceiver(service, MediaSessionEvent(MediaSessionEvent.Source(handler)))
            }
        }
    }

    companion object {
        /** The command of a "PlaybackAction" broadcast: play, pause or stop. */
        const val ACTION_EXTRA = "action"
    }
}
