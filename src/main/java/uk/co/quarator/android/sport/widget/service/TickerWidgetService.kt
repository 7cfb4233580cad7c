/*
 * Handles ticker widget intents on the IntentService worker thread. onHandleIntent looks up the
 * widget's model by id, then gets stories either by loading them through the controller or by
 * reading them from the intent's extras. Each path builds a TickerWidgetPresenter from a
 * page-plus-stories state. Model-driven refreshes swap the refresh button for a spinner while
 * loading.
 */
package uk.co.quarator.android.sport.widget.service

import android.app.IntentService
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.di.AppComponentProvider
import uk.co.quarator.android.sport.stats.analytics.tracking.AnalyticsTracker
import unnamed.WidgetUpdater as TickerWidgetPresenter
import uk.co.quarator.android.sport.widget.MVP.repository.WidgetModelRepository
import unnamed.WidgetConfiguration as TickerWidgetModel
import unnamed.TickerState as TickerWidgetState
import uk.co.quarator.android.sport.widget.MVP.models.WidgetTickerStoryItem
import uk.co.quarator.android.sport.widget.TickerWidgetConstants

class TickerWidgetService: IntentService("TickerWidgetService") {
    private val controller: WidgetTickerController = WidgetTickerController(AppComponentProvider.appComponent())

    /**
     * Uses a partial update, so the rest of the widget's views keep their current state; only the
     * spinner and refresh button visibilities flip, always opposite to each other.
     */
    private fun setRefreshing(appWidgetId: Int, refreshing: Boolean) {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val views = RemoteViews(applicationContext.packageName, R.layout.widget_ticker_layout)
        views.setViewVisibility(R.id.widget_ticker_refresh_spinner, if (refreshing) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.widget_ticker_refresh_button, if (refreshing) View.GONE else View.VISIBLE)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
    }

    private fun refreshFromModel(intent: Intent?, model: TickerWidgetModel, widgetId: Int) {
        setRefreshing(widgetId, true)
        // The page index comes from EXTRA_ID and falls back to 0 when absent.
        val currentPage = intent?.getIntExtra(TickerWidgetConstants.EXTRA_ID, 0) as Int
        // If loadStories yields null, the spinner is hidden again and no presenter is built;
        // otherwise the spinner is left as is here.
        controller.loadStories(model)?.let { items ->
            val tmpState = TickerWidgetState(currentPage, items)
            TickerWidgetPresenter(widgetId, tmpState, model, applicationContext)
        } ?: setRefreshing(widgetId, false)
    }

    private fun refreshFromExtras(intent: Intent?, model: TickerWidgetModel, widgetId: Int) {
        val currentPage = intent?.getIntExtra(TickerWidgetConstants.EXTRA_ID, 0) as Int
        // No spinner on this path, and if the stories extra is missing, nothing is updated.
        intent?.getParcelableArrayListExtra<WidgetTickerStoryItem>(TickerWidgetConstants.EXTRA_STORIES)?.let {
            TickerWidgetPresenter(widgetId, TickerWidgetState(currentPage, it), model, applicationContext)
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        val widgetId : Int = intent?.getIntExtra(TickerWidgetConstants.EXTRA_WIDGET_ID, 0) as Int
        // Widget id defaults to 0; with no stored model for the id, the intent is dropped.
        val model = WidgetModelRepository.getInstance().modelFor(widgetId) ?: return
        when(intent?.action) {
            TickerWidgetConstants.actions.modelRefreshAction() -> refreshFromModel(intent, model, widgetId)
            TickerWidgetConstants.actions.extrasRefreshAction() -> refreshFromExtras(intent, model, widgetId)
            // The refresh button reuses the stories carried in its intent rather than reloading
            // them.
            TickerWidgetConstants.actions.refreshButtonAction() -> refreshFromExtras(intent, model, widgetId)
            // Tracks the event with the model's label before a full model refresh.
            TickerWidgetConstants.trackAction -> {
                AnalyticsTracker.getInstance(applicationContext).track(TickerWidgetConstants.actions.trackingEventName(), model.trackingLabel())
                refreshFromModel(intent, model, widgetId)
            }
        }
    }
}
