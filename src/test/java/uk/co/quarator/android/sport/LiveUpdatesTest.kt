package uk.co.quarator.android.sport

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LiveUpdateDismissedEvent
import unnamed.NotificationDismissHandler

/**
 * A football live update's pushes, handed to the push SDK stand-in as the SDK receives them, start, update and end the
 * match's live notification (the app registers live updates from API 36 on: [Android16Application] reports Android 16
 * for the app's start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Android16Application::class)
class LiveUpdatesTest : WithContentStandIn() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApp() {
        val activity = launch(launcherIntent())
        // The bootstrap's live-update step marks the channel once live updates are ready.
        runLooperUntil(activity) { "live_updates_enabled" in Airship.channel.tags }
    }

    private fun push(event: String, content: String?, extra: String = "") {
        // A null content leaves content_state out of the payload; otherwise it is added with a
        // leading comma.
        val state = content?.let { ""","content_state":$it""" } ?: ""
        // timestamp is in seconds; extra must also start with a comma, as the dismissal_date
        // argument does.
        val payload = """{"name":"cup-final","event":"$event","type":"Football_v1","timestamp":${System.currentTimeMillis() / 1000}$state$extra}"""
        Airship.shared().deliver(PushMessage(Bundle().apply { putString("com.urbanairship.live_update", payload) }))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Example: match(1, 0, 23, "Saka scores") is expected to show as "23' 1 - 0\nSaka scores".
     * That is the minute, the running home-away score, then the update text on a second line.
     */
    private fun match(home: Int, away: Int, minute: Int, text: String) =
        """{"type":"goal","status":"live","homeTeam":{"name":"Arsenal"},"awayTeam":{"name":"Chelsea"},"url":"https://www.sport.example/sport/live/cup-final",""" +
            """"scores":{"running":{"home":$home,"away":$away}},"eventTime":$minute,"updateText":"$text","tournamentName":{"name":"Premier League"}}"""

    private fun posted(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun text(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun aLiveUpdateStartsUpdatesAndItsDismissalReachesTheDismissPath() {
        push("start", match(1, 0, 23, "Saka scores"))
        // single() also asserts that the start posted exactly one notification.
        val started = posted().single()
        assertEquals("Arsenal v Chelsea", started.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("23' 1 - 0\nSaka scores", text(started))
        assertEquals("Premier League", started.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString())
        assertEquals("live_update_channel_id", started.channelId)
        assertTrue(started.flags and Notification.FLAG_ONGOING_EVENT != 0 && started.extras.getBoolean("android.requestPromotedOngoing"))
        assertEquals(listOf("Dismiss"), started.actions.map { it.title.toString() })

        push("update", match(1, 1, 67, "Palmer equalises"))
        // The update replaces the notification rather than adding one: there is still exactly one.
        assertEquals("67' 1 - 1\nPalmer equalises", text(posted().single()))

        // Swiping it away (its delete intent) ends it through FootballNotificationDismissedReceiver.
        posted().single().deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posted().isEmpty())
        // The dismissal is checked as the last event queued on the dismiss handler's dispatcher,
        // carrying the push's name.
        val events = Airship.shared().requireComponent(NotificationDismissHandler::class.java).eventDispatcher.queue.events
        assertEquals("cup-final", (events.last() as LiveUpdateDismissedEvent).name)
    }

    @Test
    fun anEndWithADismissalDateRemovesTheNotificationWhenItsAlarmFires() {
        push("start", match(2, 1, 90, "Full time"))
        // With dismissal_date 600 s ahead, the end keeps the notification and schedules an alarm.
        push("end", match(2, 1, 90, "Full time"), ""","dismissal_date":${System.currentTimeMillis() / 1000 + 600}""")
        assertEquals(1, posted().size)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // Sending the alarm's operation by hand stands for that time passing.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posted().isEmpty())
    }

    @Test
    fun aLiveUpdatePushWithNoPayloadShowsNothing() {
        // A start without content state posts nothing, and a later update without one leaves the
        // last shown text in place.
        push("start", null)
        assertTrue(posted().isEmpty())
        push("start", match(0, 0, 1, "Kick-off"))
        push("update", null)
        assertEquals("1' 0 - 0\nKick-off", text(posted().single()))
    }
}
