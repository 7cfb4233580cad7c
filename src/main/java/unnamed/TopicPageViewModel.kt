/*
 * Drives a topic page: it loads the page, marks its follow button with the user's follow state,
 * and publishes visibility, loading and content through StateFlows that are combined into uiState.
 * attach handles component actions. It can launch media and follow tasks and open a link, then
 * sends video items straight to the player, or else resolves the event through pageRepository into
 * a navigation or a reload. showPage remembers the route and launches a PageLoadTask. openContent
 * and refreshTopics store their result in pendingPage and pass it to updateState, and
 * getCurrentPage returns that result only when it is a WebPageInfo.
 */
package unnamed

import unnamed.PlumEventSink as PageTracker
import unnamed.HttpMethod as RequestMethod
import unnamed.DispatchFunction13 as FunctionRef
import unnamed.Transaction2 as UiEvent
import unnamed.PageChange as PageSelected
import unnamed.Route as UrlParcelable
import unnamed.LoadResult as CoroutineState
import unnamed.FailedResult as ContinuationOwner
import unnamed.TopicFollowState as FollowState
import unnamed.ContentStyler as ComponentHelper
import androidx.lifecycle.ViewModel as BaseViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.FollowButton
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class TopicPageViewModel(
    val activity: BaseActivity,
    val pageRepository: ComponentHelper,
    val topicRepository: ContentClient,
    val navigator: WebRouter,
    val analyticsTracker: MediaTracker,
    @JvmField
    val contentRouter: KeyNormalizer,
    topicFetcher: TopicFetcher,
    val followingStateRepository: FollowingStateRepository,
    val topicsApi: RequestSession,
    val config: FollowsManager,
    val sessionStore: PlayerInfo,
    val pageTracker: PageTracker,
) : BaseViewModel(), Combiner {

    /**
     * The topics API and, one before it in declaration order, the following-state repository, under
     * the field names ComposeLambda4's follow action reads them by (j, i; i is only null-checked there).
     */
    @JvmField val j: RequestSession = topicsApi
    @JvmField val i: FollowingStateRepository = followingStateRepository

    /** The session store the follow action asks whether a user is signed in (ComposeLambda4: k.e). */
    @JvmField val k: AuthSessionHolder = AuthSessionHolder.current()

    /**
     * Receives a PageSelected with the position id on every PageScrolledEvent.
     */
    var onNavigationEvent: ((Any?) -> Unit)? = null

    /**
     * Invoked at the end of openContent, after the page with its follow state has been rendered.
     */
    var onLoadedListener: (() -> Unit)? = null

    var onErrorCallback: ((Any?) -> Unit)? = null

    /**
     * Route of the last showPage call that had a route or a remembered one; showPage(null) reloads
     * it.
     */
    var lastPage: UrlParcelable? = null

    val topicFlow = MutableSharedFlow<Any>()

    val topicFlowReadOnly = topicFlow

    val followFlow = MutableSharedFlow<Any>()

    val followFlowReadOnly = followFlow

    /**
     * False whenever the state last passed to updateState is anything other than Idle.
     */
    val isTopicPageVisible = MutableStateFlow(true)

    val isLoading = MutableStateFlow(false)

    /**
     * Set by loadTopicKey and read by updateState when it builds content.
     */
    val isFollowing = MutableStateFlow(false)

    /**
     * Starts as EmptyContent and then holds the last non-null content that updateState built.
     */
    val errorState = MutableStateFlow<PageContent>(EmptyContent)

    val viewListener = TopicPageListener(this, 0)

    /**
     * Combines visibility, loading and content into the single flow that flow() returns, collected
     * in viewModelScope.
     */
    val uiState = Combiner.combine(
        isTopicPageVisible,
        isLoading,
        errorState,
        viewModelScope,
    )

    /**
     * Latest load result; getCurrentPage returns it only while it is a WebPageInfo.
     */
    var pendingPage: CoroutineState = Idle

    /**
     * Records the page view once for each ViewModel and registers a listener with the follows
     * manager.
     */
    init {
        pageTracker.analytics.trackView("topic_page_view")
        config.listener = TopicPageListener(this, 1)
    }

    override fun flow() = uiState

    override fun attach(event: UiEvent) {
        if (event is ComponentActionEvent) {
            val action = event.action
            val actionHandler = ActionHandler(this, 19)
            // Media, link and follow handling are independent checks, so one action can start all
            // three.
            if (action is ComponentsAction) {
                val items = action.items
                val values = items.map { it.value }
                val media = values.filterIsInstance<MediaItem>().firstOrNull()
                if (media != null) {
                    viewModelScope.launch(block = MediaTask(media, this, null, 11))
                }
                val link = values.filterIsInstance<LinkItem>().firstOrNull()
                if (link != null) {
                    actionHandler.handle(link, link.url, action.source)
                }
                // Any follow button among the values triggers this, and the first such button is
                // handed to FollowTask.
                if (values.filterIsInstance<FollowButton>().firstOrNull() != null) {
                    // This holds whenever a follow button was found, because values maps items one
                    // to one; for example, a single follow-button item gives a non-null first
                    // item.
                    val first = items.firstOrNull()
                    if (first != null) {
                        val followButton = values.filterIsInstance<FollowButton>().first()
                        pageTracker.onFollowAction()
                        viewModelScope.launch(block = FollowTask(this, followButton, null, 15))
                    }
                }
            }
            // A video item opens the player directly instead of the resolved action.
            val vpid = (action as? ComponentsAction)?.items?.let { items ->
                val videoKey = VideoScreen::class.simpleName ?: ""
                // Only the first item whose type matches the VideoScreen class name, ignoring
                // case, is checked; if its value is not a VideoItem there is no vpid.
                val item = items.firstOrNull { it.type.equals(videoKey, ignoreCase = true) }
                (item?.value as? VideoItem)?.vpid
            }
            if (vpid != null) {
                // Returning here means the event never reaches pageRepository.resolve.
                contentRouter.navigate(VideoRoute(vpid, ""))
                return
            }
            // A null result, or any result other than navigate or reload, ends handling here.
            val result = pageRepository.resolve(event)
            if (result != null) {
                if (result is NavigateResult) {
                    navigator.navigate(result.destination)
                    topicRepository.trackNavigation(result.tracking)
                    return
                }
                if (result is ReloadResult) {
                    // A null route makes showPage reload lastPage.
                    showPage(null)
                    return
                }
            }
        } else if (event is PageScrolledEvent) {
            val position = event.position
            onNavigationEvent?.invoke(PageSelected(position.id))
            val page = getCurrentPage()
            if (page != null) {
                val lastIndex = page.components.size - 1
                val index = position.index
                // Indices outside the components are ignored; an empty page gives lastIndex -1, so
                // every index is skipped.
                if (index in 0..lastIndex) {
                    // Passes the relative position of the selected page to the playback session.
                    val progress = if (lastIndex > 0) index.toFloat() / lastIndex else 1f
                    val session = topicRepository.playbackSession
                    if (session != null) {
                        val controller = session.controller
                        // The seek is posted to the controller instead of running inside this
                        // call.
                        controller.post(SeekTask(controller, progress, 2))
                    }
                }
            }
        }
    }

    override fun source(): MutableStateFlow<Boolean> = isLoading

    /**
     * Uses the id of the first TopicHeader's topic; with no header, null is passed to isFollowing.
     */
    suspend fun loadTopicKey(page: WebPageInfo) {
        val components = page.components
        var topicId: String? = null
        if (components.any { it is TopicHeader }) {
            topicId = components.filterIsInstance<TopicHeader>().firstOrNull()?.topic?.id
        }
        isFollowing.value = followingStateRepository.isFollowing(topicId)
    }

    fun showPage(url: UrlParcelable?) {
        // A null argument reuses lastPage; if both are null, nothing happens.
        val page = url ?: lastPage
        if (page != null) {
            lastPage = page
            topicRepository.setPageUrl(page.url)
            viewModelScope.launch(block = PageLoadTask(this, page, null, 13))
        }
    }

    suspend fun refreshTopics(
        topicKey: String,
        topicUrl: ContinuationOwner
    ) {
        // Reports the failure's cause under the topics area as a GET, then stores the failed
        // result and builds content from it.
        val cause = topicUrl.error?.cause
        topicRepository.errorReporter.report(cause, topicKey, ApiArea.TOPICS, RequestMethod.GET)
        pendingPage = topicUrl
        updateState(topicUrl)
    }

    suspend fun openContent(
        page: UrlAndSearchMetadata,
        initialUrl: WebPageInfo
    ) {
        topicRepository.prepare(page.id)
        topicRepository.load(page.id, page.title, page.section, initialUrl.tags)
        val metadata = initialUrl.metadata
        val pageId = metadata.pageId
        val pageType = metadata.pageType
        // The playback session is created only once; later loads keep the existing one.
        if (topicRepository.playbackSession == null) {
            topicRepository.playbackSession =
                topicRepository.sessionFactory.create(pageId, pageType, ListPosition.INDEX)
        }
        // The page is rendered first with the follow button in its loading state, then again once
        // the follow state is known, so each load makes two updateState calls.
        updateState(withFollowState(initialUrl, FollowState.Loading))
        pendingPage = fetchFollowingState(initialUrl)
        updateState(pendingPage)
        onLoadedListener?.invoke()
    }

    /**
     * The current page as the page menu reads it from Java under this name (MenuItemHandler: an
     * ArticleResult whose page is the item to open): the loaded page's components and trackers, and
     * the topic page's URL as its page (the loaded page shows no title, so it is blank).
     */
    @JvmName("getCurrentPage")
    fun currentArticle(): ArticleResult? {
        val info = getCurrentPage() ?: return null
        val url = lastPage?.url
        val trackers = info.trackingEvents.orEmpty()
            .filterIsInstance<uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker>()
        // With no lastPage, the result carries a null page but still has the components and
        // trackers.
        return ArticleResult(url?.let { WebPage("", it) }, info.components, trackers)
    }

    @JvmName("getCurrentPageInfo")
    fun getCurrentPage(): WebPageInfo? {
        val page = pendingPage
        if (page is WebPageInfo) {
            return page
        }
        return null
    }

    /**
     * Returns a copy whose components have the follow state applied by the topics API.
     */
    fun withFollowState(
        page: WebPageInfo,
        state: FollowState
    ): WebPageInfo {
        return page.copy(components = topicsApi.applyFollowState(state, page.components))
    }

    suspend fun fetchFollowingState(
        webPage: WebPageInfo
    ): WebPageInfo {
        val components = webPage.components
        var followId: String? = null
        if (components.any { it is TopicHeader }) {
            followId = components.filterIsInstance<TopicHeader>().firstOrNull()?.followItem?.id
        }
        val followedIds = config.store.getFollows().map { it.id }
        // For stored follow ids ["a", "b"] and followId "b", the state is Following; any other id
        // gives Follow.
        val state = if (followedIds.any { it == followId }) FollowState.Following else FollowState.Follow
        return webPage.copy(components = topicsApi.applyFollowState(state, webPage.components))
    }

    fun updateState(state: CoroutineState) {
        // Callable reference to this instance's reportInvalidVPID(String), which is handed to
        // buildContent.
        val reportInvalidVpid = FunctionRef(
            1,
            this,
            TopicPageViewModel::class.java,
            "reportInvalidVPID",
            "reportInvalidVPID(Ljava/lang/String;)V",
            0,
            18
        )
        val following = isFollowing.value
        // Content is built with the current isFollowing value; a null result keeps the previous
        // errorState.
        val content = pageRepository.buildContent(state, reportInvalidVpid, true, following)
        if (content != null) {
            errorState.value = content
        }
        isTopicPageVisible.value = state == Idle
    }
}
