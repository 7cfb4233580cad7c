/*
 * Mirrors a player's playback into a media session, its notification and the service's foreground
 * status. Player callbacks call updatePlaybackState or updateMetadata, which publish session state
 * and metadata read from player.playback. Playing moves the service into the foreground. Stopping
 * or dismissing cancels the notification, leaves the foreground and stops the service.
 * mediaSession, notifier and player are assigned from outside and may be null, which turns the
 * related calls into no-ops.
 */
package unnamed

import android.app.Service
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.Rating
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat as MediaSessionHandle
import android.support.v4.media.session.PlaybackStateCompat
import unnamed.ForegroundReason as PlaybackEvents
import uk.co.quarator.android.sport.R

import uk.co.quarator.android.sport.mediaplayback.AndroidMediaService

/**
 * One id serves notify, startForeground and cancel, so each call replaces or removes the same
 * notification.
 */
private const val PLAYER_NOTIFICATION_ID = 67890

class MediaSessionController(
    val service: Service,
    val serviceHolder: ServiceWeakReference<AndroidMediaService>
) {

    var mediaSession: MediaSessionHandle? = null

    val callback = MediaSessionCallback(this)

    fun activateSession() {
        mediaSession?.let {
            it.isActive = true
        }
        // Retries a foreground start deferred because notifier was null; the flag is cleared after
        // this one attempt, whatever its outcome.
        if (foregroundPending) {
            startForeground(PlaybackEvents.ACTIVATE_SESSION)
            foregroundPending = false
        }
    }

    /**
     * Offers only the action that toggles the current state; stopped, unknown or no player
     * advertises none.
     */
    fun getAvailableActions(): Long = when (player?.playback?.state) {
        PlaybackState.PLAYING -> PlaybackStateCompat.ACTION_PAUSE
        PlaybackState.PAUSED -> PlaybackStateCompat.ACTION_PLAY
        else -> 0L
    }

    fun getPlaybackState(): Int = when (player?.playback?.state) {
        PlaybackState.PLAYING -> PlaybackStateCompat.STATE_PLAYING
        PlaybackState.PAUSED -> PlaybackStateCompat.STATE_PAUSED
        PlaybackState.STOPPED -> PlaybackStateCompat.STATE_STOPPED
        else -> PlaybackStateCompat.STATE_NONE
    }

    /**
     * The notification is refreshed first and the state branch publishes playback state.
     * updateMetadata always runs last and republishes playback state for every branch, stopped and
     * null included.
     */
    fun updatePlaybackState() {
        updateNotification()
        when (player?.playback?.state) {
            PlaybackState.STOPPED -> sendStoppedState()
            PlaybackState.PLAYING -> {
                activateSession()
                startForeground(PlaybackEvents.PAGE_PLAYING_EVENT)
                // Seconds to milliseconds, for example 75 s becomes 75000. With no programme this
                // is the unknown-position marker.
                val position = player?.playback?.currentProgramme?.positionInSeconds?.times(1000L)
                    ?: PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
                mediaSession?.setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setState(getPlaybackState(), position, 1.0f, SystemClock.elapsedRealtime())
                        .setActions(getAvailableActions())
                        .build()
                )
            }
            // Unlike updateNotification, which only reposts an already visible notification,
            // pausing always posts it and marks it visible, but does not enter the foreground.
            PlaybackState.PAUSED -> {
                notifier?.let {
                    it.notificationManager.notify(PLAYER_NOTIFICATION_ID, it.buildNotification())
                    it.isNotificationVisible = true
                }
                val position = player?.playback?.currentProgramme?.positionInSeconds?.times(1000L)
                    ?: PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
                mediaSession?.setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setState(getPlaybackState(), position, 0f, SystemClock.elapsedRealtime())
                        .setActions(getAvailableActions())
                        .build()
                )
            }
            null -> Unit
        }
        updateMetadata()
    }

    /**
     * Publishes stopped with position 0, speed 0 and no actions, then leaves the foreground and
     * stops the service.
     */
    fun sendStoppedState() {
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(getPlaybackState(), 0L, 0f, SystemClock.elapsedRealtime())
                .build()
        )
        stopForeground()
    }

    var notifier: PlayerNotifier? = null

    /**
     * Set when startForeground runs before notifier exists; activateSession reads and clears it.
     */
    var foregroundPending = false

    /**
     * With a notifier, the service enters the foreground with a fresh notification. If the system
     * refuses with IllegalStateException, the event and the state captured beforehand go to the
     * application as a GlobalPlaybackError, and no retry is queued. Without a notifier the request
     * is only remembered.
     */
    fun startForeground(event: PlaybackEvents) {
        val notifier = notifier
        if (notifier != null) {
            val notification = notifier.buildNotification()
            val state = player?.playback?.state
            val foregroundService: Service = serviceHolder.value
            try {
                foregroundService.startForeground(
                    PLAYER_NOTIFICATION_ID,
                    notification
                )
                return
            } catch (exception: IllegalStateException) {
                // The application must implement SportApplicationAware, or this cast throws
                // ClassCastException.
                val application = foregroundService.application
                (application as SportApplicationAware).dispatchAction(
                    GlobalPlaybackError(event, state, exception, 1.toByte())
                )
                return
            }
        }
        foregroundPending = true
    }

    /**
     * Hides and cancels the notification; stopForeground(true) also removes the foreground
     * notification, and stopSelf ends the service.
     */
    fun stopForeground() {
        val foregroundService: Service = serviceHolder.value
        notifier?.apply {
            isNotificationVisible = false
            notificationManager.cancel(PLAYER_NOTIFICATION_ID)
        }
        foregroundService.stopForeground(true)
        foregroundService.stopSelf()
    }

    var playerListener: Unsubscribable? = null

    /** The receiver of the notification's dismiss broadcast, registered by the service. */
    lateinit var notificationDismissedReceiver: ConnectivityReceiver

    /** A dismissed notification ends playback and the service. */
    fun onNotificationDismissed() {
        player?.stop()
        stopForeground()
    }

    fun onPlaybackStateChange() = updatePlaybackState()

    /**
     * Metadata and position changes skip the notification and foreground handling that a state
     * change runs.
     */
    fun onPlaybackMetadataChange() = updateMetadata()

    fun onPlaybackPositionChange() = updateMetadata()

    /** The source ended: the session reports stopped, and the notification and service go. */
    fun onSourceTerminated() = sendStoppedState()

    var player: PlayerController? = null

    fun updateMetadata() {
        val metaData = MediaMetadataCompat.Builder()
        val programme = player?.playback?.currentProgramme
        if (programme != null) {
            val resources = programme.resources
            // Title and artist fall back to stub strings, and each fills two keys, the plain one
            // and the display one.
            val title = programme.title ?: resources.getString(R.string.player_notification_stub_title)
            metaData.putString("android.media.metadata.TITLE", title)
            metaData.putString("android.media.metadata.DISPLAY_TITLE", title)
            val artist = programme.artist ?: resources.getString(R.string.player_notification_stub_subtitle)
            metaData.putString("android.media.metadata.ARTIST", artist)
            metaData.putString("android.media.metadata.DISPLAY_SUBTITLE", artist)
            // A duration is only known when the programme is explicitly not a replay.
            val duration = if (programme.isReplay == false) programme.durationInSeconds else null
            // Zero counts as unknown, like a null duration: 5400 s becomes 5400000 ms, while 0 or
            // a replay gives -1.
            val durationMillis = duration?.takeIf { it != 0L }?.times(1000L) ?: -1L
            metaData.putLong("android.media.metadata.DURATION", durationMillis)
            programme.posterUrl?.let { url ->
                metaData.putString("android.media.metadata.ART_URI", url)
            }
            mediaSession?.setMetadata(metaData.build())
        }
        // This runs even without a programme, giving the unknown-position marker.
        val position = programme?.positionInSeconds?.times(1000L)
            ?: PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
        // Only playing advances the position clock; any other state reports speed 0.
        val speed = if (player?.playback?.state == PlaybackState.PLAYING) 1.0f else 0f
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setState(getPlaybackState(), position, speed, SystemClock.elapsedRealtime())
                .setActions(getAvailableActions())
                .build()
        )
    }

    /**
     * Reposts the notification while playing or while it is already visible, so a hidden one stays
     * hidden when not playing.
     */
    fun updateNotification() {
        val playing = player?.playback?.state == PlaybackState.PLAYING
        notifier?.apply {
            if (playing || isNotificationVisible) {
                notificationManager.notify(PLAYER_NOTIFICATION_ID, buildNotification())
                isNotificationVisible = true
            }
        }
    }
}
