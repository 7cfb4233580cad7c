package unnamed

/**
 * The content screen's page source (ContentPresenter.host): the page at a URL, loaded as the
 * screen's result (the presenter's reload of its current item, ContinuationTask, asks it).
 */
interface LinkSettings {
    suspend fun load(url: String): LoadResult
}
