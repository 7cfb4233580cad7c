package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowStateResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowsResponse

/**
 * The My Topics screen's wiring (EditTopicsFragment's InjectionRequest, kind 6, handed to the
 * application once its views are bound): the screen's view over the binding, the topics view
 * model from the app's factory, and the presenter that joins them. The view model loads the
 * followed and followable topics from the app's follows service and topics API. Other requests,
 * and any before the core graph exists, are left as they were (nothing is wired).
 */
object EditTopicsSetup {
    fun inject(app: SportApplicationImpl, request: InjectionRequest) {
        if (request.kind.toInt() != 6 || !app.coreInitialized) return
        val fragment = request.fragment as EditTopicsFragment
        val services = app.coreContext.services
        val model = ViewModelProvider(fragment, services)[TopicsFollowViewModel::class.java]
        model.followsSource = { loadTopics(services.dependencies) }
        val activity = fragment.requireActivity()
        val view = EditTopicsView(request.binding as EditTopicsBinding, fragment, {}, {
            activity.onBackPressedDispatcher.onBackPressed()
        }, DiscardDialogCallbacks { model.saveChanges() })
        val presenter = EditTopicsPresenter(model, view, object : EditTopicsDataSource {})
        presenter.closeCallback = { model.saveChanges() }
        fragment.presenter = presenter
    }

    /** The user's followed topics, in the follows service's order (follows.url), and the followable topics (follows.followableTopicsUrl). */
    private suspend fun loadTopics(dependencies: CoreDependencies) = withContext(Dispatchers.IO) {
        val followsService = dependencies.followsService as AppEnvironment
        val client = (followsService.first as DelegatingAdapter).delegate as FollowsClient
        val document = (client.fetcher.delegate as HttpFetcher).fetch(followsService.second as String)
        val followed = Moshi.Builder().build().adapter(FollowsResponse::class.java).fromJson(document)!!.data.follows
            .filter { it.followState == FollowStateResponse.FOLLOWED }
            .map { FollowableTopic(it.resourceId, it.title, it.hint, FollowState.FOLLOWED) }
        val topicsRepository = (dependencies.topicsToggles as ToggleProvider).parts[1] as TopicsRepository
        val url = dependencies.remoteConfig.currentConfig().followsConfig.followableTopicsUrl
        val followable = (topicsRepository.dataSource.value(url) as FollowableTopics).allItems
            .map { FollowableTopic(it.uasResourceId, it.preferredLabel, it.disambiguationHint, FollowState.UNFOLLOWED) }
        followed to followable
    }
}

/**
 * The topics view model (the first commit's AppViewModelFactory branch) over the app's graph: its
 * follow changes go to the user activity service, its topic search to the remote config's search
 * URL. The topics cache it is also given has no members (nothing reads it).
 */
fun CoreServices.topicsFollowViewModel(): TopicsFollowViewModel {
    val followRepository = FollowRepository(UasFollowSender(dependencies))
    val model = TopicsFollowViewModel(
        ResponseHolder(context, null, null),
        ConfigHolder6(followRepository, RequestConfig(null, null)),
        followRepository,
        ServiceHelper(TopicSearchRequest(), AnalyticsProvider.errorReporter.value as ErrorReporter, AppServiceHub(dependencies.remoteConfig)),
        CallbackSink(3),
        Logger5(13),
        context.resources,
        object : TopicsCache {}
    )
    // Each change of the followed list is saved at once: the list in its order, and each topic
    // that left it as its unfollow. The saved list is then the one the view model compares with
    // (hasChanges), so a change undone is saved too and back asks about nothing saved.
    var saved: List<String>? = null
    model.toggleControl.listeners.add { state ->
        if (state is LoadedState) {
            val ids = state.items.map { it.id }
            val gone = saved.orEmpty() - ids.toSet()
            saved = ids
            if (gone.isNotEmpty()) model.viewModelScope.launch {
                model.topicsUseCase.sendFollowChanges(gone.map { FollowChange(it, FollowChangeType.EVENT_UNFOLLOWED) })
            }
            model.saveChanges()
            model.followedTopics = state.items
        }
    }
    return model
}

/** Sends follow events to the user activity service's batch/follows (FollowBatchSender's batches of UAS follows). */
class UasFollowSender(private val dependencies: CoreDependencies) : FollowEventSender {
    override suspend fun send(events: List<FollowEvent>): Result<Any?> = sendFollows(events.map { UasFollow(it.topicId, it.action, it.analytics) })

    suspend fun sendFollows(follows: List<UasFollow>): Result<List<UasFollow>> {
        val activityService = (dependencies.followsAdapter as ServiceAdapter).service as ActivityService
        val uas = activityService.second as DataService
        val api = FollowsApi(uas.url!!, JsonProvider(Json), RequestInterceptor(0), RequestExecutor(OkHttpClient()))
        return FollowBatchSender(Dispatchers.IO, follows, api).sendFollowEvents(follows)
    }
}
