package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import kotlinx.coroutines.runBlocking
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sport.widget.service.GridRemoteViewsService
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoryItem

/** The headlines grid widget's frame: the feed's title, and the grid that [GridRemoteViewsService] fills. */
object HeadlinesRemoteViewsFactory {

    fun createRemoteViews(context: Context, configuration: WidgetConfiguration?, appWidgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_headlines_grid)
        views.setTextViewText(R.id.widget_headlines_title, configuration?.name ?: context.getString(R.string.app_name))
        val adapterIntent = Intent(context, GridRemoteViewsService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The data makes each widget's adapter intent distinct, so each gets its own factory.
        adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.widget_headlines_grid_view, adapterIntent)
        views.setTextViewText(
            R.id.widget_headlines_empty,
            context.getString(if (configuration == null) R.string.widget_not_set_up else R.string.widget_error_no_stories),
        )
        views.setEmptyView(R.id.widget_headlines_grid_view, R.id.widget_headlines_empty)
        return views
    }
}

/**
 * The grid's items: the stories of the widget's feed, each opening its article in the app through
 * the launch-URL extra MainActivity reads.
 */
class WidgetRemoteViewsFactory(
    private val context: Context,
    private val config: WidgetConfiguration,
    private val buildDataSource: (CoreContext, WidgetConfiguration) -> WidgetStoriesLoader,
    private val widgetId: Int,
) : RemoteViewsService.RemoteViewsFactory {

    private var stories: List<WidgetStoryItem> = emptyList()

    override fun onCreate() {}

    /** Runs on a binder thread, where blocking on the load is allowed; before the core graph exists nothing loads. */
    override fun onDataSetChanged() {
        val application = context.applicationContext as? SportApplicationImpl ?: return
        if (!application.coreInitialized) return
        val result = runBlocking { buildDataSource(application.appComponent(), config).load(config) }
        stories = if (result is WidgetStoriesResult.Success) result.stories.stories else emptyList()
    }

    override fun onDestroy() {
        stories = emptyList()
    }

    override fun getCount(): Int = stories.size

    override fun getViewAt(position: Int): RemoteViews {
        val story = stories[position]
        val views = RemoteViews(context.packageName, R.layout.widget_headlines_grid_item)
        views.setTextViewText(R.id.widget_headlines_item_title, story.title)
        views.setTextViewText(R.id.widget_headlines_item_section, story.section)
        val fillIn = Intent()
            .putExtra("uk.co.quarator.android.sport.extra.LAUNCH_URL", story.link)
            .putExtra(WidgetIntentExtras.EXTRA_URL, story.link)
            .putExtra(WidgetIntentExtras.EXTRA_WIDGET_ID, widgetId)
        views.setOnClickFillInIntent(R.id.widget_headlines_item, fillIn)
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    override fun getItemId(position: Int): Long = position.toLong()

    override fun hasStableIds(): Boolean = false
}
