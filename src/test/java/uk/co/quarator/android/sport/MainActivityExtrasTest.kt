package uk.co.quarator.android.sport

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import standin.ContentServer
import uk.co.quarator.sport.whatsnew.ui.WhatsNewFragment

/**
 * What's New over the content after a version change, and the rate prompt once its thresholds are met, each reached
 * from the launcher activity (the debug instruction: MainActivityDeepLinkTest; a page's share: MainActivityWebContentTest).
 */
// The application starts (and its bootstrap fetches the remote config) when a test first asks for it, after its putRemoteConfig.
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class MainActivityExtrasTest : WithContentStandIn() {
    companion object {
        /**
         * The bundled config's disabled block, written exactly as it appears, because
         * putRemoteConfig needs it verbatim.
         */
        private const val WHATS_NEW_OFF = "\"whatsNew\": { \"enabled\": false, \"message\": null }"
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        private val DAY = 24L * 60 * 60 * 1000
    }

    /**
     * Read through a getter, so the application is not asked for when the test class is made,
     * before putRemoteConfig.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** The stand-in's remote config with [old] replaced, before the application starts. */
    private fun putRemoteConfig(old: String, new: String) {
        // Read from the bundled resource, not the server, so each edit starts from the unedited
        // document.
        val document = ContentServer::class.java.getResource("content/remote-config.json")!!.readText()
        // Throws an IllegalStateException when the text to replace is absent, instead of serving
        // an unchanged config.
        check(document.contains(old))
        server.put(ContentServer.REMOTE_CONFIG, document.replace(old, new))
    }

    @Test
    fun whatsNewShowsOverTheContentAfterAVersionChangeAndNotOnceSeen() {
        putRemoteConfig(WHATS_NEW_OFF, """"whatsNew": { "enabled": true, "message": { "uniqueId": "9.26", "heading": "New in Sport",
            "text": "Scores now update live.", "imageUrl": "", "button": { "link": "", "text": "Got it" }, "analyticsLabel": "whats-new-9-26" } }""")
        // A stored id of 9.25 against the message's uniqueId of 9.26 is what counts as the version
        // change.
        prefs.edit().putString("whats_new_shown_id", "9.25").commit()

        val activity = launch(launcherIntent())
        awaitView<View>(activity, R.id.drawer_layout)
        runLooperUntil(activity) { whatsNew(activity)?.dialog?.isShowing == true }
        val overlay = whatsNew(activity)!!.dialog!!
        assertEquals("New in Sport", overlay.findViewById<TextView>(R.id.whats_new_heading)!!.text.toString())
        assertEquals("Scores now update live.", overlay.findViewById<TextView>(R.id.whats_new_text)!!.text.toString())

        overlay.findViewById<TextView>(R.id.whats_new_button)!!.performClick()
        runLooperUntil(activity) { whatsNew(activity) == null }
        // The button stores the message's uniqueId, and that stored id is what keeps the second
        // launch from showing it.
        assertEquals("9.26", prefs.getString("whats_new_shown_id", null))

        val again = launch(launcherIntent())
        awaitView<View>(again, R.id.drawer_layout)
        // Nothing is awaited here; twenty turns give the overlay its chance to appear before the
        // check that it did not.
        runLooperFor(again, 20)
        assertNull(whatsNew(again))
    }

    @Test
    fun theRatePromptShowsOnceTheConfigThresholdsAreMet() {
        // With page views lowered to 0 and starts to 3, only the days since first use are left to
        // hold the prompt back.
        putRemoteConfig(
            "\"minimumSessionPageViews\": 3, \"minimumAppStarts\": 4, \"minimumDaysSinceFirstUse\": 5",
            "\"minimumSessionPageViews\": 0, \"minimumAppStarts\": 3, \"minimumDaysSinceFirstUse\": 5",
        )
        val now = System.currentTimeMillis()
        // First use two days ago is under the five-day minimum, so this launch must show nothing.
        prefs.edit().putLong("appRatingAppStarts", 3).putLong("appRatingFirstSeenEpochTimestamp", now - 2 * DAY).commit()

        val early = launch(launcherIntent())
        awaitView<View>(early, R.id.drawer_layout)
        runLooperFor(early, 20)
        assertNull(ShadowDialog.getLatestDialog())
        // No reminder time is stored while the prompt stays hidden.
        assertFalse(prefs.contains("appRatingLastReminderEpochTimestamp"))

        // Six days back passes the five-day minimum, so the next launch shows the prompt.
        prefs.edit().putLong("appRatingFirstSeenEpochTimestamp", now - 6 * DAY).commit()
        val later = launch(launcherIntent())
        runLooperUntil(later) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertEquals("Rate Sport", shadowOf(prompt).title.toString())
        // The reminder time is stamped at or after the time taken before the first launch.
        assertTrue(prefs.getLong("appRatingLastReminderEpochTimestamp", 0) >= now)
    }

    private fun runLooperFor(activity: FragmentActivity, turns: Int) {
        var n = 0
        // The condition counts its own calls, so with turns = 20 the wait ends on the 21st check
        // whatever the app does.
        runLooperUntil(activity) { ++n > turns }
    }

    private fun whatsNew(activity: FragmentActivity): WhatsNewFragment? {
        // Yields the fragment itself, then every fragment below it, depth first.
        fun all(f: Fragment): Sequence<Fragment> = sequenceOf(f) + f.childFragmentManager.fragments.asSequence().flatMap { all(it) }
        return activity.supportFragmentManager.fragments.asSequence().flatMap { all(it) }.filterIsInstance<WhatsNewFragment>().firstOrNull()
    }
}
