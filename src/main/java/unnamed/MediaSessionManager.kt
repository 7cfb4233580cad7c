package unnamed

import android.app.Service
import android.content.Intent
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The media session of the earlier media service, which hands it its lifecycle calls: the same
 * session controller as the current service, set up once the app's use cases exist.
 */
class MediaSessionManager(val holder: DelegatingAdapter2) {
    val controller = MediaSessionController(holder.value, holder)

    fun onCreate(application: SportApplicationImpl) {
        application.dispatchAction(DispatchFunction1(controller, 15))
    }

    /** Every start enters the foreground; the system does not restart the service after killing it. */
    fun onStartCommand(intent: Intent?): Int {
        controller.startForeground(ForegroundReason.INTENT)
        if (intent == null) {
            controller.stopForeground()
        }
        return Service.START_NOT_STICKY
    }

    /** Swiping the task away stops playback and leaves the foreground. */
    fun onTaskRemoved() {
        controller.player?.stop()
        controller.stopForeground()
    }

    fun onDestroy() {
        controller.stopForeground()
        controller.mediaSession?.release()
        controller.player = null
    }
}
