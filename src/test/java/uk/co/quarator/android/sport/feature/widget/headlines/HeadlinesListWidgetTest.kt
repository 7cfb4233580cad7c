package uk.co.quarator.android.sport.feature.widget.headlines

import uk.co.quarator.android.sport.WithContentStandIn
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import com.android.internal.widget.IRemoteViewsFactory
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.bastion.HeroWidgetUpdateService
import uk.co.quarator.android.sport.feature.widget.headlines.model.ListRemoteViewsService
import uk.co.quarator.android.sport.feature.widget.headlines.providers.HeadlinesListProvider
import uk.co.quarator.android.sport.feature.widget.headlines.ui.HeadlinesWidgetConfigActivity
import uk.co.quarator.android.sport.idleUntil
import uk.co.quarator.android.sport.runLooperUntil
import uk.co.quarator.android.sport.shownTexts
import unnamed.WidgetIntentExtras

/** An older list widget set up for a topic lists its stories from the content stand-in; a row's tap (its fill-in sent
 *  through the list's template, as the home screen does) carries the story's link to the tap receiver, which opens the app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HeadlinesListWidgetTest.HomeScreen::class])
class HeadlinesListWidgetTest : WithContentStandIn() {
    /** The home screen's side Robolectric lacks: a partial update reaches the widget's shown views. */
    @Implements(AppWidgetManager::class)
    class HomeScreen : ShadowAppWidgetManager() {
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetId: Int, views: RemoteViews) {
            Handler(Looper.getMainLooper()).post { views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId)) }
        }
    }

    @Test
    fun theTopicPickedFillsTheRowsAndARowTapOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = 11
        widgets.addBoundWidget(widgetId, AppWidgetProviderInfo().apply { provider = ComponentName(app, HeadlinesListProvider::class.java) })
        // On a device an update named for one provider reaches it alone; Robolectric hands it to every provider too.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is AppWidgetProvider && it !is HeadlinesListProvider }.forEach { app.unregisterReceiver(it) }
        val setup = Robolectric.buildActivity(HeadlinesWidgetConfigActivity::class.java,
            Intent(app, HeadlinesWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get()
        val topics = setup.findViewById<ListView>(R.id.list_view)!!
        runLooperUntil(setup) { shownTexts(topics) == listOf("Football", "Tennis") }
        topics.performItemClick(topics.getChildAt(1), 1, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        ShadowLooper.idleMainLooper()

        // The home screen binds the rows service and has the rows loaded off the main thread.
        val widget = widgets.getViewFor(widgetId)
        val rows = IRemoteViewsFactory.Stub.asInterface(Robolectric.setupService(ListRemoteViewsService::class.java)
            .onBind(Intent(app, ListRemoteViewsService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)))
        val loading = thread { rows.onDataSetChanged() }
        while (loading.isAlive) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.widget_headlines_content)!!.visibility)
        assertEquals(1, rows.count)
        val list = widget.findViewById<ListView>(R.id.widget_headlines_grid_view)!!
        list.adapter = object : ArrayAdapter<View>(app, 0, listOf(rows.getViewAt(0).apply(app, list))) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = getItem(position)!!
        }
        widget.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 480, 800)
        assertEquals("Top seed through to the quarter-finals", list.getChildAt(0).findViewById<TextView>(R.id.widget_headlines_item_title)!!.text.toString())

        list.performItemClick(list.getChildAt(0), 0, 0)
        ShadowLooper.idleMainLooper()
        assertEquals(server.baseUrl() + "/pages/home", shadowOf(app).broadcastIntents.last().getStringExtra(WidgetIntentExtras.EXTRA_URL))
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The hero widget takes the first feed's stories however few they are; once updated, its next refresh fetches again. */
    @Test
    fun theHeroWidgetUpdatesFromAFeedOfFewerThanTwelveStories() {
        val feed = "/widget/stories/football"
        server.put(feed, URL(server.baseUrl() + "/widget/stories/tennis").readText())
        val service = Robolectric.setupService(HeroWidgetUpdateService::class.java)
        idleUntil { service.onStartCommand(null, 0, 1); server.requests().count { it == "GET $feed" } >= 2 }
    }
}
