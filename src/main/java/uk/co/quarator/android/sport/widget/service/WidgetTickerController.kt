package uk.co.quarator.android.sport.widget.service

import kotlinx.coroutines.runBlocking
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sport.widget.MVP.models.WidgetTickerStoryItem
import unnamed.ApiDataSource
import unnamed.JsonParser
import unnamed.WidgetConfiguration
import unnamed.WidgetRepository
import unnamed.WidgetStoriesLoader
import unnamed.WidgetStoriesResult
import unnamed.components

/** Loads a ticker widget's stories from its feed, through the app's core graph and the widgets' story cache. */
class WidgetTickerController(private val application: SportApplicationImpl) {

    /**
     * Blocks until the stories are loaded, so it runs on a worker thread. Null before the core
     * graph exists, or when the feed gives nothing and nothing is cached.
     */
    fun loadStories(model: WidgetConfiguration): List<WidgetTickerStoryItem>? {
        if (!application.coreInitialized) return null
        val components = application.appComponent().components()
        val loader = WidgetStoriesLoader(
            ApiDataSource(
                wApi = components.widgetApiService(),
                repository = WidgetRepository(components.repositoryConfig(), JsonParser(), application.cacheDir, model.key)
            )
        )
        return when (val result = runBlocking { loader.load(model) }) {
            is WidgetStoriesResult.Success -> result.stories.stories.map { WidgetTickerStoryItem(it.title, it.link, it.live ?: false) }
            is WidgetStoriesResult.Failure -> null
        }
    }
}
