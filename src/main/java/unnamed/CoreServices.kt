package unnamed

import retrofit2.converter.kotlinx.serialization.asConverterFactory
import uk.co.quarator.sport.telemetry.network.MonitoringApi
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.quarator.android.sportdatamodule.api.SportArticleApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uk.co.quarator.nswapps.schema2rubik.AppTopicResponseRubik
import androidx.preference.PreferenceManager
import uk.co.quarator.android.sport.connectivity.ConnectivityChecker
import uk.co.quarator.android.sport.feature.FeatureRegistry
import uk.co.quarator.android.sport.feature.notification.NotificationsFeature
import uk.co.quarator.sport.allsport.networkapi.AllSportResponse
import uk.co.quarator.android.sportdatamodule.api.NotificationDataApi

/**
 * The app's use cases over the core dependencies. The screens' dispatched set-ups
 * (SportApplicationAware.dispatchAction: ScreenSetupAction, LambdaAdapter2) take them as the
 * factory of their view models, which are built here from the core graph.
 */
class CoreServices(val context: Context, val dependencies: CoreDependencies) : ShareEvent(ShareEvent.Payload(null)), ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ContentRootViewModel::class.java -> {
            val tabs = tabs()
            ContentRootViewModel(tabs, routes(tabs), AnalyticsProvider.lazySender.value as PairHolder)
        }
        NavigationViewModel::class.java -> navigationViewModel()
        MenuViewModel::class.java -> MenuViewModel(dependencies.menuService as CompositeService, UrlSettings.urlPreferences, ComposeHelpers2.createPreferences(context))
        GroupNotificationViewModel::class.java -> GroupNotificationViewModel(TaggedWrapper(alertTopics, 0.toByte()))
        ToggleNotificationsViewModel::class.java -> ToggleNotificationsViewModel(alertTopics)
        NotificationsViewModel::class.java -> NotificationsViewModel(alertTopics)
        PageViewModel::class.java -> PageViewModel(
            ResponseHolder(null, { dependencies.remoteConfig.currentConfig().whatsnewConfig }, PreferenceManager.getDefaultSharedPreferences(context))
        )
        AppsFlyerViewModel::class.java -> AppsFlyerViewModel()
        SearchViewModel2::class.java -> allSportViewModel()
        HomepageViewModel::class.java -> homepageViewModel()
        ComponentBundle::class.java -> videoComponents()
        OnboardingViewModel::class.java -> OnboardingViewModel(UrlSettings.urlPreferences, onboarding, urlStore, object : SportDataSource {})
        TopicsFollowViewModel::class.java -> topicsFollowViewModel()
        PageViewTracker::class.java -> webPageViewModel()
        NotificationViewModel::class.java -> notificationViewModel()
        ActionHost::class.java -> ActionHost()
        LayoutViewModel::class.java -> LayoutViewModel(UpsellInteractor())
        else -> throw IllegalArgumentException("No view model " + modelClass.name + " in the core services")
    } as T

    /** The alert topics: the notifications document the app's notification data API reads, at the remote config's URL. */
    private val alertTopics: AlertTopicRepository by lazy {
        val source = (dependencies.notificationSubscriptions as NotificationSubscriptions).service.second as CachedApiSource
        AlertTopicRepository(
            source,
            { dependencies.remoteConfig.currentConfig().notificationsConfig.url },
            PreferenceUtils.defaultPreferences(context)
        )
    }

    /**
     * The full-screen video's components (VideoPlayerFragment's set-up): the app's player (SMPBuilder
     * builds it for the graph with the decoder factory that asks the media selector for the video's
     * stream), which the media service's session follows; the screen is
     * online when the device's network is. Nothing in the tree builds a TelemetrySender for it.
     */
    private fun videoComponents(): ComponentBundle {
        val player = dependencies.playerFactory.player.player as ImageTarget
        val connectivity = ConnectivityChecker(context)
        val online = object : DataRepository {
            override fun isConnected() = connectivity.isConnected
        }
        return ComponentBundle(VideoController(player, null, context, null), null, online)
    }

    /**
     * The web page's view model (WebPageFragment's set-up): the page's links open through the routes;
     * the navigation state, the remote config, the playback router, the device's connectivity, the
     * clock the page loads with, the app's telemetry sender (a page's HTTP error, a gone renderer); its dwell tracking ends with the page's "dwell-disposal" stat; its
     * config is the remote config and its settings the local feature toggles. What else the first
     * commit's factory hands it no job of the page reads here: null.
     */
    private fun webPageViewModel() = PageViewTracker(
        null, routes(tabs()), navigationState, AppServiceHub(dependencies.remoteConfig), playbackRouter, ListenerRegistry,
        PageTrackerService { reason -> StatEvent().sendSearchStat(reason) }, ConnectivityChecker(context), telemetrySender, null,
        ClockSource(), PlayerInfo(uk.co.quarator.android.sport.tracking.v2.push.PushTracking.getInstance(context)), null
    ).apply {
        config = WebPageConfig(null, dependencies.remoteConfig)
        htmlHandler = CookieManagerWrapper(null, 0).also {
            it.config = ConfigHolder(dependencies.remoteConfig.sectionUrls()).apply { flags = ToggleStore(PreferenceUtils.defaultPreferences(context)) }
        }
    }

    /** A topic page's view model is built for its page (the fragment asking), the My Sport tab's ObserverHolder for its tab (LambdaDispatcher3 kind 11); the others as above. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (modelClass == TopicPageViewModel::class.java) topicPageViewModel(extras[VIEW_MODEL_STORE_OWNER_KEY] as Fragment) as T
        else if (modelClass == ObserverHolder::class.java) ObserverHolder(ListenerHost.signInState(AuthToolkitUtils.getAuthManager().authSession, extras[VIEW_MODEL_STORE_OWNER_KEY] as Fragment)) as T
        else create(modelClass)

    /** The bottom bar's tabs (ValueMapper2 kind 20); Shorts shows when the remote config says so. */
    private fun tabs(): NavigationTabs =
        ValueMapper2(20.toByte()).invoke(dependencies.remoteConfig.currentConfig().psfvConfig.showTab) as NavigationTabs

    /** Turns a URL into its route: the tabs' own URLs, the instructions and the remote config's router rules. */
    private fun routes(tabs: NavigationTabs): HomepageController =
        HomepageController(RouteResolver(dependencies.remoteConfig, tabs), null)

    /** The URL preferences' store: the current URL ("currentUrl") and the start page setting, in the default preferences. */
    private val urlStore: PreferenceStore by lazy { UrlSettings.urlPreferences.store!! }

    /** The app's URL history: the URLs of the route stack, the last one kept as the current URL. */
    private val urlHistory: TaggedHolder2 by lazy {
        TaggedHolder2(urlStore, urlStore, ConfigHolder(dependencies.remoteConfig.sectionUrls()))
    }

    /** The app's route stack, with its URL history. */
    private val navigationState: AppServiceHelper by lazy { AppServiceHelper(urlHistory) }

    /**
     * The app's playback router (a Player2): the navigation stops it on each tab route
     * (ActionDispatcher3) and the web pages select their service in it. No player core is in the
     * build (README: media playback), so its media controller and child services are each the
     * idle playback service (SharedComponentHolder kind 10), which does nothing and reports STOPPED.
     */
    val playbackRouter: PlaybackServiceRouter by lazy {
        PlaybackServiceRouter(SharedComponentHolder(context), SharedComponentHolder(context), SharedComponentHolder(context))
    }

    /** The ads feature (GamaAds): the content root starts it, the pages' advert blocks ask it for their ads. */
    val gama: GamaAds by lazy { GamaAds(ServicesConfigSource(dependencies.remoteConfig)) }

    /**
     * The content root's navigator over the app's route stack. Nothing in the tree reads its
     * resolver or dispatcher, nor builds an ApplicationState or a TelemetrySender for it: those
     * are null.
     */
    private fun navigationViewModel(): NavigationViewModel {
        val remoteConfig = dependencies.remoteConfig
        val reviewPrompt = dependencies.reviewPromptManager as ReviewPromptManager
        return NavigationViewModel(
            routes(tabs()),
            navigationState,
            urlHistory,
            urlStore,
            AnalyticsProvider.errorReporter.value as ErrorReporter,
            DependencyProvider(13.toByte()).invoke() as RequiredDependency,
            null,
            AnalyticsService(),
            playbackRouter,
            AppRatingTracker(remoteConfig.config, reviewPrompt.loader.source, AutofillNotifier2(reviewPrompt.usage.preferences)),
            MultiHolder2(ServicesConfigSource(remoteConfig), gama),
            RouteLogger(dependencies.deviceInfo, null, null),
            null
        )
    }

    /**
     * The All Sport page's view model. Its load is the app's all-sport repository, mapped to the
     * page's content with the remote config's search settings, and told offline from other
     * failures by the connectivity checker. Clicks on a URL go through a path router (the
     * AttributeReader router role) whose one route is the app's: the URL's route from the route
     * resolver, dispatched to the navigation (a URL with none opens nothing);
     * the page's search bus holds the remote config. The app's analytics sender and search stats
     * session track it, and its logger is the app's.
     */
    private fun appRoutes() = RouteMatcher { url -> routes(tabs()).routeFor(url)?.let { route -> RouteMatch { ActionDispatcher3.dispatch(route) } } }

    private fun allSportViewModel(): SearchViewModel2 {
        val remoteConfig = dependencies.remoteConfig
        val repository = dependencies.allSportRepository as AllSportRepository
        val mapper = AllSportContentMapper { response -> repository.mapper.map(response as AllSportResponse, remoteConfig.currentConfig().searchConfig) }
        val search = remoteConfig.currentConfig().searchConfig
        return SearchViewModel2(
            TopicCarousel2(repository, mapper, NetworkStatus(ConnectivityChecker(context))),
            AttributeReader(PathNormalizer { path -> path }, listOf(appRoutes()), 11.toByte()),
            object : SearchRouter {},
            HomeTracker(AnalyticsProvider.core(), AnalyticsProvider.sessionManager()),
            // The page's signed-in requests (its search request, RequestFunction) go through the sign-in toolkit's client.
            WrappedValue2(AuthHttpClient.of(AuthToolkit.instance)),
            MessageHandlerMap(remoteConfig),
            object : SearchDependencies { override val logger: LoggerHolder = Log.logger },
            SearchSettings(search.enabled, search.integratedUrl, null)
        )
    }

    /**
     * The Home tab's view model, with the values the first commit's view-model factory gives it
     * (AppViewModelFactory's homepage branch) taken from the app's graph. Its repository loads the
     * personalised homepage (AttributeReader's homepage loader: the remote config's
     * personalisedHomepage URL for the homepage tab's page, decoded as an ABL response) over the
     * graph's fetcher; its refresh settings and URLs are the remote config's.
     */
    private fun homepageViewModel(): HomepageViewModel {
        val remoteConfig = dependencies.remoteConfig
        val settings = AppServiceHub(remoteConfig)
        val fetcher = (dependencies.fetcherHolder as AppModuleHolder).module as HttpFetcher
        val json = JsonClient(JsonBodyConverter(JsonFactory.create(JsonConfigurator.DEFAULT), 16.toByte()))
        val loader = AttributeReader(ReaderRequest(json, fetcher), ServicesConfigSource(remoteConfig), HomepageMapper)
        val repository = NotificationBuilderHelper()
        repository.configSource = settings
        repository.homepageSource = NotificationBuilderHelper.HomepageSource { loader.loadHomepage() as LoadResult }
        val refreshConfig = DelegatingAdapter(0.toByte())
        refreshConfig.delegate = settings
        return HomepageViewModel(
            repository,
            routes(tabs()),
            customiseTopics,
            refreshConfig,
            ContentStyler(null, null),
            ContentClient(null, null, null, null, customiseTopics, null, null, null),
            MultiTypeHolder3(0.toByte()),
            PlumEventSink(null, null, 1),
        )
    }

    /**
     * An article or live page's presenter (the native article page, ContentPageFragment). Its page
     * source loads the page with the article feature's API (the article role of
     * ArticleSearchController: the test header when the toggle says so, failures reported to the
     * app's error reporter) and its router opens links as the homepage's does. Its session keeps the
     * scroll depth in the default preferences and times the load on the app's analytics sender, which
     * also sends its search statistics. Its [navigator] is the content root's (the menu controller's);
     * the telemetry sender, analytics adapter and overlay launcher it is built with are the app's
     * (nothing in it reads them).
     */
    fun contentPresenter(navigator: KeyNormalizer): ContentPresenter {
        val remoteConfig = dependencies.remoteConfig
        val articleParts = ((dependencies.articleFeature as ArticleFeature).dependencies.repository as SportRepository).parts
        val loader = ArticleSearchController(
            articleParts[0] as CoroutineDispatcher,
            articleParts[1] as SportArticleApi,
            ReporterProvider(lazy { AnalyticsProvider.errorReporter.value as ErrorReporter }),
            ToggleProvider(context),
        )
        val controller = DependencyContainer()
        controller.session = ContentSession(PreferenceUtils.defaultPreferences(context), PageLoadTracker(AnalyticsProvider.core()))
        controller.settings = ContentStats(AnalyticsProvider.core())
        val telemetry = TelemetrySender(
            TelemetryHub(null, null), BootstrapQueue(), AppServiceHub(remoteConfig), telemetryEnvironment,
            ModuleContext(null, null), object : UserAnalytics { override fun isEnabled() = false }, TaggedHolder2(0.toByte())
        )
        return ContentPresenter(
            ArticlePageSource(loader), controller, telemetry, navigator, ContentStyler(null, null),
            DelegatingAdapter(0.toByte()), routes(tabs()), OverlayIntentLauncher(0.toByte()),
        )
    }

    /**
     * The app's telemetry sender: a metric goes to the remote config's monitoring URL over the shared
     * client (MonitoringApi), as its monitoring section switches and samples it, while the user's
     * tracking setting is on; the URL history gives the page before.
     */
    val telemetrySender: TelemetrySender by lazy {
        val fetcher = (dependencies.fetcherHolder as AppModuleHolder).module as HttpFetcher
        val api = RetrofitFactory.builder(JsonFactory.create(JsonConfigurator.DEFAULT).asConverterFactory(RetrofitFactory.JSON_TYPE),
            fetcher.config.httpClient).build().create(MonitoringApi::class.java)
        TelemetrySender(
            TelemetryHub(api, null, null, ConfigProvider(dependencies.remoteConfig)), BootstrapQueue(),
            AppServiceHub(dependencies.remoteConfig), telemetryEnvironment, ModuleContext(null, null),
            object : UserAnalytics { override fun isEnabled() = AnalyticsProvider.get()?.client?.settings?.isTrackingEnabled() == true },
            urlHistory,
        )
    }

    /** The telemetry settings: the app's feature toggles, and whether the build is a release build (its build type). */
    private val telemetryEnvironment = object : TelemetryEnvironment {
        override val secondary = object : FeatureFlagHolder {
            override val featureFlags = ToggleStore(PreferenceUtils.defaultPreferences(context))
        }

        override fun isRelease() = CookieManagerWrapper.isRelease()
    }

    /**
     * A topic page's view model, in the places of the first commit's factory's topic branch: its page's
     * activity; the page content mapper; the page client, which loads a topic page as the app's topic
     * response ([AppTopicResponseRubik], at the page's URL over the graph's fetcher) and maps its items
     * to content blocks as the homepage's are (a failure to connect is a NO_NETWORK failure, an HTTP
     * error or a document that does not decode a GENERIC one); the app's navigator and routes; the app's Echo tracker;
     * the content root's navigator (its controller's), which opens a video item's player route; the
     * follows of the user activity service as both the following-state repository and the follows
     * store; the follow-state writer; and the page's event sink.
     */
    private fun topicPageViewModel(page: Fragment): TopicPageViewModel {
        val fetcher = (dependencies.fetcherHolder as AppModuleHolder).module as HttpFetcher
        val json = JsonFactory.create(JsonConfigurator.DEFAULT)
        val pages = object : ContentClient.PageSource {
            override suspend fun fetch(url: String): LoadResult = withContext(Dispatchers.IO) {
                try {
                    val response = json.decodeFromString(AppTopicResponseRubik.serializer(), fetcher.fetch(url))
                    val mapper = DelegatingAdapter2(MapperContext(false, null))
                    val blocks = response.contentItems.mapNotNull { mapper.mapContentItem(it) }
                    WebPageInfo(blocks, WebPageInfo.Page(response.metadata.name, null), WebPageInfo.Metadata(null, null), response.trackers, null)
                } catch (e: java.io.IOException) {
                    FailedResult(if (e is StatusCodeException) LinkCategory.GENERIC else LinkCategory.NO_NETWORK, Error(e))
                } catch (e: Exception) {
                    FailedResult(LinkCategory.GENERIC, Error(e))
                }
            }
        }
        val follows = TopicFollows((dependencies.followsAdapter as ServiceAdapter).service as ActivityService)
        val root = generateSequence(page) { it.parentFragment }.filterIsInstance<ContentRootFragment>().first()
        return TopicPageViewModel(
            page.requireActivity() as BaseActivity,
            ContentStyler(null, null),
            ContentClient(null, null, pages, null, customiseTopics, null, null, null).also { it.errorReporter.telemetry = telemetrySender },
            routes(tabs()),
            AnalyticsProvider.core().tracker,
            (root.controller as MenuController).listener,
            object : TopicFetcher {},
            follows,
            RequestSession(),
            FollowsManager(follows),
            PlayerInfo(null as Any?),
            PlumEventSink(null, null, 1),
        )
    }

    /**
     * The user's follows at the user activity service (the service the follows editor sends its
     * changes to): read as its follows' activity events, changed by a follow or unfollow event sent
     * to its batch of follows. A read that fails gives no follows.
     */
    private class TopicFollows(service: ActivityService) : FollowingStateRepository, FollowsManager.Store {
        private val uas = service.second as DataService
        @Suppress("UNCHECKED_CAST")
        private val decorators = service.first as List<RequestDecorator>
        private val url = uas.url!!.trimEnd('/')

        override suspend fun isFollowing(topicId: String?): Boolean = getFollows().any { it.id == topicId }

        override suspend fun getFollows(): List<TopicRef> = withContext(Dispatchers.IO) {
            try {
                val items = JSONObject(uas.fetcher!!.fetch("$url/follows", decorators)).getJSONArray("items")
                (0 until items.length()).map { TopicRef(items.getJSONObject(it).getString("resourceId")) }
            } catch (e: Exception) {
                DebugLog.log("Follows not loaded: $e")
                emptyList()
            }
        }

        override suspend fun setFollowed(id: String, followed: Boolean) {
            val event = JSONObject().put("resourceId", id).put("resourceType", "topic")
                .put("action", if (followed) "follow" else "unfollow").put("actionContext", JSONObject.NULL).put("metaData", JSONObject.NULL)
            withContext(Dispatchers.IO) { uas.fetcher!!.post("$url/batch/follows", JSONArray().put(event).toString(), decorators) }
        }
    }

    /**
     * Onboarding's host (AppViewModelFactory: dependencies.onboardingRepository), the first commit's ArticleSearchController
     * kind 4: its items are the followable topics (the topics API, at the remote config's follows.followableTopicsUrl), its
     * follows go to the user activity service in FollowBatchSender's batches; onboarding groups no My Sport items.
     */
    val onboarding by lazy {
        val topics = (dependencies.topicsToggles as ToggleProvider).parts[1] as TopicsRepository
        val followable = object : ItemsSource {
            override suspend fun fetch(): FetchResult = topics.getTopics().fold({ FetchSuccess(it) }, { FetchFailure(it) })
            override fun isEnabled() = true
        }
        ArticleSearchController(followable, MySportSource(Dispatchers.IO) { emptyList() }, object : FollowsSettings {},
            kotlinx.coroutines.SupervisorJob() + Dispatchers.Main, FollowsRepository(UasFollowSender(dependencies)))
    }

    /** The customise-topics feature's action tracker: each action goes to the app's analytics reporter. */
    private val customiseTopics = object : CustomiseTopics {
        override val tracker = object : CustomiseTopics.Tracker {
            override fun newProperties(): MutableMap<String, List<String>> = LinkedHashMap()

            override fun trackAction(action: String, name: String, properties: MutableMap<String, List<String>>) {
                AnalyticsHub.reporter?.track(name, action, properties)
            }
        }
    }

    /**
     * The integrated search's configuration: held from the remote config's search switch until the
     * first search fetches the search's own document at its integratedUrl (EventRepository.refresh).
     */
    private val searchConfig: EventRepository by lazy {
        val search = dependencies.remoteConfig.currentConfig().searchConfig
        val client = okhttp3.OkHttpClient()
        EventRepository(RemoteConfigValues(search.enabled, "", "", 0L, 0L)) {
            client.newCall(okhttp3.Request.Builder().url(search.integratedUrl).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("Search config: HTTP " + response.code)
                kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
                    .decodeFromString(RemoteConfigValues.serializer(), response.body!!.string())
            }
        }
    }

    /** The All Sport page's search; a tapped result goes to [events], the page's event sink. */
    fun searchViewModel(events: Sink2): SearchViewModel {
        val config = searchConfig
        val api = PreferenceStore3(okhttp3.OkHttpClient(), config)
        return SearchViewModel(SearchResultsParser(api, config, ScoreMapper()), ScoreSource(), LocalCache(events), config, EventCache())
    }
}
