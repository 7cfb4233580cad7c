/*
 * The test writes the reminders straight into shared preferences before the screen is built, so
 * the activity reads them when it is created. It then checks the list's rows and removes one
 * through the confirmation dialog. Afterwards it checks both the rows and the ReminderManager
 * instance.
 */
package uk.co.quarator.android.sport.feature.notification.reminders.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.notification.reminders.ReminderManager

/** The reminders screen lists the stored reminders; removing one asks first, then drops it from the list and the store. */
@RunWith(RobolectricTestRunner::class)
class LiveEventReminderActivityTest {
    @Test
    fun listsTheStoredRemindersAndRemovesTheConfirmedOne() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the JSON is stored before the activity reads it; entry a
        // starts before entry b, matching the expected row order.
        app.getSharedPreferences("live_event_reminders", Context.MODE_PRIVATE).edit().putString("reminders",
            """[{"id":"a","title":"Cup final","startTime":1700000000000},{"id":"b","title":"Test match","startTime":1700003600000}]""").commit()

        val activity = Robolectric.buildActivity(LiveEventReminderActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.live_event_reminder_list)!!
        assertEquals(listOf("Cup final", "Test match"), titles(list))
        // With stored reminders present, the upcoming-events container stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.upcoming_events_container)!!.visibility)

        // The removal is confirmed through the latest dialog's positive button; idling the main
        // looper lets the list update before the rows are read again.
        list.getChildAt(0).findViewById<View>(R.id.reminder_remove)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Test match"), titles(list))
        // The store is read through the manager, so the removal must reach it as well as the list.
        assertEquals(listOf("b"), ReminderManager.getInstance().reminders.map { it.id })
    }

    /**
     * A RecyclerView has no children until it is measured and laid out, so a forced 1080 by 1920
     * pass makes the rows exist before they are read.
     */
    private fun titles(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only attached children are read, so rows beyond the laid-out height would not appear.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.reminder_title)!!.text.toString() }
    }
}
