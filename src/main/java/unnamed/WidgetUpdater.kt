package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.RemoteViews
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.widget.MVP.models.WidgetTickerStoryItem
import uk.co.quarator.android.sport.widget.providers.HeadlinesTickerWidgetProvider

/** The ticker widget's page: which story of [stories] shows. */
class TickerState(val index: Int, val stories: List<WidgetTickerStoryItem>)

/**
 * Draws one ticker page as it is made: the story at the state's index (wrapping round), arrows
 * that ask the provider for the page before and after with the same stories, a tap on the story
 * that opens it in the app, and the refresh button.
 */
class WidgetUpdater(widgetId: Int, state: TickerState, config: WidgetConfiguration, context: Context) {
    init {
        val views = if (state.stories.isEmpty()) {
            WidgetViews.createMessageViews(context, context.getString(R.string.widget_error_no_stories), false)
        } else {
            val count = state.stories.size
            val index = Math.floorMod(state.index, count)
            val story = state.stories[index]
            val views = WidgetViews.createMessageViews(context, story.title, false)
            views.setTextViewText(R.id.widget_ticker_title, config.name)
            views.setViewVisibility(R.id.widget_ticker_live, if (story.live) View.VISIBLE else View.GONE)
            val open = Intent(context, MainActivity::class.java)
                .setAction("bbc.mobile.sport.ww.widget.action.VIEW")
                .putExtra("uk.co.quarator.android.sport.extra.LAUNCH_URL", story.link)
                .putExtra(WidgetIntentExtras.EXTRA_URL, story.link)
            views.setOnClickPendingIntent(
                R.id.widget_ticker_story,
                PendingIntent.getActivity(context, widgetId, open, PendingIntentFlags.flags()),
            )
            views.setOnClickPendingIntent(
                R.id.widget_ticker_left_arrow,
                WidgetViews.providerIntent(context, widgetId, WidgetIntentExtras.ACTION_LEFT_ARROW, index - 1, state.stories),
            )
            views.setOnClickPendingIntent(
                R.id.widget_ticker_right_arrow,
                WidgetViews.providerIntent(context, widgetId, WidgetIntentExtras.ACTION_RIGHT_ARROW, index + 1, state.stories),
            )
            views
        }
        WidgetViews.attachIntents(context, widgetId, views)
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }
}

/** The ticker widget's views and the broadcasts its buttons send to its provider. */
object WidgetViews {

    /** The ticker with [text] in the story line, and the spinner or the refresh button. */
    fun createMessageViews(context: Context, text: String, refreshing: Boolean): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_ticker_layout)
        views.setTextViewText(R.id.widget_ticker_story, text)
        views.setViewVisibility(R.id.widget_ticker_refresh_spinner, if (refreshing) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.widget_ticker_refresh_button, if (refreshing) View.GONE else View.VISIBLE)
        return views
    }

    /** The refresh button reloads the widget's stories. */
    fun attachIntents(context: Context, widgetId: Int, views: RemoteViews) {
        views.setOnClickPendingIntent(
            R.id.widget_ticker_refresh_button,
            providerIntent(context, widgetId, WidgetIntentExtras.ACTION_LIST_REFRESH, 0, null),
        )
    }

    fun providerIntent(
        context: Context,
        widgetId: Int,
        action: String,
        position: Int,
        stories: List<WidgetTickerStoryItem>?,
    ): PendingIntent {
        val intent = Intent(context, HeadlinesTickerWidgetProvider::class.java)
            .setAction(action)
            .putExtra(WidgetIntentExtras.EXTRA_WIDGET_ID, widgetId)
            .putExtra(WidgetIntentExtras.EXTRA_UPDATE_POSITION, position)
        if (stories != null) intent.putParcelableArrayListExtra(WidgetIntentExtras.EXTRA_CONTENT, ArrayList<Parcelable>(stories))
        // One request code per widget and action, so each button keeps its own extras.
        return PendingIntent.getBroadcast(context, widgetId * 4 + action.hashCode() % 4, intent, PendingIntentFlags.flags())
    }
}
