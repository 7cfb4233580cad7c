/*
 * Service that turns a MediaItem sent in an intent into a media notification, whether the intent
 * comes through a start or a bind. Both entry points launch the same coroutine on the main thread.
 * That coroutine sets the session metadata on newer platforms, builds the notification and shows
 * it under id 1. The last notification is kept so the task-removed callback can hand it to
 * NotificationHelper with the same id.
 */
package uk.co.quarator.rubik.medianotification.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.rubik.medianotification.notification.NotificationBuilder
import uk.co.quarator.rubik.medianotification.notification.NotificationHelper
import uk.co.quarator.rubik.medianotification.model.MediaItem

class MediaNotificationService : Service(), CoroutineScope {
    private val job: CompletableJob = Job()

    /**
     * Combines the Main dispatcher with this job, so every launched update runs on the main thread
     * and stops when onDestroy cancels the job.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    private val notificationHelper = NotificationHelper()

    private lateinit var mediaSession: MediaSessionCompat

    /**
     * Null until an update completes. Other code can read it, but only launchNotificationUpdate
     * sets it.
     */
    var notification: Notification? = null
        private set

    override fun onBind(intent: Intent?): IBinder {
        launchNotificationUpdate(intent)
        return LocalBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, "AlbumArtAudioNotificationServiceMediaSession")
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        mediaSession.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        launchNotificationUpdate(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Passes null if no intent carrying a media item has been handled yet.
        notificationHelper.onTaskRemoved(this, 1, notification)
        super.onTaskRemoved(rootIntent)
    }

    private fun launchNotificationUpdate(intent: Intent?) = launch {
        if (intent == null) return@launch
        val mediaItem =
            intent.getParcelableExtra<MediaItem>("notification_key") ?: return@launch
        // Metadata is set only above Android 10 (API 29). On older versions the session keeps
        // whatever metadata it already had.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            mediaSession.setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, mediaItem.title)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, mediaItem.artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, mediaItem.albumArtUri)
                    .build()
            )
        }
        notification = NotificationBuilder(applicationContext, mediaSession).build(mediaItem)
        notificationHelper.showNotification(
            this@MediaNotificationService,
            1,
            notification,
            !mediaItem.isPlaying
        )
    }

    companion object {
        class LocalBinder(private val mediaNotificationService: MediaNotificationService) : Binder()
    }
}
