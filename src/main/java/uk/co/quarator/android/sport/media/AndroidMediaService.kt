/*
 * An Android Service that owns a MediaSessionManager and forwards its create, start-command,
 * task-removed and destroy callbacks to it. Callers start it through the companion's
 * startForegroundService. If the platform refuses with IllegalStateException, the exception
 * reaches the PlayerController once the application reports a player holder. On creation it also
 * registers a non-exported receiver for "PlaybackAction" that is bound to that controller, and it
 * unregisters the receiver on destroy. Binding is not supported.
 */
package uk.co.quarator.android.sport.media

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat
import unnamed.AppLog
import unnamed.DelegatingAdapter2 as MediaCallback
import unnamed.MediaSessionManager
import unnamed.PlayerController
import unnamed.PlaybackState as InitialState
import unnamed.ForegroundReason as PlaybackReason
import unnamed.SwitchingBroadcastReceiver as PlaybackReceiver
import uk.co.quarator.android.sport.SportApplicationImpl

class AndroidMediaService : Service() {
    companion object {
        fun startForegroundService(
            context: Context,
            reason: PlaybackReason,
            initialState: InitialState,
        ) {
            AppLog.instance.log("ContextCompat.startForegroundService()")

            // If the service cannot be started, the failure is handed to the player once it is available
            try {
                ContextCompat.startForegroundService(context, Intent(context, AndroidMediaService::class.java))
            } catch (e: IllegalStateException) {
                (context.applicationContext as SportApplicationImpl).onPlayerHolderCreated {
                    (it.player.player() as? PlayerController)?.onServiceStartFailed(reason, initialState, e)
                }
            }
        }
    }

    /**
     * This is null until the player-holder callback registers a receiver, and it is null again
     * after onDestroy, so onDestroy only unregisters a receiver that was actually registered.
     */
    private var playbackReceiver: PlaybackReceiver? = null

    override fun onCreate() {
        super.onCreate()
        controller.onCreate(this.application as SportApplicationImpl)
        (this.application as SportApplicationImpl).onPlayerHolderCreated { playerHolder ->
            val filter = IntentFilter().also {
                it.addAction("PlaybackAction")
            }
            // If the holder's player is not a PlayerController, the callback returns early and no
            // receiver is registered.
            val playbackListener = PlaybackReceiver(playerHolder.player.player() as? PlayerController ?: return@onPlayerHolderCreated, 5)
            // Broadcasts with action "PlaybackAction" from this app are forwarded to the player
            // until the service is destroyed.
            ContextCompat.registerReceiver(
                application.applicationContext,
                playbackListener,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
            playbackReceiver = playbackListener
        }
    }

    override fun onDestroy() {
        // The receiver is released before the controller and the base service are torn down, and
        // clearing the field prevents a later unregister of the same receiver.
        playbackReceiver?.let { application.applicationContext.unregisterReceiver(it) }
        playbackReceiver = null
        controller.onDestroy()
        super.onDestroy()
    }

    /**
     * Property initializers run when the instance is constructed, so the controller exists before
     * the system calls onCreate, even though it is declared below it. The callback receives this
     * service.
     */
    private var controller: MediaSessionManager =
        MediaSessionManager(MediaCallback(this))

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * The start mode returned to the system is decided by the controller from the intent, which
     * may be null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        controller.onStartCommand(intent)

    override fun onTaskRemoved(rootIntent: Intent) {
        controller.onTaskRemoved()
    }
}
