package uk.co.quarator.android.sport

import android.app.NotificationManager
import android.content.Context
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.mediaplayback.ResumeAppFromNotificationActivity
import uk.co.quarator.smpan.StatePaused
import unnamed.PlaybackEndedEvent
import unnamed.PlayingState

/**
 * The media service MainActivity binds follows the app's player: while a video plays its
 * notification shows with a pause action, which reaches the player; a tap on it resumes the app;
 * leaving the video screen pauses, then stops the player, and the notification goes.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityBackgroundPlaybackTest : WithContentStandIn() {
    companion object {
        // A bind makes the service, as on a device (MainActivity binds the media service).
        @BeforeClass @JvmStatic
        fun bindRealServices() {
            System.setProperty("robolectric.bindRealServices", "true")
        }

        @AfterClass @JvmStatic
        fun stopBindingRealServices() {
            System.clearProperty("robolectric.bindRealServices")
        }
    }

    @Test
    fun theMediaNotificationFollowsThePlayerAndResumesTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val (screen, player) = openVideo("p0video1")
        val video = screen.get()
        runLooperUntil(video) { player.fsm.currentState is PlayingState }

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val playing = notifications.getNotification(67890)
        assertEquals("Pause", playing.actions.single().title)
        playing.actions.single().actionIntent.send()
        runLooperUntil(video) { player.fsm.currentState is StatePaused }
        assertEquals("Play", notifications.getNotification(67890).actions.single().title)

        notifications.getNotification(67890).contentIntent.send()
        val resumeIntent = shadowOf(app).nextStartedActivity
        assertEquals(ResumeAppFromNotificationActivity::class.java.name, resumeIntent.component!!.className)
        val resume = Robolectric.buildActivity(ResumeAppFromNotificationActivity::class.java, resumeIntent).setup().get()
        assertTrue(resume.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        player.play()
        runLooperUntil(video) { player.fsm.currentState is PlayingState }
        screen.pause()
        assertEquals("Play", notifications.getNotification(67890).actions.single().title)
        screen.stop()
        assertNull(notifications.getNotification(67890))
    }

    /** The paused video's notification swiped away reaches the media service's dismiss receiver: the player stops, the notification goes. */
    @Test
    fun aDismissedNotificationStopsThePlayer() {
        val (screen, player) = openVideo("p0video1")
        runLooperUntil(screen.get()) { player.fsm.currentState is PlayingState }
        player.pause()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        runLooperUntil(screen.get()) { notifications.getNotification(67890)?.actions?.single()?.title == "Play" }

        notifications.getNotification(67890).deleteIntent.send()
        runLooperUntil(screen.get()) { notifications.getNotification(67890) == null && player.fsm.currentState is PlaybackEndedEvent }
    }
}
