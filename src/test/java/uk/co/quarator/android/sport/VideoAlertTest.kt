package uk.co.quarator.android.sport

import android.app.NotificationManager
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.feature.notification.video.VideoNotificationActivity
import uk.co.quarator.smpan.SMPFacade
import unnamed.ExoPlayerDecoder
import unnamed.PlayingState
import unnamed.VideoController

/**
 * A video alert's push posts the alert with its screen as the full-screen intent; the screen shows
 * the alert, cancels it, and plays its vpid through the app's player in a frame of 0.56 of its width
 * (the first commit's VideoContainer); a swipe dismisses it and the player stops. Opened before the
 * start-up has built the app's graph, the screen's set-up waits for the graph and then plays.
 */
@RunWith(RobolectricTestRunner::class)
class VideoAlertTest : WithContentStandIn() {
    @Test
    fun aVideoAlertOpensItsScreenWhichPlaysTheVideoUntilSwipedAway() {
        val app = RuntimeEnvironment.getApplication()
        launch(launcherIntent())
        val push = Bundle().apply {
            putString("com.urbanairship.push.ALERT", "The late winner")
            putString("url", "https://www.sport.example/sport/av/p0video1")
            putString("video.vpid", "p0video1")
        }
        Airship.shared().deliver(PushMessage(push))
        val alerts = shadowOf(app.getSystemService(NotificationManager::class.java))
        val intent = shadowOf(alerts.allNotifications.single().fullScreenIntent).savedIntent

        val screen = Robolectric.buildActivity(VideoNotificationActivity::class.java, intent).setup()
        val activity = screen.get()
        activity.onEnterAnimationComplete()
        assertEquals(listOf(app.getString(R.string.app_name_text_only), "The late winner", "Open In App", "Close"),
            shownTexts(activity.window.decorView))
        assertTrue(alerts.allNotifications.isEmpty())

        val player = (activity.videoPlayer as VideoController).player as SMPFacade
        runLooperUntil(activity) { player.fsm.currentState is PlayingState }
        assertTrue(server.requests().any { it.startsWith("GET /mediaselector/6/select/version/2.0/format/json/mediaset/mobile-phone-main/vpid/p0video1") })
        val decoder = player.decoder() as ExoPlayerDecoder
        assertEquals(server.baseUrl() + "/media/p0video1.wav", decoder.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        val frame = activity.findViewById<android.view.View>(R.id.video_player_container)!!
        assertTrue(frame.width > 0)
        assertEquals((frame.width * 0.56f).toInt(), frame.height)

        val card = activity.findViewById<android.view.View>(R.id.secondary_screen_container)!!
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, x, card.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 20f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 20f + it * card.width / 15f, it) }
        touch(MotionEvent.ACTION_UP, 20f + card.width * 10 / 15f, 11)
        runLooperUntil(activity) { activity.isFinishing }

        screen.pause().stop().destroy()
        assertNull(player.decoder())
    }

    @Test
    fun aVideoAlertOpenedBeforeTheStartUpHasBuiltTheAppsGraphPlaysOnceItIsBuilt() {
        // As in a process started cold for the alert: the bootstrap's step is held back, so the app has no graph yet.
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl
        app.bootstrapManager.bootstrapPaused = true
        Airship.shared().deliver(PushMessage(Bundle().apply {
            putString("com.urbanairship.push.ALERT", "The late winner")
            putString("url", "https://www.sport.example/sport/av/p0video1")
            putString("video.vpid", "p0video1")
        }))
        val alerts = shadowOf(app.getSystemService(NotificationManager::class.java))
        val intent = shadowOf(alerts.allNotifications.single().fullScreenIntent).savedIntent
        val screen = Robolectric.buildActivity(VideoNotificationActivity::class.java, intent).setup()
        val activity = screen.get()
        activity.onEnterAnimationComplete()
        assertFalse(app.coreInitialized)

        // The start-up goes on (the manager starts again, as after a failure): once the graph exists the screen plays.
        app.bootstrapManager.bootstrapPaused = false
        app.bootstrapManager.start { }
        runLooperUntil(activity) { ((activity.videoPlayer as? VideoController)?.player as? SMPFacade)?.fsm?.currentState is PlayingState }
        assertTrue(alerts.allNotifications.isEmpty())
        screen.pause().stop().destroy()
    }
}
