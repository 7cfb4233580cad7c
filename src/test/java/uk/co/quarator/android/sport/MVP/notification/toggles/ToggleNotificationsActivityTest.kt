/*
 * Drives ToggleNotificationsActivity through Robolectric; each call to open builds a fresh
 * activity from an intent carrying a sport id and a location, so the second open sees only what
 * the first stored through the switch.
 */
package uk.co.quarator.android.sport.MVP.notification.toggles

import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.android.sport.R

/** The older alert toggle shows the sport's alerts off, and the switch's choice is stored for the next visit. */
@RunWith(RobolectricTestRunner::class)
class ToggleNotificationsActivityTest {
    @Test
    fun theSwitchStoresTheChoice() {
        val first = open("cricket")
        assertEquals("cricket", first.findViewById<TextView>(R.id.toggle_notifications_title)!!.text.toString())
        val toggle = first.findViewById<CompoundButton>(R.id.toggle_notifications_switch)!!
        assertFalse(toggle.isChecked)
        // The click turns the switch from off to on, and reading it back as checked in a new
        // activity shows the choice outlived the first one.
        toggle.performClick()

        assertTrue(open("cricket").findViewById<CompoundButton>(R.id.toggle_notifications_switch)!!.isChecked)
    }

    private fun open(sportId: String): ToggleNotificationsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ToggleNotificationsActivity::class.java)
            .putExtra(ToggleNotificationsActivity.sportIdKey, sportId)
            .putExtra(ToggleNotificationsActivity.locationKey, "sport_page")
        // setup() carries the activity through create, start and resume, so the title and switch
        // are bound before the checks.
        return Robolectric.buildActivity(ToggleNotificationsActivity::class.java, intent).setup().get()
    }
}
