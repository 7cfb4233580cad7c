package unnamed

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sport.mediaplayback.AndroidMediaService

/**
 * A function run with the app's use cases, its body chosen by kind. 14: the media service gets
 * its playback receiver for the app's player. 15: the controller gets its media session, its
 * notification and the app's player, and follows the player's buses. 26: BAG's status callback
 * (BagAnalyticsTracker.fetchStatus; ConfigFetchTask kind 0 invokes it), given whether the status answer came good (a 200); what the answer
 * does is not shown: it is asked right after the offline cache is restored, so a good answer posts
 * the restored events again (as the tracker's retry does) and any other leaves them cached.
 */
class DispatchFunction1(val target: Any?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(services: Any?): Any? {
        if (kind.toInt() == 26) return if (services == true) (target as BagAnalyticsTracker).resetState() else Unit
        if (services == null) {
            // The service was made before the core graph (MainActivity binds it at its start): the
            // set-up waits for the player holder, as the earlier media service's does.
            val service = (target as? MediaSessionController)?.service ?: target as Service
            (service.application as SportApplicationImpl).onPlayerHolderCreated { setUp(it.player.player() as? PlayerController) }
            return Unit
        }
        setUp((services as CoreServices).dependencies.playerFactory.player.player() as? PlayerController)
        return Unit
    }

    private fun setUp(player: PlayerController?) {
        when (kind.toInt()) {
            14 -> if (player != null) {
                AndroidMediaService.registerPlaybackReceiver(target as AndroidMediaService, player)
            }
            15 -> {
                val controller = target as MediaSessionController
                val service = controller.service
                val session = MediaSessionCompat(service, "AndroidMediaService")
                session.setCallback(controller.callback, Handler(Looper.getMainLooper()))
                session.setFlags(3)
                controller.mediaSession = session
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                controller.notifier = PlayerNotifier(service, manager, session.sessionToken, controller)
                controller.player = player
                // The player, session and notifier are all set before the first update and before
                // the bus listeners are added.
                controller.updatePlaybackState()
                if (player != null) {
                    player.playerEventBroadcaster.listeners.add(controller::onPlaybackStateChange)
                    player.timelineStateLoader.listeners.add(controller::onPlaybackMetadataChange)
                    player.positionController.listeners.add(controller::onPlaybackPositionChange)
                    player.currentInput.listeners.add(controller::onSourceTerminated)
                }
            }
        }
    }
}

/** A callback of a request's answer, status code and body (TaggedDispatcher2 reads it as DispatchLambda). */
interface StatusAnswer {
    fun invoke(code: Any?, body: Any?): Any?
}
