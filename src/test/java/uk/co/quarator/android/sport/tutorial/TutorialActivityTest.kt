/*
 * Both tests build TutorialActivity and drive its pager with the arrow buttons. They idle the main
 * looper after each click so the page change lands before the pager, arrows or dots are read. The
 * first test also checks that Done makes shouldShowTutorial false. The second checks that
 * rebuilding the options menu on page 1 keeps that page, its left arrow and its dot.
 */
package uk.co.quarator.android.sport.tutorial

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.android.sport.R

/** The tutorial pages with its arrows and dots, and Done saves the tutorial version so it is not shown again. */
@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {
    @Test
    fun theArrowsTurnThePagesAndDoneSavesTheVersion() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Nothing has been saved yet in this test's preferences, so the tutorial is still due.
        assertTrue(TutorialActivity.shouldShowTutorial(activity))
        val pager = activity.findViewById<ViewPager>(R.id.tutorial_pager)!!
        val left = activity.findViewById<View>(R.id.tutorial_left_button)!!
        val dots = activity.findViewById<LinearLayout>(R.id.page_indicator)!!
        assertTrue(pager.adapter!!.count > 1)
        // There is one dot per page.
        assertEquals(pager.adapter!!.count, dots.childCount)
        // The left arrow is disabled on page 0 and enabled from page 1 on.
        assertFalse(left.isEnabled)

        activity.findViewById<View>(R.id.tutorial_right_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        assertTrue(left.isEnabled)
        left.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, pager.currentItem)
        assertFalse(left.isEnabled)

        // Done finishes the screen and saves the version at once, so the check right after it
        // needs no looper idle.
        activity.findViewById<View>(R.id.tutorial_done_button)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(TutorialActivity.shouldShowTutorial(activity))
    }

    @Test
    fun theMenuPreparedOnALaterPageKeepsTheLeftArrowAndThatPagesDot() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.tutorial_pager)!!
        activity.findViewById<View>(R.id.tutorial_right_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        // invalidateOptionsMenu runs the menu preparation again; the checks after it make sure
        // this does not reset the pager, the arrow or the dots.
        activity.invalidateOptionsMenu()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.currentItem)
        assertTrue(activity.findViewById<View>(R.id.tutorial_left_button)!!.isEnabled)
        val dots = activity.findViewById<LinearLayout>(R.id.page_indicator)!!
        // The lit dot is found by comparing each dot's drawable constant state with that of
        // pagination_on, and only index 1 may match.
        val on = activity.getDrawable(R.drawable.pagination_on)!!.constantState
        assertEquals(listOf(1), (0 until dots.childCount).filter { (dots.getChildAt(it) as android.widget.ImageView).drawable.constantState == on })
    }
}
