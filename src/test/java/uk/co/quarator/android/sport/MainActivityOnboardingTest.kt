package uk.co.quarator.android.sport

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ContentServer
import unnamed.ContentRootFragment
import unnamed.MessageHandlingFragment
import unnamed.MessageFragment
import unnamed.OnboardingTopicsAdapter
import unnamed.PickerFragment

/**
 * On a first run, with the remote config's onboarding switched on, the start shows onboarding: its main
 * topics page lists the followable topics with the four preselected; the choice made is sent as follows, then Home shows,
 * and the next start goes straight to Home.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityOnboardingTest : WithContentStandIn() {
    companion object {
        /**
         * Runs once before any test in the class. The replace only matches the flag written with
         * exactly this spacing; any other spelling leaves the config unchanged.
         */
        @BeforeClass @JvmStatic
        fun switchOnboardingOn() {
            val config = URL(server.baseUrl() + ContentServer.REMOTE_CONFIG + "?platform=android&version=1").readText()
            server.put(ContentServer.REMOTE_CONFIG, config.replace("\"onboarding\": { \"enabled\": false }", "\"onboarding\": { \"enabled\": true }"))
        }
    }

    @Test
    fun aFirstRunShowsOnboardingAndItsChoiceIsFollowedThenHomeShows() {
        val activity = launch(launcherIntent())
        // rows is empty until the onboarding fragment and its list exist and have laid out at
        // least one row.
        runLooperUntil(activity) { rows(activity).isNotEmpty() }
        val adapter = list(activity).adapter as OnboardingTopicsAdapter
        assertEquals(listOf("Football", "Cricket", "Rugby Union", "Rugby League"),
            adapter.itemStates.filter { it.selected }.map { it.title })

        // Cricket is one of the four preselected topics, so this tap deselects it.
        rows(activity).single { it.findViewById<TextView>(R.id.onboarding_topic_title)?.text.toString() == "Cricket" }.performClick()
        // The page's list shows the first rows; scrolled, it shows Tennis.
        list(activity).scrollToPosition(adapter.itemStates.indexOfFirst { it.title == "Tennis" })
        // scrollToPosition only takes effect on a later layout pass, so the Tennis row is waited
        // for before it is tapped.
        runLooperUntil(activity) { rows(activity).any { it.findViewById<TextView>(R.id.onboarding_topic_title)?.text.toString() == "Tennis" } }
        rows(activity).single { it.findViewById<TextView>(R.id.onboarding_topic_title)?.text.toString() == "Tennis" }.performClick()
        continueButton(activity).performClick()

        runLooperUntil(activity) { page(activity) is PickerFragment }
        assertNull(onboarding(activity))
        val follows = URL(server.baseUrl() + "/uas/follows").readText()
        assertEquals(listOf("topic:football", "topic:rugby-union", "topic:rugby-league", "topic:tennis"),
            Regex("\"resourceId\":\"([^\"]+)\"").findAll(follows).map { it.groupValues[1] }.toList())

        val again = launch(launcherIntent())
        // The next start shows the content root at once (its Home page's routing is the tabs tests' path).
        runLooperUntil(again) { launchScreenChildren(again).any { it is ContentRootFragment } }
        assertNull(onboarding(again))
    }

    /**
     * Only fragments exactly two levels below the activity's own fragments are returned; shallower
     * or deeper ones are not seen.
     */
    private fun launchScreenChildren(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }

    /**
     * Null means no onboarding is on screen.
     */
    private fun onboarding(activity: FragmentActivity) =
        launchScreenChildren(activity).filterIsInstance<MessageFragment>().firstOrNull()

    /**
     * Throws when the list is absent, where rows gives an empty list instead.
     */
    private fun list(activity: FragmentActivity) =
        (onboarding(activity)?.view?.let { findAll(it, RecyclerView::class.java).firstOrNull() }) ?: error("no list")

    private fun rows(activity: FragmentActivity) =
        onboarding(activity)?.view?.let { findAll(it, RecyclerView::class.java).firstOrNull() }
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()

    // The container's page: the main topics page (MessageHandlingFragment).
    private fun continueButton(activity: FragmentActivity) =
        (onboarding(activity)!!.childFragmentManager.findFragmentByTag("OnboardingMainTopicsFragment") as MessageHandlingFragment)
            .requireView().requireViewById<Button>(R.id.onboarding_continue_button)

    /**
     * Depth-first and pre-order: a view comes before its descendants, so firstOrNull gives the
     * first match in that order.
     */
    private fun <T> findAll(view: android.view.View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findAll(group.getChildAt(it), type) } } ?: emptyList())
}
