/*
 * Handles ticker widget work on a background worker. Callers enqueue intents through the
 * companion, and onHandleWork obtains the core context, loads the widget's configuration and
 * dispatches on the intent action. Update and refresh actions show the refresh spinner and fetch
 * stories through the API-backed loader while blocking the worker. They then render either the
 * story ticker or an error message. Arrow presses skip the network and rebuild the ticker from the
 * stories and index carried in the intent.
 */
package uk.co.quarator.android.sport.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import java.util.concurrent.CompletableFuture
import androidx.core.app.JobIntentService
import uk.co.quarator.android.sport.R
import unnamed.CoreContext
import unnamed.AppComponentProvider
import unnamed.WidgetEventTracker as AnalyticsTracker
import unnamed.ApiDataSource
import unnamed.WidgetRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.WidgetIntentExtras as WidgetConstants
import unnamed.TickerState
import unnamed.WidgetConfiguration as WidgetConfig
import unnamed.WidgetConfigurator as WidgetConfigStore
import unnamed.components
import unnamed.WidgetViews
import unnamed.WidgetUpdater
import unnamed.JsonParser
import unnamed.WidgetStoriesLoader
import unnamed.WidgetStoriesResult
import uk.co.quarator.android.sport.widget.MVP.models.WidgetTickerStoryItem
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoriesResponse

class TickerWidgetJobService : JobIntentService() {

    private fun buildDataSource(context: CoreContext, config: WidgetConfig) =
        with(context.components()) {
            WidgetStoriesLoader(
                ApiDataSource(
                    wApi = widgetApiService(),
                    repository = WidgetRepository(
                        config = repositoryConfig(),
                        parser = JsonParser(),
                        cacheDir = applicationContext.cacheDir,
                        fileNameKey = config.key
                    )
                )
            )
        }

    /**
     * Paging relies on the sender putting the full story list and the target index in the intent.
     * If the list extra is absent nothing is updated, and a missing index defaults to 0.
     */
    private fun updateTickerPage(intent: Intent, config: WidgetConfig, widgetId: Int) {
        val index = intent.getIntExtra(WidgetConstants.EXTRA_INDEX, 0)

        val ticketStoryItems = intent.getParcelableArrayListExtra<WidgetTickerStoryItem>(WidgetConstants.EXTRA_STORIES)

        ticketStoryItems
            ?.let {
                TickerState(index, it)
            }
            ?.let {
                WidgetUpdater(widgetId, it, config, applicationContext)
            }
    }

    private fun loadStories(coreContext: CoreContext, intent: Intent, config: WidgetConfig,
                            widgetId: Int) {
        setRefreshing(widgetId, true)
        // The index from the intent is passed on to showStories so the rebuilt ticker starts at
        // the same position; without the extra it starts at 0.
        val index = intent.getIntExtra(WidgetConstants.EXTRA_INDEX, 0)

        // onHandleWork waits for this load to finish, and the widget is updated when the
        // result arrives.
        runBlocking {
            // A new loader and repository are built on every load, each caching under config.key.
            when (val result = buildDataSource(coreContext, config).load(config)) {
                is WidgetStoriesResult.Success -> showStories(widgetId, index, result.stories, config)
                is WidgetStoriesResult.Failure -> showErrorFor(widgetId)
            }

        }
    }

    /**
     * The spinner and the refresh button are always toggled opposite to each other, so exactly one
     * of the two is visible.
     */
    private fun setRefreshing(widgetId: Int, refreshing: Boolean) =
        RemoteViews(applicationContext.resources.getResourcePackageName(R.layout.widget_ticker_layout),
            R.layout.widget_ticker_layout)
            .apply {
                setViewVisibility(R.id.widget_ticker_refresh_spinner, if (refreshing) View.VISIBLE else View.GONE)
                setViewVisibility(R.id.widget_ticker_refresh_button, if (refreshing) View.GONE else View.VISIBLE)
            }
            .also {
                // A partial update that changes only these two visibilities and keeps the
                // current content.
                AppWidgetManager.getInstance(applicationContext).partiallyUpdateAppWidget(widgetId, it)
            }

    /**
     * Creates fresh views holding the no-stories message and re-attaches the widget's intents to
     * them before pushing, since a full update replaces everything previously set on the widget.
     */
    private fun showErrorFor(widgetId: Int) {
        val views = WidgetViews.createMessageViews(
            applicationContext,
            applicationContext.getString(R.string.widget_error_no_stories),
            false
        )
        WidgetViews.attachIntents(applicationContext, widgetId, views)
        AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, views)
    }

    private fun showStories(widgetId: Int, currentIndex: Int, response: WidgetStoriesResponse, config: WidgetConfig) {
        // Each response story is reduced to its title, link and a live flag, with a null live
        // value treated as not live.
        val coreStoryItems = response.stories
            .map { WidgetTickerStoryItem(it.title, it.link, it.live ?: false)
            }

            TickerState(currentIndex, coreStoryItems)
            .let {
                WidgetUpdater(widgetId, it, config, applicationContext)
            }
    }

    override fun onHandleWork(intent: Intent) {
        // The core context is handed over from the main thread and the work runs on this worker
        // thread, so onHandleWork returns only once it is done.
        val coreContext = CompletableFuture<CoreContext>()
        (applicationContext as AppComponentProvider).withCoreContext { coreContext.complete(it) }
        dispatchAction(coreContext.get(), intent)
    }

    private fun dispatchAction(coreContext: CoreContext, intent: Intent) {
        // A missing widget id extra becomes 0. When no configuration is stored for the id, the
        // work is dropped without touching the widget, and actions not matched below are ignored.
        val widgetId = intent.getIntExtra(WidgetConstants.EXTRA_WIDGET_ID, 0)
        val config = WidgetConfigStore.load(applicationContext, widgetId) ?: return

        when (intent.action) {
            "WIDGET_UPDATE" -> loadStories(coreContext, intent, config, widgetId)
            "WIDGET_TICKER_LEFT_ARROW_PRESS" -> updateTickerPage(intent, config, widgetId)
            "WIDGET_TICKER_RIGHT_ARROW_PRESS" -> updateTickerPage(intent, config, widgetId)
            WidgetConstants.ACTION_LIST_REFRESH -> {
                // Only the explicit list refresh is tracked; the plain update action reloads
                // without analytics.
                AnalyticsTracker.getInstance().trackWidgetRefresh("list_widget", config.analyticsLabel)
                loadStories(coreContext, intent, config, widgetId)
            }
        }
    }

    companion object {

        /**
         * All work goes through one job id, 1000, so enqueued intents share a single queue and are
         * handled one after another by this service.
         */
        fun dispatchAction(context: Context, work: Intent) {
            enqueueWork(
                context, TickerWidgetJobService::class.java, 1000, work
            )
        }
    }
}
