/*
 * The test builds AboutActivity and reads each child of the packages layout as one line of text.
 * It checks there is more than one line, that the lines are already in sorted order, and that a
 * click on the first starts a VIEW intent.
 */
package uk.co.quarator.android.sport.mvvm.about

import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.sport.R

/** The About screen lists the open-source packages of the about.json asset, in name order, each opening its licence. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    @Test
    fun listsThePackagesAndOpensALicence() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.about_packages)!!
        val lines = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertTrue(lines.size > 1)
        // Comparing with sorted() checks the order without a fixed list, so adding packages to the
        // asset keeps the test valid.
        assertEquals(lines.sorted(), lines)
        assertTrue(lines.any { it.startsWith("OkHttp, by Square (Apache 2.0)") })
        list.getChildAt(0).performClick()
        assertEquals("android.intent.action.VIEW", shadowOf(activity).nextStartedActivity.action)
    }
}
