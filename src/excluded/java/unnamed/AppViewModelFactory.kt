/*
 * Builds view models on request by matching the requested Class exactly and calling that type's
 * constructor. The collaborators come from AppDependencies, ServiceLocator and
 * UrlPreferencesHolder. Each create call first builds a shared set of local helpers, such as
 * preferences, styling and mapper configuration, a theme resolver bound to the context, and ad,
 * event and notification helpers. Only the branch that runs then uses some of them, so no call
 * reuses what an earlier call built. An unknown type is passed to Logger3.raise, and null follows
 * if that call returns.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import uk.co.quarator.smpan.SMPBuilder

/**
 * context supplies the theme, resources, system services and the player's Android context, and
 * dependencies supplies most of the long-lived collaborators.
 */
class AppViewModelFactory(val context: Context, val dependencies: AppDependencies) : ViewModelFactory {
    /**
     * Every branch calls a constructor, so each call returns a new instance, even for a type
     * requested before; holding on to a result is up to the caller.
     */
    override fun create(type: Class<*>, creationExtras: CreationExtras): ViewModelBase? {
        // PreferencesViewModel and NotificationChannelsViewModel get these preferences directly;
        // every other use wraps them in PreferencesDataSource with 0.
        val prefs = PreferencesProvider.getDefault(context)

        // Built with false as its third argument and shared by LoginViewModel and ImageViewModel;
        // ResourcesViewModel takes dependencies.timedKeyProvider instead.
        val timedKeyProvider = TimedKeyProvider(dependencies.appConfigProvider, dependencies.appInfoProvider, false)

        val stylingFeatureFlags = ServiceLocator.featureFlagProvider()
        val stylingEnhancements = ServiceLocator.enhancements.value
        // Filled in by setters, so all three assignments have run before it is handed on; only
        // TrackingViewModel receives it, and ComponentHelper takes dependencies.stylingContext.
        val stylingContext = StylingContext()
        stylingContext.featureFlagProvider = stylingFeatureFlags
        stylingContext.enhancements = stylingEnhancements
        stylingContext.themeResolver = dependencies.baseThemeResolver

        val mapperFeatureFlags = ServiceLocator.featureFlagProvider()
        val notificationSettings = NotificationSettingsProvider(ServiceLocator.notificationSettingsStore())
        val mapperEnhancements = ServiceLocator.enhancements.value
        val settingsRepository = SettingsRepository(PreferencesDataSource(prefs, 0))
        // A UiComponentConfig configured through setters, used only by ArticleLoader;
        // ComponentBundle builds a separate UiComponentConfig through a four-argument constructor.
        val articleUiStylingMapper = UiComponentConfig()
        articleUiStylingMapper.featureFlagProvider = mapperFeatureFlags
        articleUiStylingMapper.notificationSettings = notificationSettings
        articleUiStylingMapper.enhancements = mapperEnhancements
        articleUiStylingMapper.themeResolver = dependencies.baseThemeResolver
        articleUiStylingMapper.settingsRepository = settingsRepository

        // Bound to the theme of this factory's context, unlike dependencies.baseThemeResolver;
        // ThemeViewModel, TrackingViewModel and every ContentStyler built below use it.
        val themeResolver = ThemeResolver(context.theme)
        // Only AdsViewModel receives it; it combines the configured ad units with a fixed
        // AdCategory and an analytics helper built from app info.
        val stickyBannerAdUnitIdFactory = StickyBannerAdUnitIdFactory(
            dependencies.adUnitConfig,
            AdCategory(2),
            AdAnalyticsHelper(dependencies.appInfoProvider)
        )

        val component = dependencies.coreModule.component
        // A new sink is made per call and given to whichever of WebPageViewModel,
        // TopicPageViewModel or HomepageViewModel is being built.
        val plumEventSink = PlumEventSink(dependencies.analyticsLoggerFactory, component, 1)

        val notificationManager = context.getSystemService(NotificationManager::class.java)

        // Receives the device's API level from Build.VERSION.SDK_INT along with the manager; only
        // NotificationChannelsViewModel uses the result.
        val notificationChannels = NotificationChannels(component, notificationManager, Build.VERSION.SDK_INT)

        // Matching is by Class equality, so a subclass of a listed type falls to the else branch
        // and never reaches its parent's constructor.
        return when (type) {
            // Takes URL preferences from dependencies, as OnboardingViewModel does;
            // LoginViewModel, PreferencesViewModel, TopicPageViewModel and EventSink2 read
            // UrlPreferencesHolder instead.
            StartupViewModel::class.java -> StartupViewModel(
                dependencies.appConfigProvider,
                dependencies.urlPreferences,
                dependencies.preferencesStore
            )
            // User details and login state are read from ServiceLocator at creation time, and each
            // LoginViewModel gets a new OnboardingUrlLoader.
            LoginViewModel::class.java -> LoginViewModel(
                dependencies.appState,
                dependencies.eventSink,
                UrlPreferencesHolder.urlPreferences,
                dependencies.authClient,
                ServiceLocator.userDetails.value,
                ServiceLocator.loginState.value,
                timedKeyProvider,
                dependencies.contentStyler,
                dependencies.featureFlags,
                dependencies.articleDataSource,
                dependencies.baseThemeResolver,
                OnboardingUrlLoader(
                    dependencies.componentHelper,
                    dependencies.urlProvider,
                    dependencies.appState,
                    dependencies.analyticsLogger
                ),
                dependencies.pageCache
            )
            AppInfoViewModel::class.java -> AppInfoViewModel(
                dependencies.appConfigProvider, dependencies.analyticsLogger, dependencies.appInfoProvider
            )
            PreferencesViewModel::class.java -> PreferencesViewModel(
                prefs,
                dependencies.connectivityProvider,
                ServiceLocator.featureFlagProvider(),
                dependencies.appState,
                UrlPreferencesHolder.urlPreferences
            )
            ThemeViewModel::class.java -> ThemeViewModel(
                dependencies.docosphereConfigProvider, themeResolver
            )
            // Receives the setter-configured mapper and a new ContentStyler bound to this
            // context's theme.
            ArticleLoader::class.java -> ArticleLoader(
                dependencies.articleSource,
                articleUiStylingMapper,
                dependencies.pageCache,
                dependencies.contentRepository,
                ContentStyler(
                    dependencies.docosphereConfigProvider,
                    themeResolver
                ),
                dependencies.schedulerHelper,
                dependencies.appState,
                TextFormatter(21)
            )
            PreferenceToggleViewModel::class.java -> PreferenceToggleViewModel(
                dependencies.preferenceSource, dependencies.settingsRepository
            )
            StatusViewModel::class.java -> StatusViewModel(dependencies.statusProvider)
            OnboardingViewModel::class.java -> OnboardingViewModel(
                dependencies.urlPreferences,
                dependencies.onboardingRepository,
                ServiceLocator.onboardingState.value,
                ServiceLocator.appInfo.value
            )
            WhatsNewTracker::class.java -> WhatsNewTracker(dependencies.preferencesStore, dependencies.appState)
            // Its UserSettingsProvider is built with 0, while SavedContentViewModel's is built
            // with 1.
            NotificationViewModel::class.java -> NotificationViewModel(
                dependencies.coreModule,
                ServiceLocator.cacheManager.value,
                ServiceLocator.contextDataAdapterWithTracking(),
                dependencies.baseThemeResolver,
                dependencies.loginStatusProvider,
                dependencies.urlProvider,
                UserSettingsProvider(dependencies, 0),
                context.resources
            )
            AdsViewModel::class.java -> AdsViewModel(
                stickyBannerAdUnitIdFactory,
                dependencies.appState,
                ResourceProvider(
                    context.resources, 1
                ),
                ServiceLocator.callbacks.value,
                dependencies.biasProvider,
                dependencies.analyticsLogger,
                dependencies.urlProvider,
                dependencies.remoteLogger
            )
            // Builds its own NotificationSettingsProvider rather than reusing the mapper's, plus a
            // VideoDetector tied to this context.
            WebPageViewModel::class.java -> WebPageViewModel(
                dependencies.contentRepository,
                dependencies.appState,
                dependencies.eventSink,
                dependencies.analyticsLogger,
                dependencies.featureFlags,
                dependencies.appConfigProvider,
                dependencies.contentStyler,
                dependencies.appInfoProvider,
                dependencies.pageCache,
                dependencies.urlProvider,
                VideoDetector(dependencies.coreModule, context),
                plumEventSink,
                NotificationSettingsProvider(
                    ServiceLocator.notificationSettingsStore()
                )
            )
            // All four properties of AppConfigProvider2 are set before the view model receives it,
            // and that provider is passed alongside dependencies.appConfigProvider, so the view
            // model gets two config providers.
            TopicPageViewModel::class.java -> {
                val topicSource = dependencies.topicSource
                val contentStyler = ContentStyler(dependencies.docosphereConfigProvider, themeResolver)
                // Uses the same eight collaborators as HomepageViewModel's ContextHolder2, with
                // new NotificationSettingsProvider and PreferencesDataSource wrappers on each
                // call.
                val contextHolder = ContextHolder2(
                    ServiceLocator.featureFlagProvider(),
                    dependencies.baseThemeResolver,
                    dependencies.pageCache,
                    ServiceLocator.enhancements.value,
                    ServiceLocator.customiseTopics.value,
                    ServiceLocator.topicFollow.value,
                    NotificationSettingsProvider(ServiceLocator.notificationSettingsStore()),
                    PreferencesDataSource(prefs, 0)
                )
                val urlPreferences = UrlPreferencesHolder.urlPreferences
                val componentHelper = ComponentHelper(
                    dependencies.stylingContext,
                    ServiceLocator.contextDataAdapterWithTracking(),
                    dependencies.contentRepository
                )
                val sportAppAdapter = SportAppAdapter(14)
                val appInfo = ServiceLocator.appInfo.value
                val appConfigProvider = AppConfigProvider2()
                appConfigProvider.contentRepository = dependencies.contentRepository
                appConfigProvider.pageLoader = dependencies.pageLoader
                appConfigProvider.logger = dependencies.logger
                appConfigProvider.appInfo = appInfo
                TopicPageViewModel(
                    topicSource,
                    contentStyler,
                    contextHolder,
                    dependencies.appState,
                    dependencies.schedulerHelper,
                    dependencies.contentRepository,
                    urlPreferences,
                    componentHelper,
                    sportAppAdapter,
                    appConfigProvider,
                    dependencies.appConfigProvider,
                    plumEventSink
                )
            }
            // PairHolder joins the core component with the notification settings store; every
            // other argument comes from dependencies or the URL holder.
            EventSink2::class.java -> EventSink2(
                UrlPreferencesHolder.urlPreferences,
                PairHolder(
                    component,
                    ServiceLocator.notificationSettingsStore()
                ),
                dependencies.followStore,
                dependencies.customiseTopicsProvider,
                dependencies.appConfigProvider,
                dependencies.userPreferences,
                dependencies.appState,
                dependencies.appInfoProvider
            )
            PlayServicesViewModel::class.java -> PlayServicesViewModel(
                dependencies.userLoginStateManager,
                dependencies.settingsRepository,
                dependencies.loginStatusProvider,
                dependencies.urlProvider,
                ServiceLocator.contextDataAdapterWithTracking()
            )
            ImageViewModel::class.java -> ImageViewModel(
                ServiceLocator.imageLoader.value,
                timedKeyProvider
            )
            SettingsViewModel::class.java -> SettingsViewModel(dependencies.appConfigProvider)
            SavedContentViewModel::class.java -> SavedContentViewModel(
                TimestampFormatter(20),
                dependencies.appState,
                ServiceLocator.savedContent.value,
                UserSettingsProvider(dependencies, 1)
            )
            ResourcesViewModel::class.java -> ResourcesViewModel(
                context.resources,
                dependencies.timedKeyProvider,
                dependencies.urlProvider
            )
            TopicsFollowViewModel::class.java -> TopicsFollowViewModel(
                dependencies.topicFollowProvider,
                dependencies.abTestingProvider,
                dependencies.topicsSink,
                dependencies.customTopicsThemeManager,
                CallbackSink(3),
                Logger5(13),
                context.resources,
                AppInfoMapper(
                    ServiceLocator.appInfo.value
                )
            )
            // Rebuilds TopicPageViewModel's ContextHolder2 arrangement inline and reads
            // ServiceLocator.customiseTopics for the view model, the holder and MultiTypeHolder3.
            HomepageViewModel::class.java -> HomepageViewModel(
                dependencies.notificationSettingsProvider,
                dependencies.appState,
                ServiceLocator.customiseTopics.value,
                dependencies.schedulerHelper,
                ContentStyler(dependencies.docosphereConfigProvider, themeResolver),
                ContextHolder2(
                    ServiceLocator.featureFlagProvider(),
                    dependencies.baseThemeResolver,
                    dependencies.pageCache,
                    ServiceLocator.enhancements.value,
                    ServiceLocator.customiseTopics.value,
                    ServiceLocator.topicFollow.value,
                    NotificationSettingsProvider(ServiceLocator.notificationSettingsStore()),
                    PreferencesDataSource(prefs, 0)
                ),
                MultiTypeHolder3(
                    ServiceLocator.customiseTopics.value,
                    ServiceLocator.topicFollow.value
                ),
                plumEventSink
            )
            ComponentBundle::class.java -> {
                val textProvider = dependencies.textProvider
                val analytics = dependencies.analytics
                // Each ComponentBundle request builds a new player with a fixed client name and
                // version string, subtitles on by default and embedded UI options, and build()
                // runs after both options are set.
                val player = SMPBuilder.create(context, "SportAppAndroid", "9.25.0.32547", SmpConfigProvider(0))
                    .withSubtitlesDefaultedOn()
                    .withEmbeddedUiConfigOptions(PlayerUiOptions(14))
                    .build()
                ComponentBundle(
                    UiComponentConfig(player, textProvider, context, analytics),
                    dependencies.pageCache,
                    dependencies.appInfoProvider
                )
            }
            // IconViewHolder combines a ResourceLoader, the context resources, the base theme
            // resolver and the topic follow and customisation state.
            TrackingViewModel::class.java -> TrackingViewModel(
                dependencies.topOfPageAdUnitProvider,
                dependencies.appState,
                stylingContext,
                dependencies.schedulerHelper,
                context.resources,
                themeResolver,
                ScreenNameHelper(),
                IconViewHolder(
                    ResourceLoader(context, 2),
                    context.resources,
                    dependencies.baseThemeResolver,
                    ServiceLocator.topicFollow.value,
                    ServiceLocator.customiseTopics.value
                )
            )
            // The login status stream goes into a StateFlowBlock, is made a flow by
            // FlowBuilders.fromBlock, passes through FlowTransforms.transform and is then buffered
            // with -1, innermost call first.
            NotificationChannelsViewModel::class.java -> NotificationChannelsViewModel(
                dependencies.analyticsLoggerFactory,
                Flow2.buffered(
                    FlowTransforms.transform(
                        FlowBuilders.fromBlock(
                            StateFlowBlock(28, null, dependencies.loginStatusProvider.statusChanges)
                        )
                    ),
                    -1
                ),
                prefs,
                notificationChannels
            )
            TopicSelectionViewModel::class.java -> TopicSelectionViewModel(dependencies.topicsHolder)
            else -> {
                // Names the missing class in the message; if raise returns, null is the result,
                // which the nullable return type allows.
                Logger3.raise("View model ${type.canonicalName} does not exist")
                null
            }
        }
    }
}
