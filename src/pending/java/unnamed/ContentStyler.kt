package unnamed

/**
 * The page content mapper of the homepage and topic page view models: AppViewModelFactory builds
 * it as ContentStyler(docosphereConfigProvider, themeResolver) for both; HomepageViewModel names
 * it ContentMapper (mapEvent, mapState), TopicPageViewModel ComponentHelper (resolve,
 * buildContent); both import it under those names (the first-commit unnamed.ContentMapper is the
 * schema-to-model mapper, another class; ComponentHelper's other role, the ad query-map parser of
 * SuspendTask2, is another shape too).
 * mapState / buildContent map a load result to the screen's state: a loaded page is shown with
 * its components, a failed load as the failure; any other result (still loading, nothing yet)
 * maps to null and the screen keeps its state. Their original bodies are not shown.
 * Not written: mapEvent / resolve (a UI event to an effect): no body in the tree shows which
 * events lead where.
 */
class ContentStyler(
    @JvmField val docosphereConfigProvider: Any?,
    @JvmField val themeResolver: Any?,
) {
    /** The homepage's state for [result] ([onInvalidVpid] hears a refused video version id). */
    fun mapState(result: LoadResult, onInvalidVpid: Function1<String, Any?>?): PageScreenContent? =
        buildContent(result, onInvalidVpid, false, false)

    /**
     * The topic page's content for [state]; with [withFollowState], whether its topic is
     * [following] is kept with it.
     */
    fun buildContent(
        state: LoadResult,
        onInvalidVpid: Function1<String, Any?>?,
        withFollowState: Boolean,
        following: Boolean,
    ): PageScreenContent? = when (state) {
        is WebPageInfo -> PageScreenContent.Loaded(state.components, withFollowState && following, onInvalidVpid)
        is FailedResult -> PageScreenContent.Failed(state)
        else -> null
    }
}
