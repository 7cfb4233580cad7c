/*
 * Runs a started, unbound playback service and hands its work to a MediaSessionController built
 * with the service. onCreate registers a local receiver for the notification-dismiss action and
 * stores it on the controller, so onDestroy can unregister it through its unregisterFn.
 * registerPlaybackReceiver keeps a second, app-wide receiver on the service, which onDestroy also
 * unregisters. Each start command puts the controller in the foreground, posts the notification
 * and forwards media-button key events to the session. onDestroy detaches the player listeners,
 * releases the session and then clears the player.
 */
package uk.co.quarator.android.sport.mediaplayback

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaSession
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.KeyEvent
import java.util.ArrayList
import java.util.HashMap
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.AppLog
import unnamed.ConnectivityReceiver
import unnamed.DispatchFunction1
import unnamed.ForegroundReason
import unnamed.PlayerController
import unnamed.MediaSessionController
import unnamed.ReceiverUnregistration
import unnamed.DelegatingAdapter2 as DelegatingAdapter
import unnamed.value
import unnamed.SportApplicationAware
import unnamed.SwitchingBroadcastReceiver

class AndroidMediaService : Service() {
	@JvmField
	val controller = MediaSessionController(this, DelegatingAdapter(this))

	/**
	 * Returning null means clients cannot bind, so the service only runs through start commands.
	 */
	override fun onBind(intent: Intent): IBinder? = null

	/**
	 * Set only by registerPlaybackReceiver, so it stays null until that is called and onDestroy
	 * then skips unregistering it.
	 */
	private var playbackReceiver: SwitchingBroadcastReceiver? = null

	override fun onCreate() {
		super.onCreate()

		val application = application

		val receiver = ConnectivityReceiver(controller::onNotificationDismissed)
		controller.notificationDismissedReceiver = receiver
		val filter = IntentFilter()
		filter.addAction("MediaPlaybackServiceNotificationDismiss")
		// Kept on the receiver so that onDestroy can undo the registration below without needing
		// the filter or the manager.
		receiver.unregisterFn = ReceiverUnregistration(application, receiver, 1)

		LocalBroadcastManager.getInstance(application).registerReceiver(receiver, filter)

		(application as SportApplicationAware).dispatchAction(DispatchFunction1(controller, 15))

		(getApplication() as SportApplicationAware).dispatchAction(DispatchFunction1(this, 14))
	}

	override fun onDestroy() {
		controller.stopForeground()

		controller.notificationDismissedReceiver.unregisterFn.invoke()
		playbackReceiver?.let { application.applicationContext.unregisterReceiver(it) }
		playbackReceiver = null

		// These four removals must run while player is still set, because it is cleared further
		// down.
		controller.player?.playerEventBroadcaster?.listeners?.remove(controller::onPlaybackStateChange)
		controller.player?.timelineStateLoader?.listeners?.remove(controller::onPlaybackMetadataChange)
		controller.player?.positionController?.listeners?.remove(controller::onPlaybackPositionChange)
		controller.player?.currentInput?.listeners?.remove(controller::onSourceTerminated)
		controller.mediaSession?.let {
			it.release()
		}

		controller.player = null


		super.onDestroy()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Entering the foreground comes first on every start, even when the intent is null.
		controller.startForeground(ForegroundReason.INTENT)

		if (intent == null) {
			// A null intent withdraws the notification and stops the service
			AppLog.instance.log("Start command with null intent")

			controller.notifier?.run {
				isNotificationVisible = false
				notificationManager.cancel(67890)
			}

			controller.serviceHolder.value.stopSelf()
		}

		controller.notifier?.apply {
			notificationManager.notify(67890, buildNotification())
			isNotificationVisible = true
		}

		controller.mediaSession?.run {
			val mediaSessionCompat: MediaSessionCompat? = this

			// Only ACTION_MEDIA_BUTTON intents that carry EXTRA_KEY_EVENT are forwarded, and any
			// other intent is ignored.
			if (mediaSessionCompat != null && intent != null) {
				if (Intent.ACTION_MEDIA_BUTTON == intent.action && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
					val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)

					val compatSession = mediaSessionCompat.controller

					// A media button intent without a key event is refused, as the session controller does.
					if (event == null) {
						throw IllegalArgumentException("KeyEvent may not be null")
					}

					compatSession.dispatchMediaButtonEvent(event)
				}
			}
		}

		// With START_NOT_STICKY, the system does not restart the service on its own after its
		// process is killed.
		return START_NOT_STICKY
	}

	/**
	 * When the user removes the task, playback stops and the foreground state ends, but nothing
	 * here stops the service.
	 */
	override fun onTaskRemoved(rootIntent: Intent) {
		controller.player?.apply {
			stop()
		}

		controller.stopForeground()
	}

	companion object {
		const val defaultFlags = 0

		@JvmStatic
		fun registerPlaybackReceiver(service: AndroidMediaService, player: PlayerController) {
			with(IntentFilter()) {
				addAction("PlaybackAction")

				val bcr = SwitchingBroadcastReceiver(player, 5, false)
				service.playbackReceiver = bcr

				// From API 33 the receiver is registered as not exported
				when (Build.VERSION.SDK_INT) {
					in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE ->
						service.application.applicationContext.registerReceiver(
							bcr, this, Context.RECEIVER_NOT_EXPORTED
						)
					else -> service.application.applicationContext.registerReceiver(
						bcr, this
					)
				}
			}
		}
	}

}
