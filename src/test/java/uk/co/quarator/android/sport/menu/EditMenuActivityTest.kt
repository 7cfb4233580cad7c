/*
 * The test sets EditMenuActivity's static menuHolder before building the activity, so the screen
 * lists those three entries. It then drives DragSortListView with raw touch events on a row's
 * grip. Finally it checks the reordered rows, the result code and the keys saved under
 * quick_links.
 */
package uk.co.quarator.android.sport.menu

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.mobeta.android.dslv.DragSortListView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.shownTexts

/** Dragging a menu row by its grip onto another row moves the entry; back saves the new order as the quick links. */
@RunWith(RobolectricTestRunner::class)
class EditMenuActivityTest {
    @Test
    fun aDraggedEntryMovesAndBackSavesTheOrder() {
        // The holder must be set before buildActivity reads it; each pair is a key, then a label.
        EditMenuActivity.menuHolder = MenuHolder(listOf("home" to "Home", "football" to "Football", "tennis" to "Tennis")
            .map { MenuEntry(MenuEntry.NavigationItem(it.first, it.second)) })
        val activity = Robolectric.buildActivity(EditMenuActivity::class.java).setup().get()
        val list = activity.findViewById<DragSortListView>(R.id.sortable_menu)!!
        // Each row shows its grip glyph and then its label, hence the alternating texts.
        assertEquals(listOf("≡", "Home", "≡", "Football", "≡", "Tennis"), shownTexts(list))

        val grip = list.getChildAt(0).findViewById<View>(R.id.grip)!!
        // The press lands on the first row's grip centre in list coordinates; the grip's bounds
        // are relative to its row, so the row's top is added to y.
        touch(list, MotionEvent.ACTION_DOWN, (grip.left + grip.right) / 2f, list.getChildAt(0).top + (grip.top + grip.bottom) / 2f)
        // Releasing over the third row's centre moves Home from index 0 to index 2, shifting
        // Football and Tennis up one.
        touch(list, MotionEvent.ACTION_UP, list.width / 2f, (list.getChildAt(2).top + list.getChildAt(2).bottom) / 2f)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("≡", "Football", "≡", "Tennis", "≡", "Home"), shownTexts(list))

        // Back finishes with editResultCode and stores the new order as a JSON array of keys.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(EditMenuActivity.editResultCode, shadowOf(activity).resultCode)
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("quick_links", Context.MODE_PRIVATE).getString("keys", null)
        assertEquals(JSONArray(listOf("football", "tennis", "home")).toString(), saved)
    }

    /**
     * The down time and the event time are the same instant; no move events are sent between press
     * and release.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
}
