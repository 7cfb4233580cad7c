package uk.co.quarator.android.sport.mediaplayback

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.session.MediaSession
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.MediaControllerCompat
import android.util.Log
import android.view.KeyEvent
import java.util.ArrayList
import java.util.HashMap
import unnamed.ConnectivityReceiver
import unnamed.DebugLog
import unnamed.DelegatingAdapter
import unnamed.DispatchFunction1
import unnamed.ForegroundReason
import unnamed.MediaSessionController
import unnamed.Preconditions2
import unnamed.PreparingAction
import unnamed.ReceiverEntry
import unnamed.ReceiverUnregistration
import unnamed.ShareEvent
import unnamed.SportApplicationAware
import unnamed.SwitchingBroadcastReceiver
import unnamed.ToggleControl
import unnamed.WrappedValue2

class AndroidMediaService : Service() {
	@JvmField
	val controller = MediaSessionController(this, DelegatingAdapter(this))

	/**
	 * Binding is not supported, so bind requests get no binder.
	 */
	override fun onBind(intent: Intent): IBinder? = null

	override fun onCreate() {
		super.onCreate()

		val application = application

		val receiver = ConnectivityReceiver(controller::onNotificationDismissed)
		controller.notificationDismissedReceiver = receiver
		val filter = IntentFilter()
		filter.addAction("MediaPlaybackServiceNotificationDismiss")
		receiver.unregisterFn = ReceiverUnregistration(application, receiver, 1)

		// The receiver is recorded under itself and under each action of its filter
		val broadcasts = PreparingAction.getInstance(application)
		@Suppress("UNCHECKED_CAST")
		val receivers = broadcasts.primary as HashMap<Any, ArrayList<ReceiverEntry>>
		// The receiver maps are shared, so both are updated under one lock on the receiver map.
		synchronized(receivers) {
			val entry = ReceiverEntry(filter, receiver)
			var entries = receivers[receiver]
			if (entries == null) {
				entries = ArrayList(1)
				receivers[receiver] = entries
			}
			entries.add(entry)
			@Suppress("UNCHECKED_CAST")
			val actions = broadcasts.secondary as HashMap<String, ArrayList<ReceiverEntry>>
			for (i in 0 until filter.countActions()) {
				val action = filter.getAction(i)
				var actionEntries = actions[action]
				if (actionEntries == null) {
					actionEntries = ArrayList(1)
					actions[action] = actionEntries
				}
				actionEntries.add(entry)
			}
		}

		(application as SportApplicationAware).dispatchAction(DispatchFunction1(controller, 15))

		(getApplication() as SportApplicationAware).dispatchAction(DispatchFunction1(this, 14))
	}

	override fun onDestroy() {
		controller.stopForeground()

		// Undoes the dismiss-receiver registration set up in onCreate.
		controller.notificationDismissedReceiver.unregisterFn.invoke()

		// Removal matches because bound references to the same function on the same controller
		// compare equal.
		controller.player?.playerEventBroadcaster?.listeners?.remove(controller::onPlaybackStateChange)
		controller.player?.timelineStateLoader?.listeners?.remove(controller::onPlaybackMetadataChange)
		controller.player?.positionController?.listeners?.remove(controller::onPlaybackPositionChange)
		controller.player?.currentInput?.listeners?.remove(controller::onSourceTerminated)
		controller.mediaSession?.let {
			val localMediaSession = (it.eventCallback as PreparingAction).primary as ToggleControl

			val actual: MediaSession = localMediaSession.frameworkSession
			localMediaSession.callbackList.kill()

			// Only on API 27, pending messages on the session's internal handler are cleared
			// first; any failure is logged and release still proceeds.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
				try {
					val field = actual::class.java.getDeclaredField("mCallback")
					field.isAccessible = true
					val handler = field[actual] as Handler?
					handler?.removeCallbacksAndMessages(null)
				} catch (e: Exception) {
					Log.w(
						"MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e
					)
				}
			}

			// The callback and binder reference are cleared before release, so nothing reaches the
			// controller afterwards.
			actual.setCallback(null)
			localMediaSession.sessionToken.binderReference.set(null)
			actual.release()

		}

		controller.player = null


		super.onDestroy()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Foreground is entered on every start command, before the intent is checked.
		controller.startForeground(ForegroundReason.INTENT)

		if (intent == null) {
			// A null intent withdraws the notification and stops the service
			DebugLog.shared.log("Start command with null intent")

			controller.notifier?.run {
				isShowing = false
				// This ID must match the one used in notify below, so cancel and update act on the
				// same notification.
				nm.cancel(67890)
			}

			controller.holder.delegate.stopSelf()
		}

		controller.notifier?.apply {
			nm.notify(67890, buildNotification())
			isShowing = true
		}

		controller.mediaSession?.run {
			val mediaSessionCompat: PreparingAction? = (eventCallback as PreparingAction?)

			if (mediaSessionCompat != null && intent != null) {
				if (Intent.ACTION_MEDIA_BUTTON == intent.action && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
					val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)

					val compatSession = mediaSessionCompat.secondary as WrappedValue2

					// A media button intent without a key event ends the command here.
					if (event == null) {
						Preconditions2.illegalArgument("KeyEvent may not be null")
						return 0
					}

					(compatSession.value as MediaControllerCompat).dispatchMediaButtonEvent(event)
				}
			}
		}

		// The system does not recreate the service after killing it.
		return START_NOT_STICKY
	}

	/**
	 * Swiping the task away stops playback and leaves foreground.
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
		fun registerPlaybackReceiver(service: AndroidMediaService, event: ShareEvent) {
			with(IntentFilter()) {
				addAction("PlaybackAction")

				val bcr = SwitchingBroadcastReceiver(event.source.playbackActionHandler, 5, false)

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
