package unnamed

/**
 * A loaded page or a failed load as the homepage and topic page show them (ScreenContent is the sign-in
 * graph's destination content, another shape) (ContentStyler's
 * mapState / buildContent: the homepage keeps it as its carousel state, the topic page as its
 * content below the header; ContentPresenter, whose article page ContentStyler maps too, as its result
 * state: a ContentState).
 */
sealed interface PageScreenContent : UiState, PageContent, ContentState {
    /**
     * The page's components, whether its topic is followed, and the callback an item with a
     * video version id the player refuses reports it to.
     */
    data class Loaded(
        val components: List<Any?>,
        val following: Boolean,
        val onInvalidVpid: Function1<String, Any?>?,
    ) : PageScreenContent

    /** The load failed: what failed (its error type and error). */
    data class Failed(val failure: FailedResult) : PageScreenContent
}
