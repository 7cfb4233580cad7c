/*
 * Walks the older onboarding screen by screen, where each click starts an intent that Robolectric
 * records instead of launching. next reads that recorded intent, checks its target class and
 * builds that activity from it, so each step depends on the one before having started exactly the
 * expected screen. The end state is read back from the notifications feature held in
 * FeatureRegistry.
 */
package uk.co.quarator.android.sport.MVP.onboarding

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.MVP.onboarding.confirmation.OnboardingConfirmationActivity
import uk.co.quarator.android.sport.MVP.onboarding.intro.OnboardingIntroActivity
import uk.co.quarator.android.sport.MVP.onboarding.search.OnboardingSearchIntroActivity
import uk.co.quarator.android.sport.MVP.onboarding.search.OnboardingTopicSearchActivity
import uk.co.quarator.android.sport.MVP.onboarding.selection.OnboardingTopicSelectionActivity
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature

/**
 * The older onboarding as a user goes through it: intro, topic selection, "More sports" to the search, a search
 * that filters the sports by the query, the picked sport's confirmation, and confirming turns its alerts on and
 * opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    @Test
    fun searchingAndConfirmingASportTurnsOnItsAlertsAndOpensTheMainScreen() {
        val intro = Robolectric.buildActivity(OnboardingIntroActivity::class.java).setup().get()
        intro.findViewById<TextView>(R.id.onboarding_intro_button)!!.performClick()
        val selection = next(intro, OnboardingTopicSelectionActivity::class.java)
        val topics = shown(selection.findViewById(R.id.onboarding_topics)!!)
        // The topics are read in child order, so this also fixes the order the selection screen
        // lays them out in, with "More sports" last.
        assertEquals(listOf("Football", "Cricket", "Rugby Union", "Tennis", "Formula 1", "More sports"), topics.map { it.text.toString() })

        topics.last().performClick()
        val searchIntro = next(selection, OnboardingSearchIntroActivity::class.java)
        // Tapping the search field on the intro screen, not typing into it, is what starts the
        // search screen.
        searchIntro.findViewById<EditText>(R.id.onboarding_search_edittext)!!.performClick()
        val search = next(searchIntro, OnboardingTopicSearchActivity::class.java)
        // The upper-case query "RUGBY" still matches both rugby sports, so matching here does not
        // depend on case.
        search.findViewById<EditText>(R.id.onboarding_search_query)!!.setText("RUGBY")
        val results = shown(search.findViewById(R.id.onboarding_search_results)!!)
        assertEquals(listOf("Rugby Union", "Rugby League"), results.map { it.text.toString() })

        // The last result is "Rugby League", which is not among the selection screen's topics, so
        // only the search reaches it.
        results.last().performClick()
        val confirmation = next(search, OnboardingConfirmationActivity::class.java)
        assertEquals("Alerts for Rugby League", confirmation.findViewById<TextView>(R.id.onboarding_confirmation_title)!!.text.toString())
        confirmation.findViewById<TextView>(R.id.onboarding_confirmation_button)!!.performClick()
        val main = shadowOf(confirmation).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The bitwise and keeps this true when other flags are set alongside
        // FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val notifications = FeatureRegistry.get("notification") as NotificationsFeature
        // The feature's model is looked up by the sport's display name, "Rugby League".
        assertTrue(notifications.getModel("Rugby League").isEnabled)
    }

    /**
     * Takes the intent recorded on from's shadow and fails unless it targets type. It then builds
     * and sets up that activity with the same intent, so its extras carry over.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Every child is cast to TextView, so a child of another type fails the test with a
     * ClassCastException.
     */
    private fun shown(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) as TextView }
}
