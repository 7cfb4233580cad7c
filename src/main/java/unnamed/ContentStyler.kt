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
 * ContentPresenter's repository is this mapper too (resolveAction, mapState: an article page is
 * shown with its items). mapEvent / resolve / resolveAction turn a screen's event into what the
 * view model does next; which events lead where is not shown: an event that carries an app link
 * (Link2) opens it with its trackers, one that is itself a reload request reloads the page, and
 * any other event asks for nothing (null).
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
        is ArticleResult -> PageScreenContent.Loaded(state.items, withFollowState && following, onInvalidVpid)
        is FailedResult -> PageScreenContent.Failed(state)
        else -> null
    }

    /**
     * The homepage's effect of a component event (HomepageViewModel.attach), or null for none: a
     * component event carrying an app link opens it as an article with the event's trackers, one
     * carrying a link target hands it to the screen; an AvEvent (a player analytics event) asks
     * for nothing. The original body is not shown.
     */
    fun mapEvent(event: Any?): HomepageEffect? {
        if (event !is ComponentScrollEvent) return null
        return when (val value = event.scrollInfo) {
            is Link2 -> ArticleLink(value, event.trackedEvents.filterIsInstance<TelemetryEntry>())
            is LinkTarget -> LinkClick(value)
            is HomepageEffect -> value
            else -> null
        }
    }

    /**
     * The topic page's result of a component action (TopicPageViewModel.attach): an app link
     * (the action itself, or the first among its components' values) is a [NavigateResult] with
     * the link's trackers; a reload request is [ReloadResult]; anything else null. The original
     * body is not shown.
     */
    fun resolve(event: ComponentActionEvent): Any? {
        val action = event.action
        val link = if (action is ComponentsAction) {
            action.items.map { it.value }.filterIsInstance<Link2>().firstOrNull()
        } else {
            action as? Link2
        }
        return when {
            link != null -> NavigateResult(link, link.trackers)
            action === ReloadResult || action === ReloadAction || action === RefreshSignal -> ReloadResult
            else -> null
        }
    }

    /**
     * The content screen's action for a response (ContentPresenter.attach): a failed response
     * shows the overlay again and reloads the page ([ReloadAction]); a success or an empty
     * response asks for nothing more (its trackers were sent by the screen). The original body is
     * not shown.
     */
    fun resolveAction(msg: ResponseReceived): Any? = when (msg.response) {
        is ErrorResponse -> ReloadAction
        else -> null
    }
}
