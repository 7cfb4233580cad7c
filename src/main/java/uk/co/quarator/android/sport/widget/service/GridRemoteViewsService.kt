/*
 * Supplies the collection-view factory for a grid app widget. It reads the widget id from the
 * intent and loads that widget's saved configuration, then passes the factory a builder that wires
 * the widget API service to a file-cached repository keyed by the configuration.
 */
package uk.co.quarator.android.sport.widget.service

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.RemoteViewsService
import unnamed.CoreContext
import unnamed.ApiDataSource
import unnamed.WidgetRepository
import unnamed.WidgetConfiguration as WidgetConfig
import unnamed.WidgetRemoteViewsFactory
import unnamed.JsonParser
import unnamed.WidgetStoriesLoader
import unnamed.WidgetConfigurator as WidgetConfigStore
import unnamed.components

class GridRemoteViewsService : RemoteViewsService() {

    /**
     * The cache file name comes from config.key, so each configuration keeps its own cached
     * response in the app's cache directory.
     */
    private fun buildDataSource(context: CoreContext, config: WidgetConfig): WidgetStoriesLoader {
        val components = context.components()
        return WidgetStoriesLoader(
            ApiDataSource(
                wApi = components.widgetApiService(),
                repository = WidgetRepository(
                    config = components.repositoryConfig(),
                    parser = JsonParser(),
                    cacheDir = applicationContext.cacheDir,
                    fileNameKey = config.key
                )
            )
        )
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        // A missing id extra yields 0, and a widget with no stored configuration gets a default
        // WidgetConfig instead of failing.
        val config = WidgetConfigStore.load(applicationContext, widgetId) ?: WidgetConfig()
        return WidgetRemoteViewsFactory(applicationContext, config, ::buildDataSource, widgetId)
    }
}
