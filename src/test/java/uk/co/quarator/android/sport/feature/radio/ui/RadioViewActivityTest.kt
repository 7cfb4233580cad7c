/*
 * The test starts RadioViewActivity with an explicit intent and pumps the main looper until the
 * station container is shown and filled. It then reads each child's station name in order.
 */
package uk.co.quarator.android.sport.feature.radio.ui

import uk.co.quarator.android.sport.WithContentStandIn
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.runLooperUntil

/** The older radio screen lists the stations the stations document marks available, and not the others. */
@RunWith(RobolectricTestRunner::class)
class RadioViewActivityTest : WithContentStandIn() {
    @Test
    fun theStationScreenListsOnlyTheAvailableStations() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(RadioViewActivity::class.java, Intent(app, RadioViewActivity::class.java)).setup().get()
        val stations = activity.findViewById<ViewGroup>(R.id.station_fragment_container)!!
        // The stations arrive after setup, so the wait needs both conditions, shown and at least
        // one child.
        runLooperUntil(activity) { stations.isShown && stations.childCount > 0 }

        val names = (0 until stations.childCount).map { stations.getChildAt(it).findViewById<TextView>(R.id.radio_station_name)!!.text.toString() }
        // Comparing the exact list checks the order and also that no unavailable station was
        // added.
        assertEquals(listOf("Sport Live", "Sport Extra"), names)
    }
}
