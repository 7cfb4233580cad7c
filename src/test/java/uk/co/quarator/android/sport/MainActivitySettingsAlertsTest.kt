/*
 * Drives the settings and alert screens through Robolectric: each test enters through a deep link
 * to MainActivity or builds a screen directly, then runs the main looper until the expected texts
 * appear before acting on them. The private started helper drains the intents a screen has started
 * and builds the activity of the wanted class, so screens are chained the way navigation chains
 * them. Alert switches are checked against Airship's channel tags, and the mute length against the
 * default shared preferences.
 */
package uk.co.quarator.android.sport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.urbanairship.Airship
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.quarator.android.sport.MVP.notification.manage.NotificationsActivity as OlderAlertSettingsActivity
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuGroup
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuSection
import uk.co.quarator.android.sport.feature.notification.models.NotificationMenuTopic
import uk.co.quarator.android.sport.mvvm.notification.group.GroupNotificationActivity
import uk.co.quarator.android.sport.mvvm.notification.manage.NotificationsActivity as ManageAlertsActivity
import uk.co.quarator.android.sport.mvvm.notification.toggles.ToggleNotificationsActivity
import uk.co.quarator.android.sport.settings.SettingsActivity

/**
 * The settings screen, reached by the settings link (the side menu's entry: MainActivityShellTest), shows its preferences and
 * keeps the chosen mute length; a sport's alert toggles come from the notifications document and
 * switch the alert's tag on the push channel; the alerts link lists the alerts that are on.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivitySettingsAlertsTest : WithContentStandIn() {
    @Test
    fun theSettingsLinkOpensSettingsAndTheChosenMuteLengthIsKept() {
        // The link goes to MainActivity, which starts SettingsActivity; started takes that intent
        // and builds the activity from it.
        val settings = started(launch(link("sport://settings:")), SettingsActivity::class.java)
        val list = settings.findViewById<View>(R.id.settings_container)!!
        // Waits for the row to appear so the assertion below sees a filled list; on failure, its
        // message is the whole text list.
        runLooperUntil(settings) { "Mute length" in shownTexts(list) }
        // 1 hour is the summary shown before any choice is made.
        assertTrue(shownTexts(list).toString(), shownTexts(list).containsAll(listOf("Alerts", "Mute alerts", "Mute length", "1 hour", "Alert tone")))

        // row climbs from the title text to the RecyclerView's direct child, so the click reaches
        // the whole preference row.
        row(list, "Mute length").performClick()
        runLooperUntil(settings) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val choices = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Picks position 2 of the dialog's choices; the checks below show that this entry is 4
        // hours.
        choices.performItemClick(choices.getChildAt(2), 2, choices.getItemIdAtPosition(2))
        runLooperUntil(settings) { "4 hours" in shownTexts(list) }
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // The list preference stores its choice as the string "4"; a separate int key also holds
        // 4.
        assertEquals("4", preferences.getString("MUTE_LENGTH_HOURS_STRING", null))
        // The screen's presenter (its kind 27 wiring) keeps the length in hours; muting says so and mutes for that long.
        assertEquals(4, preferences.getInt("MUTE_LENGTH_HOURS", 0))
        row(list, "Mute alerts").performClick()
        runLooperUntil(settings) { "Alerts muted for 4 hours" in shownTexts(settings.window.decorView) }
        // The mute end is a millisecond timestamp: 4 × 3,600,000 = 14,400,000 ms ahead, less up to
        // one minute for the time between the click and this check.
        assertTrue(preferences.getLong("MUTE_KEY", 0) - System.currentTimeMillis() in 4 * 3_600_000L - 60_000..4 * 3_600_000L)

        // The advertising choices open the ad consent settings (a stand-in: nothing opens); the screen stays.
        val screen = settings.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        // Calls the fragment's click handling directly for the consent preference instead of
        // clicking a row.
        screen.onPreferenceTreeClick(screen.findPreference("openGamaConsentLink")!!)
        assertFalse(settings.isFinishing)

        // A fresh SettingsActivity reads the stored value, so the choice outlives the first
        // activity.
        val again = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val shown = again.findViewById<View>(R.id.settings_container)!!
        runLooperUntil(again) { "Mute length" in shownTexts(shown) }
        assertTrue("4 hours" in shownTexts(shown))
        // A rotation restores the one settings screen; none is added over it.
        val rotated = Robolectric.buildActivity(SettingsActivity::class.java).setup().recreate().get()
        // recreate destroys and rebuilds the activity; a count of 1 shows the restored fragment is
        // not joined by a second.
        assertEquals(1, rotated.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().size)
    }

    @Test
    fun theOlderAlertSettingsScreensCogOpensSettings() {
        val older = Robolectric.buildActivity(OlderAlertSettingsActivity::class.java).setup().get()
        // clickMenuItem returns true only when the options item was found and handled.
        assertTrue(shadowOf(older).clickMenuItem(R.id.settings_actionbar_button))

        // Fails by timeout if no SettingsActivity intent was started.
        started(older, SettingsActivity::class.java)
    }

    @Test
    fun aSportsAlertTogglesComeFromTheDocumentAndSwitchTheChannelTags() {
        // The path segment names the sport whose toggles are shown.
        val toggles = started(launch(link("sport://toggle-notifications:/cricket")), ToggleNotificationsActivity::class.java)
        val list = toggles.findViewById<RecyclerView>(R.id.recyclerView)!!
        runLooperUntil(toggles) { shownTexts(list).isNotEmpty() }
        // Rows follow the document's order; index 1 is Match results.
        assertEquals(listOf("Breaking news", "Match results"), shownTexts(list))
        val results = list.getChildAt(1) as CompoundButton
        assertFalse(results.isChecked)

        results.performClick()
        // The tag is the sport plus the alert's suffix, and only the clicked alert's tag is added.
        assertTrue("cricket-results" in Airship.channel.tags)
        assertFalse("cricket-breaking" in Airship.channel.tags)
        // Waits for the list to show the switch on before turning it off again.
        runLooperUntil(toggles) { (list.getChildAt(1) as CompoundButton?)?.isChecked == true }

        (list.getChildAt(1) as CompoundButton).performClick()
        assertFalse("cricket-results" in Airship.channel.tags)
    }

    /** The alert toggles turned (their view model kept): the old screen's list is let go, a switch on the new one no longer reaches it. */
    @Test
    fun aTurnedAlertTogglesScreenNoLongerFillsItsOldList() {
        val from = launch(link("sport://toggle-notifications:/cricket"))
        var intent: Intent? = null
        runLooperUntil(from) {
            // nextStartedActivity hands out the started intents one at a time and then null, which
            // ends the sequence.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == ToggleNotificationsActivity::class.java.name }
            intent != null
        }
        // The controller is kept, not just the activity, so that it can be recreated below.
        val screen = Robolectric.buildActivity(ToggleNotificationsActivity::class.java, intent).setup()
        val old = screen.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        runLooperUntil(screen.get()) { shownTexts(old).isNotEmpty() }
        // The old list's adapter is held to compare after the click on the new screen.
        val oldRows = old.adapter

        // recreate builds a new activity and views; old still refers to the first RecyclerView.
        screen.recreate()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)!!
        runLooperUntil(screen.get()) { shownTexts(list).isNotEmpty() }
        val rows = list.adapter
        (list.getChildAt(1) as CompoundButton).performClick()
        // Waits until the click has replaced the new list's adapter and the switch shows on.
        runLooperUntil(screen.get()) { list.adapter !== rows && (list.getChildAt(1) as CompoundButton?)?.isChecked == true }
        // The old list kept its adapter, so the update after the click reached only the new list.
        assertSame(oldRows, old.adapter)
        (list.getChildAt(1) as CompoundButton).performClick()
        // Turning the switch off from the recreated screen still removes the tag.
        assertFalse("cricket-results" in Airship.channel.tags)
    }

    @Test
    fun theAlertsLinkListsTheAlertsThatAreOnAndSwitchesThemOff() {
        // Puts one tag on the channel before the screen opens, so exactly one alert is on.
        Airship.channel.tags += "football-breaking"
        val alerts = started(launch(link("sport://push:")), ManageAlertsActivity::class.java)
        val list = alerts.findViewById<RecyclerView>(R.id.notifications_list)!!
        runLooperUntil(alerts) { shownTexts(list).isNotEmpty() }
        // The row text joins the sport's name and the alert's name.
        assertEquals(listOf("Football: Breaking news"), shownTexts(list))
        assertEquals("Notifications", alerts.supportActionBar?.title)
        // With an alert listed, the empty-state view is hidden.
        assertEquals(View.GONE, alerts.findViewById<View>(R.id.notifications_empty)!!.visibility)

        (list.getChildAt(0) as CompoundButton).performClick()
        // Turning the only row off removes its tag.
        assertFalse("football-breaking" in Airship.channel.tags)
        alerts.findViewById<View>(R.id.notifications_add_button)!!.performClick()
        started(alerts, GroupNotificationActivity::class.java)
    }

    @Test
    fun aGroupAndATopicAmongAnAlertGroupsEntriesOpenTheGroupScreenAndTheAlertToggles() {
        // Builds a two-level menu: Sports holds a nested group and a topic.
        val league = NotificationMenuGroup("Premier League", NotificationMenuSection("Premier League", emptyList()), "premier-league")
        val cricket = NotificationMenuTopic("Cricket", "topic:cricket", null, "cricket")
        val sports = NotificationMenuGroup("Sports", NotificationMenuSection("Sports", listOf(league, cricket)), "sports")
        // The group travels as an extra under GROUP_KEY; the screen lists the section title and
        // then its entries.
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupNotificationActivity::class.java).putExtra("GROUP_KEY", sports)
        val screen = Robolectric.buildActivity(GroupNotificationActivity::class.java, intent).setup().get()
        // Row 0 is the Sports title, row 1 Premier League, row 2 Cricket.
        runLooperUntil(screen) { shownTexts(screen.findViewById(R.id.recyclerView)!!) == listOf("Sports", "Premier League", "Cricket") }

        // Clicks the click area inside row 1; a group entry opens another group screen.
        screen.findViewById<ViewGroup>(R.id.recyclerView)!!.getChildAt(1).findViewById<View>(R.id.notification_menu_item_click)!!.performClick()
        val nested = started(screen, GroupNotificationActivity::class.java)
        runLooperUntil(nested) { nested.findViewById<TextView>(R.id.notification_menu_title)?.text?.toString() == "Premier League" }

        // Row 2 is a topic, which opens the toggles screen with the same rows as the cricket link.
        screen.findViewById<ViewGroup>(R.id.recyclerView)!!.getChildAt(2).findViewById<View>(R.id.notification_menu_item_click)!!.performClick()
        val toggles = started(screen, ToggleNotificationsActivity::class.java)
        val list = toggles.findViewById<RecyclerView>(R.id.recyclerView)!!
        runLooperUntil(toggles) { shownTexts(list).isNotEmpty() }
        assertEquals(listOf("Breaking news", "Match results"), shownTexts(list))
    }

    /**
     * setClass makes the intent explicit to MainActivity, whatever the URI.
     */
    private fun link(url: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /** Opens the screen of [type] that [from] started (as the system would). */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        runLooperUntil(from) {
            // Intents of other classes are taken from the queue and dropped while searching.
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The list row that shows [text]. */
    private fun row(list: View, text: String): View {
        // Depth-first search that returns the first TextView whose text matches exactly, or null.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(list)!!
        // Climbs to the RecyclerView's direct child; with no RecyclerView above the text, the walk
        // reaches a parent that is not a View and the cast fails.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }
}
