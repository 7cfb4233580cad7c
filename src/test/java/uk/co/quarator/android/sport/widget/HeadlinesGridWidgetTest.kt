/*
 * Drives a grid widget end to end under Robolectric. It binds a widget id to the headlines grid
 * provider, opens the setup activity for that id and picks the first listed feed. It then checks
 * the title the widget renders and the rows the grid's remote-views factory builds. The same id,
 * 7, links every step: the bound widget, the setup intent and the factory intent all carry it, so
 * a mismatch would read another widget's state.
 */
package uk.co.quarator.android.sport.widget

import uk.co.quarator.android.sport.WithContentStandIn
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.runLooperUntil
import uk.co.quarator.android.sport.shownTexts
import uk.co.quarator.android.sport.widget.MVP.WidgetSetupActivity
import uk.co.quarator.android.sport.widget.providers.HeadlinesGridWidgetProvider
import uk.co.quarator.android.sport.widget.service.GridRemoteViewsService

/** A new grid widget's setup lists the feeds; the feed picked titles the widget and its stories fill the grid. */
@RunWith(RobolectricTestRunner::class)
class HeadlinesGridWidgetTest : WithContentStandIn() {
    @Test
    fun theFeedPickedInSetupIsTheOneTheGridShows() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = 7
        // Binding the id to the provider's component first lets the manager's shadow hold, and
        // later return, the views the provider pushes for that id.
        widgets.addBoundWidget(widgetId, AppWidgetProviderInfo().apply { provider = ComponentName(app, HeadlinesGridWidgetProvider::class.java) })
        val intent = Intent(app, WidgetSetupActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val setup = Robolectric.buildActivity(WidgetSetupActivity::class.java, intent).setup().get()
        // The list fills asynchronously, so the looper runs until both feed rows show; the view
        // may not exist yet, hence the null-safe check.
        runLooperUntil(setup) { setup.findViewById<ListView>(R.id.widget_setup_list)?.let { shownTexts(it).size == 2 } == true }
        val list = setup.findViewById<ListView>(R.id.widget_setup_list)!!
        assertEquals(listOf("Football", "Tennis"), shownTexts(list))

        // Position 0 is Football, the first of the two rows asserted above.
        list.performItemClick(list.getChildAt(0), 0, 0)
        runLooperUntil(setup) { setup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        // Idling the main looper runs the widget update posted as setup finishes, before the
        // widget's view is read.
        ShadowLooper.idleMainLooper()
        assertEquals("Football", widgets.getViewFor(widgetId).findViewById<TextView>(R.id.widget_headlines_title)!!.text.toString())

        val factory = Robolectric.setupService(GridRemoteViewsService::class.java)
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // The factory loads its items here, so count is only meaningful after this call.
        factory.onDataSetChanged()
        assertEquals(12, factory.count)
        // getViewAt returns RemoteViews; apply inflates them into a real view under a throwaway
        // parent so the text can be read.
        val item = factory.getViewAt(0).apply(app, FrameLayout(app))
        assertEquals("Late winner settles the cup final", item.findViewById<TextView>(R.id.widget_headlines_item_title)!!.text.toString())
    }
}
