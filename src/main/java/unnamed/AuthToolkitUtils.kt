/*
 * Bootstraps a process-wide auth toolkit and also collects unrelated helpers: system bar colors,
 * glob-to-regex conversion, key modifier masks, menu icon tinting, text size capping and several
 * composable UI pieces. initAuthToolkit wires storage, network, remote config, token, sign-in,
 * monitoring and lifecycle objects into AuthDependencies and AuthComponents, then publishes
 * AuthToolkit.instance and raises the ready and initialised signals. requireInstance,
 * getAuthManager and createSessionHandler read that published instance, so they throw until
 * initAuthToolkit has reached that point. Each composable follows one pattern: build a dirty
 * bitmask from the caller's changed bits, run or skip its body, then register a restarter that
 * replays the same arguments. Shared state lives in statics: AuthToolkit, SharedHelpers.authStore,
 * TokenRegistry.instance, UserAgentHolder and AnalyticsProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed
import unnamed.ThemeMode as ThemeKind
import unnamed.ThemedScreenLambda as ScreenContentLambda
import unnamed.ComponentConfigHolder as ConfigHolder
import unnamed.SignInLaunchParts as AppLaunchController
import unnamed.KindedAppException as AppException
import unnamed.Boxes as SharedFactories
import androidx.fragment.app.Fragment as ScreenFragment
import uk.co.quarator.android.sport.R
import androidx.compose.ui.unit.LayoutDirection as LayoutDir
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambdaImpl as RestartableComposableLambda

import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.input.InputModeManager as TouchModeState
import unnamed.HttpRequestBuilder as RequestBuilder
import androidx.compose.ui.Modifier.Companion as EmptyModifier

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import unnamed.RememberedLambdas.rememberComposableLambda
import androidx.compose.ui.Modifier as UiModifier
import android.app.ActivityManager
import android.app.Application
import android.view.KeyEvent
import android.view.MenuItem
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.Config
import unnamed.MediaSectionItem as MediaItem
import unnamed.AuthResultMapper as ResultMapper
import unnamed.SwitchableState as ToggleState
import unnamed.AuthToolkitDependencies as AuthDependencies
import unnamed.ConfigResolver as IdctaConfigRepository
import unnamed.ConfigStore
import unnamed.ConfigStore as IdctaConfigCache
import unnamed.DependencyContainer as NetworkClient

object AuthToolkitUtils {
  /**
   * Mutable static that starts null; nothing in this object assigns it, so any reader has to cope
   * with null.
   */
  @JvmField
  var defaultConfigStore: ConfigStore? = null

  /**
   * Created eagerly when the object is first loaded. The integer is the lambda's group key, which
   * must stay unique and stable because composition uses it to match groups between
   * recompositions.
   */
  @JvmField
  val defaultTextStyle = RestartableComposableLambda(
    -528737002,
    false,
    SpecFactory(4.toByte())
  )

  @JvmField
  val titleTextStyle = RestartableComposableLambda(
    -235937337,
    false,
    ByteFactory(16.toByte())
  )

  @JvmField
  val bodyTextStyle = RestartableComposableLambda(
    1760462219,
    false,
    SpecFactory(5.toByte())
  )

  @JvmField
  val captionTextStyle = RestartableComposableLambda(
    1101108214,
    false,
    ByteFactory(17.toByte())
  )

  @JvmField
  val configId1000 = FlowableGate(1000)

  /**
   * Property initialisers and init blocks run in declaration order, so this gate is built after
   * configId1000 and before configId1008. The instance is not kept in any field.
   */
  init {
    FlowableGate(1007)
  }

  @JvmField
  val configId1008 = FlowableGate(1008)

  @JvmField
  val configId1002 = FlowableGate(1002)

  @JvmField
  val sharedLock = ThrowHelper()

  @JvmField
  val defaultSerializer = ByteFactoryB(17.toByte())

  /**
   * Must be called once per process. A second call throws before any side effect. The returned
   * host is a new object, not one of the hosts wired into the components.
   */
  @JvmStatic
  fun initAuthToolkit(
    sportApplicationImpl: SportApplicationImpl,
    userAgent: String,
    clientConfig: ClientConfig,
  ): ExtractorHost? {
    // The check comes first so that a repeated call is rejected before any store, executor or
    // lifecycle callback is created. Kind 0 separates this failure from the kind 1 thrown by
    // requireInstance.
    if (AuthToolkit.instance != null) {
      throw AppException("AuthToolkit can only be initialised once. Use 'getAuthManager' instead.", 0.toByte())
    }
    val applicationContext = sportApplicationImpl.applicationContext
    val requestOptions = RequestOptions()
    // The handler is assigned before build(). The client that build() returns is the one network
    // object shared by the config session, repositories, refresher, web helper and auth manager.
    val fetchContext = FetchContext(applicationContext, requestOptions)
    fetchContext.handler = CallbackHandler(11.toByte())
    val networkClient = fetchContext.build()
    val pendingQueue = PendingQueue()
    val allowListManager = AllowListManager(1.toByte())
    val configContext = sportApplicationImpl.applicationContext
    // This store holds both the cached REMOTE_CONFIG and the REMOTE_CONFIG_VERSION marker that
    // later decides between background and blocking config loading.
    val configStore = LocalSharedPrefsDataStore(configContext, StorageName.CONFIG_REPO_SHARED_PREFS_NAME)
    val requestSession = RequestSession()
    requestSession.store = configStore
    requestSession.client = networkClient
    requestSession.allowListManager = allowListManager
    // When parseConfig yields null, a default Config is used instead. After this step
    // lastKnownConfig is never null, so the cast and the currentConfig() reads below can rely on
    // it.
    var config = RequestSession.parseConfig(configStore.read("REMOTE_CONFIG"))
    if (config == null) {
      config = Config()
    }
    requestSession.lastKnownConfig = config
    val allowList = config.allowList
    val lastKnown = requestSession.lastKnownConfig as Config
    // The allow list manager is seeded from the cached or default config, before any network
    // fetch.
    allowListManager.update(lastKnown.fallBackCustomTab, allowList)
    // The pattern is matched against a fixed literal. "28.0.0" has the form digits.digits.digits,
    // so version becomes "28.0.0". "TEST" would be chosen only if that literal stopped fitting the
    // pattern.
    val version = if (Regex("^(\\d+)\\.(\\d+)\\.(\\d+)$").matches("28.0.0")) "28.0.0" else "TEST"
    // The request path embeds the version chosen above. The request and its callback are stored on
    // the session and used only by the background load.
    requestSession.configRequest = RequestBuilder.forUrl(
      "https://remote-config.example/auth-toolkit/android/" + version + "/config.json"
    ).build()
    requestSession.configCallback = ConfigCallback(requestSession, 17.toByte())

    val applicationContext2 = sportApplicationImpl.applicationContext
    UserAgentHolder.userAgent = userAgent
    // The automotive flag is read once and passed to the web helper, the auth flow factory and the
    // auth manager.
    val isAutomotive = sportApplicationImpl.packageManager.hasSystemFeature("android.hardware.type.automotive")
    val inMemoryConfiguration = InMemoryConfiguration()
    allowListManager.listeners.add(inMemoryConfiguration)
    val clientName = clientConfig.clientName
    // The config composite combines the in-memory configuration, the launch task, the app identity
    // and the app info adapter. configHolder exposes it to AuthDependencies and AuthFlowFactory.
    val launchTask = LaunchTask(sportApplicationImpl, 5.toByte())
    val appInfoProvider = AppInfoProvider(sportApplicationImpl, 11.toByte())
    val appIdentity = AppIdentity(clientName, sportApplicationImpl)
    val configSources = ConfigSources(inMemoryConfiguration, launchTask, appIdentity)
    val infoAdapter = InfoAdapter(appInfoProvider)
    val configComposite = ConfigComposite(configSources, infoAdapter)
    val configHolder = ConfigHolder()
    configHolder.source = configComposite
    // The IDCTA cache uses its own preferences file in mode 0 (Context.MODE_PRIVATE). The
    // repository combines that cache with the shared network client and the client config.
    val idctaStore = PreferenceStore(applicationContext2.getSharedPreferences(StorageName.IDCTA_CONFIG_REPO_SHARED_PREFS_NAME, 0))
    val idctaCache = IdctaConfigCache(idctaStore)
    val idctaRepository = IdctaConfigRepository(idctaCache, networkClient, clientConfig)
    val clientId = clientConfig.clientId
    val monitoringContext = MonitoringContext()
    monitoringContext.context = applicationContext2
    monitoringContext.payload = clientId
    // The monitoring endpoint is taken from the config current at this moment, cached or default.
    // A config fetched later does not change this client.
    val monitoringEndpoint = requestSession.currentConfig().monitoringEndpoint
    val monitoringClient = MonitoringClient(monitoringEndpoint, monitoringContext)
    val reporter = EventReporter(networkClient, monitoringClient, 11.toByte())
    val autoSignInStore = LocalSharedPrefsDataStore(applicationContext2, StorageName.AUTO_SIGN_IN_STORAGE)
    // The file-backed auth store is created lazily in SharedHelpers under filesDir/authstore. Any
    // later construction in the same process reuses the stored instance instead of opening the
    // file again.
    var authStore = SharedHelpers.authStore
    if (authStore == null) {
      val filesDir = sportApplicationImpl.filesDir
      val file = File(filesDir, "authstore")
      authStore = AuthStore(file)
      SharedHelpers.authStore = authStore
    }
    val secureStore = SecureStore(sportApplicationImpl)
    val secureDataStore = LocalSharedPrefsDataStore(secureStore)
    val tokenCache = TokenCache(secureDataStore, 14.toByte())
    // The registry is a process singleton made on first need with an empty map, so a TokenManager
    // built later shares the same entries.
    var tokenRegistry = TokenRegistry.instance
    if (tokenRegistry == null) {
      tokenRegistry = TokenRegistry()
      tokenRegistry.entries = HashMap<Any?, Any?>()
      TokenRegistry.instance = tokenRegistry
    }
    // Two separate SignInStorage objects share the same store and reporter. The first goes only to
    // the token manager; the second is used by AuthDependencies and AuthManagerCore.
    val signInStorage = SignInStorage(sportApplicationImpl, autoSignInStore, reporter)
    val tokenManager = TokenManager(authStore, tokenCache, reporter, tokenRegistry, signInStorage)
    val signInStorage2 = SignInStorage(sportApplicationImpl, autoSignInStore, reporter)
    val markerFactory = SimpleFactory(24.toByte())
    val marker = MarkerValue(markerFactory)
    val refreshHandler = CallbackHandler(17.toByte())
    val refresherClientId = clientConfig.clientId
    val sessionRefresher = SessionRefresher(
      networkClient, idctaRepository, tokenManager, refresherClientId, marker, refreshHandler, requestSession
    )
    // This HTTP layer has its own options and is separate from networkClient. The profile manager
    // and the launch holder use it.
    val optionDefaults = OptionDefaults()
    val httpOptions = RequestOptions(optionDefaults)
    val httpLayer = HttpLayer(httpOptions)
    val profileClientId = clientConfig.clientId
    val profileManager = ProfileManager(httpLayer, profileClientId, idctaRepository, reporter, tokenManager)
    val launchHolder = AppLaunchController()
    launchHolder.first = httpLayer
    launchHolder.fourth = clientId
    launchHolder.second = idctaRepository
    launchHolder.third = tokenManager
    val deviceInfo = DeviceInfo(sportApplicationImpl, 15.toByte())
    // The web helper receives the same auto sign-in store, wrapped in a ContentBridge, that the
    // sign-in storages use.
    val layoutAnchors = WebViewCompatHelper(networkClient, isAutomotive, ContentBridge(autoSignInStore))
    val nodeHost = ExtractorHost(6.toByte())
    val nodeHolder = NodeHolder(nodeHost)
    // The cookie blocklist is captured from the config current at startup.
    val cookieBlocklist = requestSession.currentConfig().cookieBlocklist
    val cookieSync = CookieSync(nodeHolder, clientConfig, idctaRepository, cookieBlocklist)
    // Sign-in scheduling gets a dedicated single-thread executor. The work executor and the poller
    // executor below are separate threads.
    val signInExecutor = Executors.newSingleThreadScheduledExecutor()
    val signInScheduler = SignInScheduler(cookieSync, clientConfig, signInExecutor, requestSession, sessionRefresher)
    val networkMonitor = NetworkMonitor(sportApplicationImpl, reporter)
    val autoSignInFactory = SimpleFactory(25.toByte())
    val autoSignInManager = AutoSignInManager(
      requestSession, tokenManager, clientConfig, networkMonitor, signInScheduler, autoSignInFactory, applicationContext2
    )
    val activityTracker = ActivityTracker(applicationContext2, '\u0000')
    val observerState = LifecycleObserverState(activityTracker)
    (applicationContext2 as Application).registerActivityLifecycleCallbacks(
      LifecycleCallbacksAdapter(observerState, 2.toByte())
    )
    // This is a second MonitoringContext, separate from the one used for reporting. Its payload is
    // a fresh list, and it is shared by AuthDependencies and AuthComponents.
    val monitoringQueue = MonitoringContext()
    monitoringQueue.payload = ArrayList<Any?>()
    val workExecutor = Executors.newSingleThreadScheduledExecutor()
    val workFactory = SimpleFactory(27.toByte())
    val tokenStore = SecureStore(tokenManager)
    val nodeSetters = NodeSetters()
    val networkMonitor2 = NetworkMonitor(sportApplicationImpl, reporter)
    val eventBus = EventBus()
    val idctaPoller = IdctaPoller()
    idctaPoller.repository = idctaRepository
    val pollerExecutor = Executors.newSingleThreadScheduledExecutor()
    idctaPoller.executor = pollerExecutor
    val dependencyClientId = clientConfig.clientId
    // Gathers almost every collaborator built so far. Fields of this object are read back later
    // for the launch task, the foreground handler, the published toolkit and AnalyticsProvider.
    val configProvider = AuthDependencies(
      observerState, userAgent, clientConfig, layoutAnchors, refreshHandler, monitoringQueue, workExecutor,
      requestSession, reporter, idctaRepository, networkClient, workFactory, configHolder, tokenStore, nodeSetters,
      sessionRefresher, tokenManager, deviceInfo, networkMonitor2, pendingQueue, signInStorage2, eventBus, nodeHolder,
      signInScheduler, autoSignInManager, idctaPoller, profileManager, dependencyClientId, launchHolder
    )

    // A cached remote config of this version is refreshed in the background, otherwise it is loaded now.
    if ("28.0.0" == configStore.read("REMOTE_CONFIG_VERSION")) {
      // The load goes through the shared client with the request and callback stored on the
      // session. The listener only receives the outcome.
      networkClient.load(
        requestSession.configRequest as ConfigRequest,
        requestSession.configCallback as ConfigCallback,
        LoadListener(22.toByte())
      )
    } else {
      // The result is cast to Unit, and nothing after this call runs until it returns.
      SharedHelpers.runBlocking(IoDispatcher.instance, DelayedRetryContinuation(configProvider)) as Unit
    }
    // A repeated call is already rejected at the start of this function. This check is kept as
    // well.
    if (AuthToolkit.instance != null) {
      throw AppException("AuthToolkit can only be initialised once. Use 'getAuthManager' instead.", 0.toByte())
    }
    // Published before AuthToolkit.instance so that the auth flow factory below can read it back.
    // The !! at that read relies on this assignment.
    AuthToolkit.remoteConfig = RemoteConfigAccess(requestSession)
    idctaRepository.submit()
    // This event bus is a new one for the toolkit, distinct from the eventBus held by
    // AuthDependencies and AuthFlowFactory.
    val toolkitEventBus = EventBus()
    val retryPolicy = RetryPolicy(12.toByte())
    // The same support object is given to the callback handler, the result mapper, the auth
    // manager, the toolkit and AnalyticsProvider.
    val support = SharedSupport(12.toByte())
    val supportHandler = CallbackHandler(support)
    val resultMapper = ResultMapper(support)
    val remoteConfig = AuthToolkit.remoteConfig!!
    // This profile manager exists only for the profile observer. The auth flow factory receives
    // both this observer and the earlier profileManager.
    val observedProfiles = ProfileManager(24.toByte())
    val profileObserver = ProfileObserver(observedProfiles)
    val authFlowFactory = AuthFlowFactory(
      clientConfig, idctaRepository, supportHandler, configHolder, sessionRefresher, profileObserver, deviceInfo,
      remoteConfig, requestSession, isAutomotive, tokenManager, eventBus, profileManager
    )
    // The central auth manager. The components, the refresh coordinator, the foreground scheduler
    // and the published toolkit all hold it.
    val authManager = AuthManagerCore(
      clientConfig, tokenManager, networkClient, nodeHolder, requestSession, authFlowFactory, isAutomotive, support,
      idctaRepository, resultMapper, retryPolicy, workFactory, reporter, autoSignInManager, signInScheduler,
      autoSignInStore, signInStorage2
    )
    val processObserver = ProcessObserver()
    // contains compares with equals, so a fresh observer is skipped only if its class defines an
    // equality that matches one already registered.
    val observers = SharedHelpers.registry().observers as CopyOnWriteArrayList<Any?>
    if (!observers.contains(processObserver)) {
      observers.add(processObserver)
    }
    val circuitBreakerDurationInSeconds = requestSession.currentConfig().circuitBreakerDurationInSeconds
    // IntRange is inclusive at both ends, so the delay is 120 to 180 seconds, converted to
    // milliseconds. For example, 150 becomes 150000.
    val delaySeconds = IntRange(120, 180).random()
    val circuitBreaker = CircuitBreaker(circuitBreakerDurationInSeconds, delaySeconds * 1000, 4.toByte())
    val refreshCoordinator = TokenRefreshCoordinator(authManager, idctaRepository, reporter)
    val componentHost = ExtractorHost(22.toByte())
    // createSessionHandler later reads these components field by field and casts each one back to
    // its concrete type.
    val components = AuthComponents(
      authManager, componentHost, monitoringQueue, workExecutor, refreshCoordinator, tokenStore, nodeSetters,
      idctaRepository, circuitBreaker
    )
    val foregroundScheduler = SignInScheduler(authManager, refreshCoordinator, workExecutor, tokenStore)
    val foregroundTask = LaunchTask(configProvider, foregroundScheduler)
    // The lifecycle observer now holds the launch task, so later activity events can run it.
    observerState.launchTask = foregroundTask

    // Run the launch task now if the app process is already in the foreground.
    val trackedContext = observerState.tracker.context
    // "activity" is the activity service key. The !! throws if the service is missing.
    val activityManager = trackedContext.getSystemService("activity")!! as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses
    val packageName = trackedContext.packageName
    // Only processes named exactly like the package count. When runningAppProcesses is null, the
    // list is null and the launch is left to lifecycle events.
    val ownProcesses = runningAppProcesses?.filter { it.processName == packageName }
    if (ownProcesses != null && !ownProcesses.isEmpty()) {
      // The task runs here only if some own process is at IMPORTANCE_FOREGROUND. Clearing pending
      // marks the launch as done; otherwise pending keeps whatever value the observer already had.
      if (ownProcesses.any { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }) {
        foregroundTask.run()
        observerState.pending = false
      }
    }
    // Set after the immediate run, so that run cannot reach this handler.
    observerState.foregroundHandler = ForegroundHandler(foregroundScheduler, configProvider)
    val autoSignInEnabled = autoSignInManager.enabled
    val dependencyEventBus = configProvider.idGenerator
    val dependencyReporter = configProvider.reporter
    val dependencyRepository = configProvider.idctaConfigRepo
    val dependencyTokenManager = configProvider.simpleStore
    // From here on, requireInstance succeeds and a further initAuthToolkit call is rejected. The
    // last four arguments come from the dependencies object, not from the locals with similar
    // roles.
    AuthToolkit.instance = AuthToolkit(
      authManager, components, dependencyRepository, support, retryPolicy, toolkitEventBus, dependencyTokenManager,
      autoSignInEnabled, supportHandler, dependencyEventBus, dependencyReporter
    )
    val readyState = AuthToolkit.readyState
    // compareAndSet only replaces null, so a value already stored in readyState is kept.
    readyState.compareAndSet(null, true)
    // Analytics statics are filled after the instance exists, so any provider lambda that reaches
    // the toolkit finds it.
    AnalyticsProvider.tokenProvider = ProviderLambda(23.toByte())
    AnalyticsProvider.userProvider = ProviderLambda(24.toByte())
    AnalyticsProvider.config = configProvider.federatedFlowProvider
    AnalyticsProvider.support = support
    AnalyticsProvider.reporter = reporter
    AnalyticsProvider.profileProvider = ProviderLambda(25.toByte())
    // Emitted after instance and readiness are set, so collectors reacting to true can use the
    // toolkit at once.
    AuthToolkit.initialised.emit(true)
    // createSessionHandler calls requireInstance, so this call has to follow the publication
    // above.
    AuthToolkit.sessionHandler = createSessionHandler(networkClient)
    requireInstance()
    val result = ExtractorHost(23.toByte())
    requireInstance()
    return result
  }

  /**
   * Builds two color schemes for SystemBarStyler. The first uses brand_events_default for both
   * colors with 1 and callback kind 6; the second uses fixed_ambient_grey_true with 0 and callback
   * kind 5. Both colors are resolved against the activity theme.
   */
  @JvmStatic
  fun applyDefaultColors(activity: BaseActivity) {
    val blackColor = activity.resources.getColor(R.color.brand_events_default, activity.theme)
    val statusBarColor = activity.resources.getColor(R.color.brand_events_default, activity.theme)
    val navigationBarColor = ColorScheme(blackColor, statusBarColor, 1, ColorSchemeCallback(6.toByte()))
    val blackColor2 = activity.resources.getColor(R.color.fixed_ambient_grey_true, activity.theme)
    val statusBarColor2 = activity.resources.getColor(R.color.fixed_ambient_grey_true, activity.theme)
    val callback = ColorSchemeCallback(5.toByte())
    SystemBarStyler.apply(activity, navigationBarColor, ColorScheme(blackColor2, statusBarColor2, 0, callback))
  }

  /**
   * Only the dot is escaped; other regex metacharacters in the glob keep their regex meaning. The
   * result is not anchored, so whether it must match the whole text depends on whether the caller
   * uses matches or find.
   */
  @JvmStatic
  fun globToRegex(glob: String): Regex {
    // Dots are escaped first, so the dots produced from * and ? are not escaped again. For
    // example, "a*.b?" becomes "a*\.b?", then "a.*\.b?", then "a.*\.b.".
    return Regex(
      glob.replace(".", "\\.")
        .replace("*", ".*")
        .replace("?", ".")
    )
  }

  /**
   * Returns an InteractionState remembered at the caller's slot. It is rebuilt only when an input
   * or a composition local differs from the previous composition.
   */
  @JvmStatic
  fun rememberInteractionState(
    appHasFocus: Boolean,
    isLockedToMyNewsTab: Function0<*>,
    composer: UiComposer,
    changed: Int,
  ): InteractionState {
    val touchModeState = composer.consume(TouchLocals.localTouchState) as TouchModeState
    val layoutDirection = composer.consume(UiLocals.localLayoutDirection) as LayoutDir
    // Each argument has a 3-bit field in changed. A field equal to its "different" code (for
    // example 256 within 0x380) forces a rebuild, and an uncertain field makes the composer
    // compare the value. Boolean or does not short-circuit, so every check group runs on every
    // call and the slot reads stay in the same order.
    val inputsChanged = (((changed and 0x380) xor 0x180) > 256 && composer.changed(isLockedToMyNewsTab) ||
      (changed and 0x180) == 256) or
      (((changed and 0xe) xor 6) > 4 && composer.changed(false) || (changed and 6) == 4) or
      composer.changed(layoutDirection.ordinal) or
      composer.changed(touchModeState) or
      (((changed and 0x70) xor 0x30) > 32 && composer.changed(appHasFocus) || (changed and 0x30) == 32)
    var remembered = composer.rememberedValue()
    // Composer.Empty marks the first composition, when nothing has been stored yet.
    if (inputsChanged || remembered === Composer.Empty) {
      remembered = InteractionState(isLockedToMyNewsTab, layoutDirection, appHasFocus, touchModeState)
      composer.updateRememberedValue(remembered)
    }
    return remembered as InteractionState
  }

  /**
   * A null icon leaves the item untouched. Otherwise the tint is applied and the same drawable is
   * assigned back to the item.
   */
  @JvmStatic
  fun tintMenuIcon(color: Int, item: MenuItem) {
    val icon = item.icon
    if (icon != null) {
      icon.setTint(color)
      item.icon = icon
    }
  }

  /**
   * Caps the effective font scale for a text unit. Windows at least 840dp wide and 900dp high
   * allow up to 1.8; all others allow up to 1.5. A value at or below the cap is returned
   * unchanged.
   */
  @JvmStatic
  fun adjustTextUnit(long: Long, composer: UiComposer): Long {
    val width = SizeHelpers.currentWindowInfo(composer).bounds
    val referenceWidth = if (width.widthDp >= 840 && width.heightDp >= 900) {
      1.8f
    } else {
      1.5f
    }
    val densityLocal = UiLocals.localDensity
    if ((composer.consume(densityLocal) as ScreenDensity).fontScale > referenceWidth) {
      composer.startReplaceGroup(-1138864842)
      // The size is multiplied by cap divided by fontScale, so size times scale ends up at size
      // times cap. For example, fontScale 2.0 on a phone gives a factor of 0.75, and 16 becomes
      // 12, which renders like 16 at scale 1.5.
      val adjustedWidth = referenceWidth / (composer.consume(densityLocal) as ScreenDensity).fontScale
      val adjusted = SizeHelpers.packTextUnit(TextUnits.valueOf(long) * adjustedWidth, 4294967296L)
      composer.endGroup(false)
      return adjusted
    }
    // Each branch opens its own replace group with a distinct key, so switching between capped and
    // uncapped does not reuse the other branch's slots.
    composer.startReplaceGroup(-1138784273)
    composer.endGroup(false)
    return long
  }

  /**
   * Hosts content under a modifier wired to the state's flow and callbacks.
   */
  @JvmStatic
  fun stateContent(state: ScreenState, content: RestartableComposableLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-614342087)
    // Only state is compared here: 4 if its instance changed, 2 if not, merged into the caller's
    // bits. Content is never compared in this function, so its bits come only from the caller.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    // The body is skipped only when bit 0 is clear and the masked bits equal 18, meaning state
    // reported unchanged (2) and the caller's content field reported unchanged (16).
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      composer.startReplaceGroup(-1009319487)
      ContentHosts.host(
        EffectHelpers.stateModifier(
          Anchors.wrap(StateFlowLambda(12.toByte(), null, state)),
          state.stateFlow,
          StateUpdateLambda(5.toByte(), null, state),
          null,
          StateCallbackLambda(state, 3.toByte())
        ),
        content, composer, 48
      )
      composer.endGroup(false)
    } else {
      composer.skipToGroupEnd()
    }
    // A null scope means nothing in the body can trigger recomposition. Otherwise the restarter
    // replays this call with the same state, content and changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(StateContentRestarter(state, content, changed, 0.toByte()))
    }
  }

  @JvmStatic
  fun toggleableContent(state: ToggleState, content: RestartableComposableLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1533506138)
    // The caller's state field is trusted when it is already set. Only an uncertain field (zero)
    // triggers an instance comparison; content works the same way in bits 0x30.
    var dirty = if ((changed and 6) == 0) {
      (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      composer.startReplaceGroup(-885604480)
      ContentHosts.host(
        if (!state.isActive()) EmptyModifier
        else EffectHelpers.stateModifier(
          Anchors.wrap(ToggleFlowLambda(state, null, 0.toByte())),
          state.stateFlow,
          ToggleUpdateLambda(state, null),
          ToggleResetLambda(state, null, 0.toByte()),
          ToggleCallbackLambda(state, 2.toByte())
        ),
        content, composer, dirty and 0x70
      )
      composer.endGroup(false)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(ToggleContentRestarter(state, content, changed, 0.toByte()))
    }
  }

  @JvmStatic
  fun themedScreen(model: ScreenModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1292418875)
    // Bit 8 from the caller selects an instance comparison (changedInstance) over an equality
    // comparison (changed) for the model.
    val dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(model) else composer.changedInstance(model)) 4 else 2) or changed
    } else {
      changed
    }
    // There is one parameter, so the skip test only needs bit 0 clear and the model field at 2,
    // meaning unchanged.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
      UiCache.provideTheme(
        ThemeSpec(null, ThemeKind.Theme, null, null, null, null, null, 253),
        rememberComposableLambda(414032002, true, ScreenContentLambda(model, 12.toByte()), composer, 54),
        composer, 56
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(ScreenRestarter(model, changed, 0.toByte()))
    }
  }

  /**
   * Draws a horizontal linear gradient of colors across a spacer that fills the modifier's bounds.
   */
  @JvmStatic
  fun billboardGradient(colors: List<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1430116393)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(colors) else composer.changedInstance(colors)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      val filled = SizeModifiers.fillMax(modifier, 1.0f)
      // Gradient runs from (0, 0) to (infinity, 0).
      val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
      val endX = Float.POSITIVE_INFINITY.toRawBits().toLong()
      val endY = 0.0f.toRawBits()
      BoxLayouts.spacer(
        SharedExtensions.drawWith(filled, GradientBrush(colors, null, start, (endX shl 32) or (endY.toLong() and 0xffffffffL))),
        composer, 0
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // Restarter kind 2 replays this function. The LtR and RtL variants use kinds 0 and 1 of the
      // same restarter.
      scope.updateScope(GradientRestarter(colors, modifier, changed, 2.toByte()))
    }
  }

  /**
   * Chooses the gradient direction from the layout direction and forwards to the LtR or RtL
   * variant. In practice the colors and direction usually come from composition locals, not from
   * the arguments.
   */
  @JvmStatic
  fun billboardPromoGradient(
    modifier: UiModifier,
    colors: List<*>,
    layoutDirection: LayoutDir,
    composer: UiComposer,
    changed: Int,
  ) {
    var gradientColors = colors
    var direction = layoutDirection
    composer.startRestartGroup(-1092682840)
    // 0x90 marks the colors and direction fields as unchanged, so only the modifier comparison and
    // bit 0 decide whether the body is skipped.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or 0x90
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      composer.startDefaults()
      // The caller's colors and layoutDirection are kept only when bit 0 is set and the defaults
      // are still valid. In every other case they are replaced below.
      if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
      } else {
        val paletteLocal = PaletteLocals.localPalette
        val baseColor = (composer.consume(paletteLocal) as ColorPalette).gradientColor
        val opaque = ColorSpec(baseColor)
        val transparent = ColorSpec.withAlpha(0.0f, (composer.consume(paletteLocal) as ColorPalette).gradientColor)
        // Default colors are the palette's gradient color followed by the same color at alpha 0,
        // so the gradient fades from opaque to transparent.
        gradientColors = listOf(opaque, ColorSpec(transparent))
        direction = composer.consume(UiLocals.localLayoutDirection) as LayoutDir
      }
      // Clearing 0x3f0 drops the colors and direction fields. Shifting left by 3 moves the
      // modifier field from 0xe to 0x70, where the callee's second parameter sits; for example, a
      // changed flag of 4 becomes 32.
      val masked = dirty and 0x3f0.inv()
      composer.endDefaults()
      val ordinal = direction.ordinal
      // Ordinal 0 is left-to-right and ordinal 1 is right-to-left; any other ordinal throws. For
      // right-to-left the list is reversed, so the transparent color comes first and the opaque
      // end sits on the other side.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw WhenHelpers.noBranch(-2096179751, composer, false)
        }
        composer.startReplaceGroup(-2096173929)
        billboardGradientRtL(gradientColors.reversed(), modifier, composer, (masked shl 3) and 0x70)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(-2096178164)
        billboardGradientLtR(gradientColors, modifier, composer, (masked shl 3) and 0x70)
        composer.endGroup(false)
      }
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restarter receives the values actually used, which may be the defaults rather than the
      // caller's arguments.
      scope.updateScope(TripleRestarter(modifier, gradientColors, direction, changed, 23.toByte()))
    }
  }

  @JvmStatic
  fun billboardGradientLtR(colors: List<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1687151431)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(colors) else composer.changedInstance(colors)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      // The test tag makes a new modifier, so only the colors field (0xe) is forwarded and
      // billboardGradient compares the tagged modifier itself.
      billboardGradient(colors, modifier.testTag("BillboardPromoTabletGradientLtR"), composer, dirty and 0xe)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(GradientRestarter(colors, modifier, changed, 0.toByte()))
    }
  }

  /**
   * Lays out a column holding a video or audio player and an optional footer. The same composition
   * can also show a fullscreen video player, driven by a remembered flag.
   */
  @JvmStatic
  fun mediaSection(
    item: MediaItem,
    caption: MediaCaption?,
    footer: MediaFooter?,
    spacing: Float,
    onAction: Function1<*, *>,
    composer: UiComposer,
    changed: Int,
  ) {
    composer.startRestartGroup(1823790768)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(caption) else composer.changedInstance(caption)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(footer) else composer.changedInstance(footer)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changed(spacing)) 2048 else 1024)
    }
    // Each of the five parameters gets a 3-bit field. Fields the caller already set are kept, and
    // the others are filled from comparisons; onAction is always compared by instance.
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onAction)) 16384 else 8192) else dirty
    // 9362 is 2+16+128+1024+8192, meaning every field reports unchanged. The body is skipped only
    // then, and only with bit 0 clear.
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
      // A missing caption, or one without a ratio, falls back to the shared default aspect ratio.
      val aspectRatio = caption?.ratio ?: MediaDefaults.aspectRatio
      val background = ColorSpec.black
      val dividerColor = (composer.consume(PaletteLocals.localPalette) as ColorPalette).dividerColor
      // The fullscreen flag is created once, as false, on first composition. It then persists
      // across recompositions at this slot.
      var flagValue = composer.rememberedValue()
      val empty = Composer.Empty
      if (flagValue === empty) {
        flagValue = mutableStateOf(false)
        composer.updateRememberedValue(flagValue)
      }
      val fullscreenFlag = flagValue as MutableFlag
      val sheetState = SheetStates.remember(true, composer, 6, 2)
      val modifier = SharedExtensions.background(
        EmptyModifier.testTag("Media"), background, UiDefaults.rectangleShape
      )
      composer.consume(SpacingLocals.localSpacing) as SpacingTokens
      val columnPolicy = ColumnPolicies.column(
        SpacedArrangement(10.0f, true, SharedSupport(10.toByte())), Alignment.CenterHorizontally, composer, 0
      )
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentLocalMap()
      val materialized = composer.materialize(modifier)
      // Emits the column's layout node directly. On insertion a new node is created, otherwise the
      // existing one is reused. Measure policy, locals and key hash are set before reconcile, and
      // the modifier after; endGroup(true) later closes the node.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(NodeFactories.layoutNode)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
      NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
      NodeUpdater.reconcile(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
      // The item must be either VideoMedia or AudioMedia; any other type throws inside
      // composition.
      val isVideo = item is VideoMedia
      if (isVideo) {
        composer.startReplaceGroup(-1157171556)
        val title = caption?.title
        val tags = caption?.tags
        val credit = caption?.credit
        var openFullscreen = composer.rememberedValue()
        // The opening lambda is stored only once, so it keeps the same fullscreenFlag for as long
        // as this slot lives.
        if (openFullscreen === empty) {
          openFullscreen = FlagToggleLambda(fullscreenFlag, 14.toByte())
          composer.updateRememberedValue(openFullscreen)
        }
        val video = item as VideoMedia
        VideoSections.videoPlayer(
          title, tags, aspectRatio, credit, openFullscreen as Function0<*>, video.mediaId, video.playerConfig,
          composer, 24576
        )
        composer.endGroup(false)
      } else {
        if (item !is AudioMedia) {
          throw WhenHelpers.noBranch(793955094, composer, false)
        }
        composer.startReplaceGroup(-1156610394)
        val title = caption?.title
        val tags = caption?.tags
        val credit = caption?.credit
        val track = item.track
        val kind = track.kind
        val label = track.label
        val playback = item.playback
        val sync = item.sync
        AudioSections.audioPlayer(title, tags, aspectRatio, credit, kind, label, playback, item.controls, null, sync, composer, 0)
        composer.endGroup(false)
      }
      // Both footer branches open a replace group with distinct keys, so showing or hiding the
      // footer does not shift the slots of what follows.
      if (footer == null) {
        composer.startReplaceGroup(-1156013552)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(-1156013551)
        FooterSections.footer(
          footer.label, footer.links, spacing, dividerColor, onAction, composer,
          ((dirtyAll shr 3) and 0x380) or (dirtyAll and 0xe000)
        )
        composer.endGroup(false)
      }
      composer.endGroup(true)
      // The fullscreen player appears only when the flag is true and the item is a video. An audio
      // item never shows it, even if the flag were set.
      if (fullscreenFlag.value as Boolean && isVideo) {
        composer.startReplaceGroup(1216782978)
        val title = caption?.title
        val tags = caption?.tags
        val credit = caption?.credit
        val mediaId = (item as VideoMedia).mediaId
        var closeFullscreen = composer.rememberedValue()
        if (closeFullscreen === empty) {
          closeFullscreen = FlagToggleLambda(fullscreenFlag, 15.toByte())
          composer.updateRememberedValue(closeFullscreen)
        }
        FullscreenSections.fullscreenPlayer(
          title, tags, aspectRatio, credit, mediaId, sheetState, closeFullscreen as Function0<*>, composer, 1572864
        )
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(1217167378)
        composer.endGroup(false)
      }
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(MediaSectionRestarter(item, caption, footer, spacing, onAction, changed))
    }
  }

  /**
   * Draws a circular button whose colors depend on the style ordinal and whose size grows with
   * font scale. Tapping clears focus and invokes onClick.
   */
  @JvmStatic
  fun notificationButton(
    label: String,
    modifier: UiModifier,
    style: ButtonStyle,
    onClick: Function0<*>,
    composer: UiComposer,
    changed: Int,
  ) {
    composer.startRestartGroup(-351770608)
    // The modifier is never compared; its field is fixed at 0x30, meaning unchanged. Label and
    // style are compared by value, using the style ordinal, and onClick by instance.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(style.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // Holds the modifier the restarter replays. It is the empty base when the body ran and the
    // argument when the body was skipped.
    val usedModifier: UiModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
      val focusController = composer.consume(UiLocals.localFocusOwner) as FocusController
      val ordinal = style.ordinal
      val colors: ButtonColors
      // Ordinal 0 and ordinal 1 build different palette-based color sets; any other ordinal
      // throws.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw WhenHelpers.noBranch(614776691, composer, false)
        }
        composer.startReplaceGroup(1878251670)
        val black = ColorSpec.black
        val paletteLocal = PaletteLocals.localPalette
        val primary = (composer.consume(paletteLocal) as ColorPalette).primary
        val accent = (composer.consume(paletteLocal) as ColorPalette).accent
        colors = ButtonColors(primary, accent, black)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(1878474250)
        val paletteLocal = PaletteLocals.localPalette
        val primary = (composer.consume(paletteLocal) as ColorPalette).primary
        val secondary = (composer.consume(paletteLocal) as ColorPalette).secondary
        val primary2 = (composer.consume(paletteLocal) as ColorPalette).primary
        colors = ButtonColors(secondary, primary2, primary)
        composer.endGroup(false)
      }
      val fontScale = (composer.consume(UiLocals.localDensity) as ScreenDensity).fontScale
      val base = EmptyModifier
      val tagged = base.testTag("NotificationButton")
      val boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false)
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentLocalMap()
      val materialized = composer.materialize(tagged)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(NodeFactories.layoutNode)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, NodeSetters.setMeasurePolicy)
      NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
      NodeUpdater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
      NodeUpdater.reconcile(composer)
      NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
      val sizingLocal = SizingLocals.localSizing
      composer.consume(sizingLocal) as SizingTokens
      // The button grows with 40% of the font scale increase.
      val sized = SizeModifiers.square(base, ((fontScale - 1.0f) * 0.4f + 1.0f) * 40.0f)
      val circle = Shapes.circle
      val withBackground = SharedExtensions.background(sized, colors.backgroundColor, circle)
      composer.consume(sizingLocal) as SizingTokens
      val clipped = (UiModifier::clip)(
        BorderModifiers.border(withBackground, BorderWidths.scaled(1.0f, composer), colors.borderColor, circle), circle
      )
      // The click lambda is rebuilt when the onClick field reports changed (2048 within 0x1c00) or
      // when the focus controller instance differs; otherwise the remembered one is reused.
      val clickChanged = ((dirty and 0x1c00) == 2048) or composer.changedInstance(focusController)
      var click = composer.rememberedValue()
      if (clickChanged || click === Composer.Empty) {
        click = ClearFocusClick(focusController, onClick, 0.toByte())
        composer.updateRememberedValue(click)
      }
      UiDefaults.button(
        click as Function0<*>, clipped, false, null, null,
        rememberComposableLambda(1499651564, true, NotificationButtonContent(colors, label, fontScale), composer, 54),
        composer, 1572864, 60
      )
      composer.endGroup(true)
      usedModifier = base
    } else {
      composer.skipToGroupEnd()
      usedModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(NotificationButtonRestarter(label, usedModifier, style, onClick, changed))
    }
  }

  @JvmStatic
  fun billboardGradientRtL(colors: List<*>, modifier: UiModifier, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(832413237)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(colors) else composer.changedInstance(colors)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
      // Mirrors the LtR variant, differing only in the test tag and the restarter kind. The
      // reversed color order comes from billboardPromoGradient.
      billboardGradient(colors, modifier.testTag("BillboardPromoTabletGradientRtL"), composer, dirty and 0xe)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(GradientRestarter(colors, modifier, changed, 1.toByte()))
    }
  }

  @JvmStatic
  fun tapTarget(modifier: UiModifier, onTap: Function0<*>, enabled: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2111672474)
    // onTap and enabled are compared on every call, whatever the caller's bits. Only the modifier
    // can rely on a field the caller already set.
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
      (if (composer.changedInstance(onTap)) 32 else 16) or
      (if (composer.changed(enabled)) 256 else 128)
    // 146 is 2+16+128: all three fields report unchanged. The body is skipped only then, and only
    // with bit 0 clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      // The tap area is a fixed 25 by 25 box. The tap lambda receives both onTap and enabled.
      SharedFactories.emptyBox(
        composer, ModifierOps.withTap(SizeModifiers.sized(modifier, 25.0f, 25.0f), TapLambda(onTap, enabled))
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateScope(TapTargetRestarter(modifier, onTap, enabled, changed))
    }
  }

  /**
   * Rebuilds a session handler from the published toolkit's components. It throws if the toolkit
   * is not initialised, and a component whose runtime type differs from its cast throws
   * ClassCastException.
   */
  @JvmStatic
  fun createSessionHandler(client: NetworkClient): SessionHandler {
    val components = requireInstance().components
    return SessionHandler(
      client,
      components.manager as AuthManagerCore,
      components.host as ExtractorHost,
      components.monitoring as MonitoringContext,
      components.refresher as TokenRefreshCoordinator,
      components.secureStore as SecureStore,
      components.setters as NodeSetters,
      components.executor as java.util.concurrent.ScheduledExecutorService,
      components.repository as IdctaConfigRepository,
      components.circuitBreaker as CircuitBreaker
    )
  }

  /**
   * Same shape as applyDefaultColors. The first scheme uses fixed_news_black_true with 0 and
   * callback kind 5; the second uses fixed_ambient_grey_true, also with 0 and kind 5.
   */
  @JvmStatic
  fun applyThemeColors(activity: BaseActivity) {
    val blackColor = activity.resources.getColor(R.color.fixed_news_black_true, activity.theme)
    val statusBarColor = activity.resources.getColor(R.color.fixed_news_black_true, activity.theme)
    val callback = ColorSchemeCallback(5.toByte())
    val navigationBarColor =
      ColorScheme(blackColor, statusBarColor, 0, callback)
    val blackColor2 =
      activity.resources.getColor(R.color.fixed_ambient_grey_true, activity.theme)
    val statusBarColor2 =
      activity.resources.getColor(R.color.fixed_ambient_grey_true, activity.theme)
    val callback2 = ColorSchemeCallback(5.toByte())
    SystemBarStyler.apply(activity, navigationBarColor, ColorScheme(blackColor2, statusBarColor2, 0, callback2))
  }

  /**
   * Returns null when the fragment is not attached, since its host is then null, and also when the
   * host is some other type.
   */
  @JvmStatic
  fun hostActivity(fragment: ScreenFragment): BaseActivity? {
    val host = fragment.host
    if (host is BaseActivity) {
      return host
    }
    return null
  }

  /**
   * Packs the modifier keys into bits: Alt 1, Ctrl 2, Meta 4, Shift 8. For example, Ctrl and Shift
   * together give 10, and no modifiers give 0.
   */
  @JvmStatic
  fun modifierMask(event: KeyEvent): Int {
    return (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
      (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
  }

  /**
   * The auth manager the toolkit's users reach (SuspendTask2; initAuthToolkit's guard names it):
   * the one the published toolkit hands out; fails before initAuthToolkit publishes it, as
   * requireInstance does.
   */
  @JvmStatic
  fun getAuthManager(): ClientSession2 = requireInstance().authManager

  /**
   * The single access point to the published toolkit. Kind 1 marks use before initialisation,
   * distinct from the kind 0 double-initialisation error.
   */
  @JvmStatic
  fun requireInstance(): AuthToolkit {
    val instance = AuthToolkit.instance
    if (instance == null) {
      throw AppException("AuthToolkit must be initialised first.", 1.toByte())
    }
    return instance
  }

}
