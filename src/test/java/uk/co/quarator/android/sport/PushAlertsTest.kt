package uk.co.quarator.android.sport

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.urbanairship.Airship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ScrollTrackingFragment

/**
 * A push the push SDK receives is built into an alert with Mute and Share actions by the app's
 * notification provider and posted; a tapped alert opens what its url names in MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PushAlertsTest : WithContentStandIn() {
    companion object {
        const val ARTICLE = "https://www.sport.example/sport/articles/cup-final"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Tests read posted() straight after this returns, so they rely on delivery having posted the
     * alert by then.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val message = PushMessage(Bundle().apply { extras.forEach { putString(it.first, it.second) } })
        Airship.shared().deliver(message)
    }

    private fun posted(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aTextAlertIsPostedAndItsMuteCancelsItAndHoldsBackAlertsForTheMuteLength() {
        launch(launcherIntent())
        // A MUTE_LENGTH_HOURS of 3 sets the mute length; the toast text and the stored end time
        // below both follow from it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("MUTE_LENGTH_HOURS", 3).commit()
        push("com.urbanairship.title" to "Goal!", "com.urbanairship.push.ALERT" to "A late winner", "url" to ARTICLE,
            "push_datetime" to "2026-05-16T16:45:00.000Z")

        val alert = posted().single()
        assertEquals("Goal!", alert.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(java.time.Instant.parse("2026-05-16T16:45:00Z").toEpochMilli(), alert.`when`)
        assertEquals("A late winner", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Mute", "Share"), alert.actions.map { it.title.toString() })

        // actions[0] is Mute, as the title check above shows; idling the main looper lets its
        // handling cancel the alert and show the toast.
        alert.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(posted().isEmpty())
        assertEquals("Alerts muted for 3 hours.", ShadowToast.getTextOfLatestToast())
        // MUTE_KEY holds the mute's end in epoch millis: 3 hours is 10,800,000 ms, and the range
        // allows up to a minute between the mute and this read.
        val until = PreferenceManager.getDefaultSharedPreferences(app).getLong("MUTE_KEY", 0)
        assertTrue(until - System.currentTimeMillis() in 3 * 3_600_000L - 60_000..3 * 3_600_000L)

        // Posted inside the mute window, this push is held back, so no alert appears.
        push("com.urbanairship.title" to "Full time", "url" to ARTICLE)
        assertTrue(posted().isEmpty())
    }

    @Test
    fun anImageAlertShowsThePictureAndItsShareActionShares() {
        // The app runs: its start-up has made the analytics sender, and Home's page view has named the tracker's counter.
        val homeViews = { server.events().count { it.startsWith("/v2/event") && "\"page_name\":\"home\"" in it } }
        // Counting Home page views before the launch keeps views left by an earlier test from
        // ending the wait.
        val before = homeViews()
        val activity = launch(launcherIntent())
        runLooperUntil(activity) { homeViews() > before }
        val picture = server.baseUrl() + "/images/alert-picture.png"
        push("com.urbanairship.title" to "Photo finish", "url" to ARTICLE,
            "com.urbanairship.style" to """{"type":"big_picture","big_picture":"$picture"}""")

        val alert = posted().single()
        val bitmap = alert.extras.getParcelable(Notification.EXTRA_PICTURE, Bitmap::class.java)!!
        assertEquals(4 to 3, bitmap.width to bitmap.height)

        alert.actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the title, a dash, then the url with an ns_campaign query added.
        assertEquals("Photo finish - $ARTICLE?ns_campaign=sport_app_alert", share.getStringExtra(Intent.EXTRA_TEXT))
        // The share's event ("share"/"notification") reaches the analytics collector (the stand-in).
        runLooperUntil(activity) { server.events().any { it.startsWith("/v2/event") && "\"event_name\":\"share\"" in it && "\"action\":\"notification\"" in it } }
    }

    @Test
    fun beforeTheStartUpHasBuiltTheAppsGraphAnAlertsShareAndMuteStillWork() {
        // As in a process started cold for the tap: the bootstrap's step is held back, so the app has no graph yet.
        (app as SportApplicationImpl).bootstrapManager.bootstrapPaused = true
        push("com.urbanairship.title" to "Goal!", "url" to ARTICLE)
        val alert = posted().single()

        // Share and Mute are both sent before one idle; with no MUTE_LENGTH_HOURS stored in this
        // test, the toast names 1 hour.
        alert.actions[1].actionIntent.send()
        alert.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Intent.ACTION_SEND, shadowOf(app).nextStartedActivity.action)
        assertTrue(posted().isEmpty())
        assertEquals("Alerts muted for 1 hour.", ShadowToast.getTextOfLatestToast())
        assertFalse((app as SportApplicationImpl).coreInitialized)
    }

    @Test
    fun tappingAnAlertOpensItsArticle() {
        push("com.urbanairship.title" to "Goal!", "url" to ARTICLE)
        // savedIntent is the Intent the content PendingIntent wraps, so the tap can be launched
        // directly.
        val tap = shadowOf(posted().single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        val activity = launch(tap)
        awaitView<View>(activity, R.id.drawer_layout)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // The article shows as a ScrollTrackingFragment, with the bottom navigation hidden while
        // it is up.
        runLooperUntil(activity) { page(activity) is ScrollTrackingFragment && bar.visibility == View.GONE }
        // The article's text shows once its load has landed: none of it is left to reach the main looper in the next test.
        runLooperUntil(activity) { "Cup final: late winner settles it" in shownTexts(page(activity)!!.requireView()) }
    }
}
