package unnamed

/**
 * The web page's handle on its page view model (WebPageFragment builds one from its controller's
 * view model for each ChangeMessage): a change message sets the page's current path again, so the
 * page view model re-announces its shareable page to its listener (PageViewTracker.setPath).
 */
class ArticleViewController(private val viewModel: PageViewTracker) {
    fun onChangeTrigger(message: ChangeMessage) {
        viewModel.setPath(viewModel.path)
    }
}
