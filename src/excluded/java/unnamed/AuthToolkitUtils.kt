package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MenuItem
import android.view.accessibility.AccessibilityManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.Config

object AuthToolkitUtils {
  @JvmField
  var defaultConfigStore: ConfigStore? = null

  @JvmField
  var sealedRecordReflection: AppLaunchController? = null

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
   * Bit 4 of mask restores the default alpha of 1 and bit 0x100 the default rotation of 0. No
   * other argument is taken from the caller.
   */
  @JvmStatic
  fun graphicsLayerElement(alpha: Float, rotationZ: Float, mask: Int): UiModifier {
    val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
    val resolvedRotation = if ((mask and 0x100) != 0) 0.0f else rotationZ
    val origin = ColorValue.defaultOrigin
    val shape = UiDefaults.rectangleShape
    val shadowColor = ShadowDefaults.shadowColor
    return GraphicsLayerElement(
      1.0f, 1.0f, resolvedAlpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, resolvedRotation, 8.0f,
      origin, shape, false, shadowColor, shadowColor, 0, 3, null, LayerStrategy.auto
    )
  }

  /**
   * The cache check is not synchronized. Two threads on a first call may each build a holder, and
   * the last write wins. Both hold the same four lookups, so either result is usable.
   */
  @JvmStatic
  fun getSealedRecordReflection(): AppLaunchController {
    val cached = sealedRecordReflection
    if (cached == null) {
      // All four lookups share one try. If any getMethod fails, the ones already found are dropped
      // and the all-null holder is stored instead, so callers must treat a null Method as
      // unsupported.
      val created = try {
        AppLaunchController(
          Class::class.java.getMethod("isSealed"),
          Class::class.java.getMethod("getPermittedSubclasses"),
          Class::class.java.getMethod("isRecord"),
          Class::class.java.getMethod("getRecordComponents")
        )
      } catch (e: NoSuchMethodException) {
        // Older runtimes lack these methods.
        AppLaunchController(null, null, null, null)
      }
      sealedRecordReflection = created
      return created
    }
    return cached
  }

  @JvmStatic
  fun initAuthToolkit(
    sportApplicationImpl: SportApplicationImpl,
    userAgent: String,
    clientConfig: ClientConfig,
  ): ExtractorHost? {
    // Wires the whole auth stack in dependency order. Each object is built only after the ones it
    // takes as arguments, so moving a line up can use a value that does not exist yet.
    val applicationContext = sportApplicationImpl.applicationContext
    val requestOptions = RequestOptions()
    val fetchContext = FetchContext(applicationContext, requestOptions)
    fetchContext.handler = CallbackHandler(11.toByte())
    val networkClient = fetchContext.build()
    val pendingQueue = PendingQueue()
    val allowListManager = AllowListManager(1.toByte())
    val configContext = sportApplicationImpl.applicationContext
    val configStore = LocalSharedPrefsDataStore(configContext, StorageName.CONFIG_REPO_SHARED_PREFS_NAME)
    val requestSession = RequestSession()
    requestSession.store = configStore
    requestSession.client = networkClient
    requestSession.allowListManager = allowListManager
    // An absent stored config falls back to a default Config, so lastKnownConfig is never null
    // from here on.
    var config = RequestSession.parseConfig(configStore.read("REMOTE_CONFIG"))
    if (config == null) {
      config = Config()
    }
    requestSession.lastKnownConfig = config
    val allowList = config.allowList
    val lastKnown = requestSession.lastKnownConfig as Config
    // The allow list is seeded from the cached or default config before any network load, so it
    // has values even when the device is offline.
    allowListManager.update(lastKnown.fallBackCustomTab, allowList)
    // Only a version of the form major.minor.patch goes into the config path. Anything else
    // requests the TEST path instead.
    val version = if (Regex("^(\\d+)\\.(\\d+)\\.(\\d+)$").matches("28.0.0")) "28.0.0" else "TEST"
    requestSession.configRequest = RequestBuilder.forUrl(
      "https://remote-config.example/auth-toolkit/android/" + version + "/config.json"
    ).build()
    requestSession.configCallback = ConfigCallback(requestSession, 17.toByte())

    val applicationContext2 = sportApplicationImpl.applicationContext
    UserAgentHolder.userAgent = userAgent
    val isAutomotive = sportApplicationImpl.packageManager.hasSystemFeature("android.hardware.type.automotive")
    val inMemoryConfiguration = InMemoryConfiguration()
    allowListManager.listeners.add(inMemoryConfiguration)
    val clientName = clientConfig.clientName
    val launchTask = LaunchTask(sportApplicationImpl, 5.toByte())
    val appInfoProvider = AppInfoProvider(sportApplicationImpl, 11.toByte())
    val appIdentity = AppIdentity(clientName, sportApplicationImpl)
    val configSources = ConfigSources(inMemoryConfiguration, launchTask, appIdentity)
    val infoAdapter = InfoAdapter(appInfoProvider)
    val configComposite = ConfigComposite(configSources, infoAdapter)
    val configHolder = ConfigHolder()
    configHolder.source = configComposite
    val idctaStore = LocalSharedPrefsDataStore(applicationContext2, StorageName.IDCTA_CONFIG_REPO_SHARED_PREFS_NAME)
    val idctaCache = IdctaConfigCache(idctaStore)
    val idctaRepository = IdctaConfigRepository(idctaCache, networkClient, clientConfig)
    val clientId = clientConfig.clientId
    val monitoringContext = MonitoringContext()
    monitoringContext.context = applicationContext2
    monitoringContext.payload = clientId
    val monitoringEndpoint = requestSession.currentConfig().monitoringEndpoint
    val monitoringClient = MonitoringClient(monitoringEndpoint, monitoringContext)
    val reporter = EventReporter(networkClient, monitoringClient, 11.toByte())
    val autoSignInStore = LocalSharedPrefsDataStore(applicationContext2, StorageName.AUTO_SIGN_IN_STORAGE)
    // The auth store is built once per process and kept in SharedHelpers. Later calls reuse the
    // same file-backed instance rather than opening the file again.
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
    // Same once-per-process rule as the auth store. The registry starts with an empty map.
    var tokenRegistry = TokenRegistry.instance
    if (tokenRegistry == null) {
      tokenRegistry = TokenRegistry()
      tokenRegistry.entries = HashMap<Any?, Any?>()
      TokenRegistry.instance = tokenRegistry
    }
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
    val layoutAnchors = LayoutAnchors(networkClient, isAutomotive, autoSignInStore)
    val nodeHost = ExtractorHost(6.toByte())
    val nodeHolder = NodeHolder(nodeHost)
    val cookieBlocklist = requestSession.currentConfig().cookieBlocklist
    val cookieSync = CookieSync(nodeHolder, clientConfig, idctaRepository, cookieBlocklist)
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
    val configProvider = AuthDependencies(
      observerState, userAgent, clientConfig, layoutAnchors, refreshHandler, monitoringQueue, workExecutor,
      requestSession, reporter, idctaRepository, networkClient, workFactory, configHolder, tokenStore, nodeSetters,
      sessionRefresher, tokenManager, deviceInfo, networkMonitor2, pendingQueue, signInStorage2, eventBus, nodeHolder,
      signInScheduler, autoSignInManager, idctaPoller, profileManager, dependencyClientId, launchHolder
    )

    // A cached remote config of this version is refreshed in the background, otherwise it is loaded now.
    if ("28.0.0" == configStore.read("REMOTE_CONFIG_VERSION")) {
      // A cached config of the same version is already usable, so this load goes through
      // networkClient.load with a listener. Initialisation does not wait for it.
      networkClient.load(
        requestSession.configRequest as ConfigRequest,
        requestSession.configCallback as ConfigCallback,
        LoadListener(22.toByte())
      )
    } else {
      // A version mismatch or missing cache goes through SharedHelpers.runBlocking instead. The
      // steps below run only after ConfigLoadTask returns.
      SharedHelpers.runBlocking(IoDispatcher.instance, ConfigLoadTask(configProvider, null, 1.toByte())) as Unit
    }
    // This guard runs after the config step above. A repeated call therefore performs that step
    // before failing here.
    if (AuthToolkit.instance != null) {
      throw AppException("AuthToolkit can only be initialised once. Use 'getAuthManager' instead.", 0.toByte())
    }
    // Must be assigned before the `!!` read further down, or that read throws.
    AuthToolkit.remoteConfig = RemoteConfigAccess(requestSession)
    idctaRepository.refresh()
    val toolkitEventBus = EventBus()
    val retryPolicy = RetryPolicy(12.toByte())
    val support = SharedSupport(12.toByte())
    val supportHandler = CallbackHandler(support)
    val resultMapper = ResultMapper(support)
    val remoteConfig = AuthToolkit.remoteConfig!!
    val observedProfiles = ProfileManager(24.toByte())
    val profileObserver = ProfileObserver(observedProfiles)
    val authFlowFactory = AuthFlowFactory(
      clientConfig, idctaRepository, supportHandler, configHolder, sessionRefresher, profileObserver, deviceInfo,
      remoteConfig, requestSession, isAutomotive, tokenManager, eventBus, profileManager
    )
    val authManager = AuthManagerCore(
      clientConfig, tokenManager, networkClient, nodeHolder, requestSession, authFlowFactory, isAutomotive, support,
      idctaRepository, resultMapper, retryPolicy, workFactory, reporter, autoSignInManager, signInScheduler,
      autoSignInStore, signInStorage2
    )
    val processObserver = ProcessObserver()
    // A fresh ProcessObserver is made on each call. It is only added if no equal observer is
    // already in the list.
    val observers = SharedHelpers.registry().observers as CopyOnWriteArrayList<Any?>
    if (!observers.contains(processObserver)) {
      observers.add(processObserver)
    }
    val circuitBreakerDurationInSeconds = requestSession.currentConfig().circuitBreakerDurationInSeconds
    // IntRange.random includes both ends, so the delay is 120 to 180 seconds. For example 150
    // becomes 150000 ms.
    val delaySeconds = IntRange(120, 180).random()
    val circuitBreaker = CircuitBreaker(circuitBreakerDurationInSeconds, delaySeconds * 1000, 4.toByte())
    val refreshCoordinator = TokenRefreshCoordinator(authManager, idctaRepository, reporter)
    val componentHost = ExtractorHost(22.toByte())
    val components = AuthComponents(
      authManager, componentHost, monitoringQueue, workExecutor, refreshCoordinator, tokenStore, nodeSetters,
      idctaRepository, circuitBreaker
    )
    val foregroundScheduler = SignInScheduler(authManager, refreshCoordinator, workExecutor, tokenStore)
    val foregroundTask = LaunchTask(configProvider, foregroundScheduler)
    // The task is set on observerState before the foreground check below, which runs this same
    // task.
    observerState.launchTask = foregroundTask

    // Run the launch task now if the app process is already in the foreground.
    val trackedContext = observerState.tracker.context
    // "activity" is the ActivityManager service name. The `!!` throws if the service is
    // unavailable.
    val activityManager = trackedContext.getSystemService("activity")!! as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses
    val packageName = trackedContext.packageName
    // runningAppProcesses may be null. Only entries whose process name equals this package are
    // considered.
    val ownProcesses = runningAppProcesses?.filter { it.processName == packageName }
    if (ownProcesses != null && !ownProcesses.isEmpty()) {
      if (ownProcesses.any { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }) {
        // pending is cleared only when the task has just run here. A background start leaves it as
        // it was.
        foregroundTask.run()
        observerState.pending = false
      }
    }
    observerState.foregroundHandler = ForegroundHandler(foregroundScheduler, configProvider)
    val autoSignInEnabled = autoSignInManager.enabled
    val dependencyEventBus = configProvider.eventBus
    val dependencyReporter = configProvider.reporter
    val dependencyRepository = configProvider.idctaRepository
    val dependencyTokenManager = configProvider.tokenManager
    // The instance is published only now. requireInstance and createSessionHandler below depend on
    // it, so they must stay after this line.
    AuthToolkit.instance = AuthToolkit(
      authManager, components, dependencyRepository, support, retryPolicy, toolkitEventBus, dependencyTokenManager,
      autoSignInEnabled, supportHandler, dependencyEventBus, dependencyReporter
    )
    val readyState = AuthToolkit.readyState
    // compareAndSet leaves an already set ready flag untouched.
    readyState.compareAndSet(null, true)
    AnalyticsProvider.tokenProvider = ProviderLambda(23.toByte())
    AnalyticsProvider.userProvider = ProviderLambda(24.toByte())
    AnalyticsProvider.config = configProvider.componentConfig
    AnalyticsProvider.support = support
    AnalyticsProvider.reporter = reporter
    AnalyticsProvider.profileProvider = ProviderLambda(25.toByte())
    AuthToolkit.initialised.emit(true)
    AuthToolkit.sessionHandler = createSessionHandler(networkClient)
    requireInstance()
    val result = ExtractorHost(23.toByte())
    requireInstance()
    return result
  }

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
   * Returns null when the reflected method is unavailable on this runtime. Otherwise it invokes it
   * on the given class.
   */
  @JvmStatic
  fun isRecordClass(record: Class<*>): Boolean? {
    val isSealed = getSealedRecordReflection().first as Method? ?: return null
    return isSealed.invoke(record) as Boolean
  }

  /**
   * "." is escaped first. Doing it after "*" would turn ".*" into "\.*". Only '.', '*' and '?' are
   * translated; other characters pass through as regex syntax. Example: "*.example.com" becomes
   * ".*\.example\.com".
   */
  @JvmStatic
  fun globToRegex(glob: String): Regex {
    return Regex(
      glob.replace(".", "\\.")
        .replace("*", ".*")
        .replace("?", ".")
    )
  }

  /**
   * Two paths. A resource whose value string ends in ".xml" is loaded as a vector, and anything
   * else is decoded as a bitmap.
   */
  @JvmStatic
  fun painterResource(id: Int, changed: Int, composer: UiComposer): UiPainter? {
    val context = composer.consume(ThemeStateKeys.localContext) as Context
    val resources = composer.consume(ThemeStateKeys.localResources) as Resources
    val idCache = composer.consume(ThemeStateKeys.localIdCache) as ResourceIdCache
    // idCache is shared through the composition, so lookup and insert happen under its lock. The
    // TypedValue is resolved with references followed, and then stored at the slot indexFor gives
    // for the id.
    val value = synchronized(idCache) {
      var cached = idCache.entries.get(id) as TypedValue?
      if (cached == null) {
        cached = TypedValue()
        resources.getValue(id, cached, true)
        val entries = idCache.entries
        val index = entries.indexFor(id)
        val values = entries.values
        entries.keys[index] = id
        values[index] = cached
      }
      cached
    }
    val string = value.string
    if (string != null && string.endsWith(".xml")) {
      // Vector drawables are parsed once per theme and cached weakly.
      composer.startReplaceGroup(-1771798434)
      val theme = context.theme
      val changingConfigurations = value.changingConfigurations
      val vectorCache = composer.consume(ThemeStateKeys.localVectorCache) as VectorCache
      // The key pairs theme and id, so the same vector under another theme is parsed separately.
      val key = VectorCacheKey(theme, id)
      val reference = vectorCache.entries.get(key) as WeakReference<*>?
      var entry = if (reference != null) reference.get() as VectorEntry? else null
      // The weak reference may already be cleared. A null entry means the XML is parsed again and
      // re-cached.
      if (entry == null) {
        val xml = resources.getXml(id)
        XmlHelpers.seekToStart(xml)
        if (xml.name != "vector") {
          SharedSupport.failArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
          return null
        }
        entry = VectorLoader.load(theme, resources, xml, changingConfigurations)
        vectorCache.entries.put(key, WeakReference(entry))
      }
      val painter = VectorPainters.remember(entry.image, composer)
      composer.endGroup(false)
      return painter
    }
    composer.startReplaceGroup(-1771643000)
    val theme = context.theme
    // The low slot of `changed` already says whether id differs. composer.changed(id) is consulted
    // only when that slot doesn't decide it, and a slot value of 4 forces a reload.
    val idChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(id) || (changed and 6) == 4
    val shouldReload = composer.changed(string) or idChanged or composer.changed(theme)
    var cached = composer.rememberedValue()
    if (shouldReload || cached === Composer.Empty) {
      try {
        val drawable = resources.getDrawable(id, null)
        // A drawable that isn't a BitmapDrawable fails the cast. The catch rethrows that, like any
        // other load error, as AppException with the resource string.
        val bitmap = (drawable as BitmapDrawable).bitmap
        cached = AndroidImage(bitmap)
      } catch (e: Exception) {
        throw AppException("Error attempting to load resource: " + string, e, 9.toByte())
      }
      composer.updateRememberedValue(cached)
    }
    val image = cached as AndroidImage
    // Width goes in the high 32 bits and height in the low 32. A 100x50 bitmap packs to (100L shl
    // 32) or 50.
    val painter = ImagePainter(
      image,
      (image.bitmap.width.toLong() shl 32) or (image.bitmap.height.toLong() and 0xffffffffL)
    )
    composer.endGroup(false)
    return painter
  }

  @JvmStatic
  fun createStoreDelegate(
    name: String,
    corruptionHandler: CorruptionHandler?,
    produceMigrations: MigrationProducer?,
    mask: Int,
  ): StoreDelegate {
    // Bit 4 of mask replaces the caller's migrations with noMigrations.
    val migrations = if ((mask and 4) != 0) StoreDefaults.noMigrations else produceMigrations
    val dispatcher = IoDispatcher.instance
    // Each delegate gets its own job, so no two stores share a scope.
    val job = SharedFactories.newSupervisorJob()
    val scope = ScopeFactory.create(dispatcher + job)
    return StoreDelegate(name, corruptionHandler, migrations, scope)
  }

  @JvmStatic
  fun rememberAccessibilityState(changed: Int, defaultsMask: Int, composer: UiComposer): AccessibilityState {
    // Bit 4 of defaultsMask turns on trackSwitchAccess.
    val trackSwitchAccess = (defaultsMask and 4) != 0
    val context = composer.consume(ThemeStateKeys.localContext) as Context
    val accessibilityService = context.getSystemService("accessibility")!! as AccessibilityManager
    val firstChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(true) || (changed and 6) == 4
    val secondChanged = ((changed and 0x70) xor 0x30) > 32 && composer.changed(true) || (changed and 0x30) == 32
    val settingsChanged = (((changed and 0x380) xor 0x180) > 256 && composer.changed(trackSwitchAccess) ||
      (changed and 0x180) == 256) or (firstChanged or secondChanged)
    // The three rememberedValue reads are positional slots. They must stay in this order, or each
    // would get another's stored value.
    var remembered = composer.rememberedValue()
    val empty = Composer.Empty
    // A fresh AccessibilityState is made only when an input changed or the slot is empty.
    // Otherwise the same instance survives recomposition.
    if (settingsChanged || remembered === empty) {
      remembered = AccessibilityState(true, true, trackSwitchAccess)
      composer.updateRememberedValue(remembered)
    }
    val accessibilityState = remembered as AccessibilityState
    val lifecycleHost = composer.consume(LifecycleLocals.localLifecycleHost) as LifecycleHost
    val updateChanged = composer.changed(accessibilityState) or composer.changedInstance(accessibilityService)
    var update = composer.rememberedValue()
    if (updateChanged || update === empty) {
      update = AccessibilityUpdateLambda(accessibilityState, accessibilityService, 3.toByte())
      composer.updateRememberedValue(update)
    }
    val onEvent = update as Function1<*, *>
    val resetChanged = composer.changed(accessibilityState) or composer.changedInstance(accessibilityService)
    var reset = composer.rememberedValue()
    if (resetChanged || reset === empty) {
      reset = AccessibilityResetLambda(accessibilityState, accessibilityService, 0.toByte())
      composer.updateRememberedValue(reset)
    }
    lifecycleEffect(lifecycleHost, onEvent, reset as Function0<*>, composer, 0)
    return accessibilityState
  }

  @JvmStatic
  fun rememberInteractionState(
    appHasFocus: Boolean,
    isLockedToMyNewsTab: Function0<*>,
    composer: UiComposer,
    changed: Int,
  ): InteractionState {
    val touchModeState = composer.consume(TouchLocals.localTouchState) as TouchModeState
    val layoutDirection = composer.consume(UiLocals.localLayoutDirection) as LayoutDir
    // Each argument owns a three-bit slot in `changed`. A slot of 4 forces a rebuild, and
    // composer.changed is asked only when the slot leaves it open.
    val inputsChanged = (((changed and 0x380) xor 0x180) > 256 && composer.changed(isLockedToMyNewsTab) ||
      (changed and 0x180) == 256) or
      (((changed and 0xe) xor 6) > 4 && composer.changed(false) || (changed and 6) == 4) or
      composer.changed(layoutDirection.ordinal) or
      composer.changed(touchModeState) or
      (((changed and 0x70) xor 0x30) > 32 && composer.changed(appHasFocus) || (changed and 0x30) == 32)
    var remembered = composer.rememberedValue()
    if (inputsChanged || remembered === Composer.Empty) {
      remembered = InteractionState(isLockedToMyNewsTab, layoutDirection, appHasFocus, touchModeState)
      composer.updateRememberedValue(remembered)
    }
    return remembered as InteractionState
  }

  @JvmStatic
  fun runBlockingTask(block: Function2<*, *, *>): Any? {
    return SharedHelpers.runBlocking(EmptyCoroutineContext, block)
  }

  @JvmStatic
  fun tintMenuIcon(color: Int, item: MenuItem) {
    val icon = item.icon
    if (icon != null) {
      icon.setTint(color)
      item.icon = icon
    }
  }

  /**
   * Layout: short magic, short version 1, int entry count, then per entry a type byte, the
   * payload, and the key as UTF. One Int entry 5 under key "a" gives 2+2+4+1+4+3 = 16 bytes.
   */
  @JvmStatic
  fun toByteArray(data: WorkData): ByteArray {
    val values = data.values
    return try {
      val bytes = ByteArrayOutputStream()
      DataOutputStream(bytes).use { stream ->
        // Header: magic number followed by the format version.
        stream.writeShort(-21521)
        stream.writeShort(1)
        stream.writeInt(values.size)
        for (entry in values.entries) {
          // The value is written before its key. fromByteArray reads in the same order, so both
          // sides must change together.
          writeEntry(stream, entry.key as String, entry.value)
        }
        stream.flush()
        // The size cap is checked only after writing. The IllegalStateException is not caught
        // below and reaches the caller.
        if (stream.size() > 10240) {
          throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
        }
        bytes.toByteArray()
      }
    } catch (e: IOException) {
      WorkLogger.get().error(DataTags.tag, "Error in Data#toByteArray: ", e)
      ByteArray(0)
    }
  }

  @JvmStatic
  @Throws(IOException::class)
  fun writeEntry(stream: DataOutputStream, key: String, value: Any?) {
    // Type codes 0 to 14 here must match the cases in readValue.
    if (value == null) {
      stream.writeByte(0)
    } else if (value is Boolean) {
      stream.writeByte(1)
      stream.writeBoolean(value)
    } else if (value is Byte) {
      stream.writeByte(2)
      stream.writeByte(value.toInt())
    } else if (value is Int) {
      stream.writeByte(3)
      stream.writeInt(value)
    } else if (value is Long) {
      stream.writeByte(4)
      stream.writeLong(value)
    } else if (value is Float) {
      stream.writeByte(5)
      stream.writeFloat(value)
    } else if (value is Double) {
      stream.writeByte(6)
      stream.writeDouble(value)
    } else if (value is String) {
      stream.writeByte(7)
      stream.writeUTF(value)
    } else {
      if (value !is Array<*>) {
        ErrorHelpers.failWithValue(value::class.qualifiedName, "Unsupported value type ")
        return
      }
      val arrayClass = value::class
      val typeCode: Int
      // Array<Int> and its siblings are boxed arrays. IntArray and the other primitive arrays are
      // not Array<*>, so they reach the unsupported branch above.
      if (arrayClass == Array<Boolean>::class) {
        typeCode = 8
      } else if (arrayClass == Array<Byte>::class) {
        typeCode = 9
      } else if (arrayClass == Array<Int>::class) {
        typeCode = 10
      } else if (arrayClass == Array<Long>::class) {
        typeCode = 11
      } else if (arrayClass == Array<Float>::class) {
        typeCode = 12
      } else if (arrayClass == Array<Double>::class) {
        typeCode = 13
      } else {
        if (arrayClass != Array<String>::class) {
          ErrorHelpers.failWithValue(value::class.simpleName, "Unsupported value type ")
          return
        }
        typeCode = 14
      }
      stream.writeByte(typeCode)
      stream.writeInt(value.size)
      for (element in value) {
        when (typeCode) {
          // Null elements in number or boolean arrays are written as zero or false, so they read
          // back as those values. Only string arrays keep nulls.
          8 -> stream.writeBoolean((element as? Boolean) ?: false)
          9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
          10 -> stream.writeInt((element as? Int) ?: 0)
          11 -> stream.writeLong((element as? Long) ?: 0L)
          12 -> stream.writeFloat((element as? Float) ?: 0.0f)
          13 -> stream.writeDouble((element as? Double) ?: 0.0)
          // Null strings are written as a sentinel value.
          14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
        }
      }
    }
    stream.writeUTF(key)
  }

  /**
   * Text is scaled down once the font scale passes the limit, 1.8 on windows at least 840 dp wide
   * and 900 dp high and 1.5 otherwise. At font scale 2.0 with limit 1.5, 16 becomes 16 * 0.75 =
   * 12, which renders like 16 at 1.5.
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
    if ((composer.consume(densityLocal) as ScreenDensity).fontScale() > referenceWidth) {
      composer.startReplaceGroup(-1138864842)
      val adjustedWidth = referenceWidth / (composer.consume(densityLocal) as ScreenDensity).fontScale()
      val adjusted = SizeHelpers.packTextUnit(TextUnits.valueOf(long) * adjustedWidth, 4294967296L)
      composer.endGroup(false)
      return adjusted
    }
    // The empty group keeps the group structure the same on both branches.
    composer.startReplaceGroup(-1138784273)
    composer.endGroup(false)
    return long
  }

  /**
   * Applies the transformations requested for [bitMap]. If none are requested, or the image
   * can't be converted to a bitmap, the original result is returned.
   */
  @JvmStatic
  suspend fun transformBitmap(
    bitMap: BitmapResult,
    requestConfig: RequestConfig,
    options: BitmapOptions,
    node: NodeHolder,
  ): BitmapResult? {
    val transformations = SharedExtensions.requestValue(requestConfig, RequestKeys.transformations) as List<*>
    // No transformations means the result is returned untouched, with no conversion.
    if (transformations.isEmpty()) {
      return bitMap
    }
    val image = bitMap.image
    val isBitmapImage = image is BitmapImage
    if (!isBitmapImage && !(SharedExtensions.requestValue(requestConfig, RequestKeys.allowConversion) as Boolean)) {
      return bitMap
    }
    var usable: Bitmap? = null
    if (isBitmapImage) {
      val candidate = (image as BitmapImage).bitmap
      // Bitmap.getConfig can return null. Such a bitmap is treated as ARGB_8888 for the validity
      // check.
      val config = candidate.config ?: Bitmap.Config.ARGB_8888
      if (config in BitmapConfigs.valid) {
        usable = candidate
      }
    }
    // A bitmap with an unlisted config, or a non-bitmap image, is redrawn at the requested size,
    // config and precision.
    val bitmap = usable ?: BitmapConverter.toBitmap(
      ImageDrawables.asDrawable(image, options.context.resources),
      SharedExtensions.optionValue(options, OptionKeys.bitmapConfig) as Bitmap.Config,
      options.size,
      options.scale,
      SharedExtensions.optionValue(options, RequestKeys.sizeLimit) as SizeSpec,
      options.precision == PrecisionMode.INEXACT
    )
    for (transformation in transformations) {
      if (transformation != null) {
        Failures.unsupported()
        return null
      }
      throw NullPointerException()
    }
    return BitmapResult(BitmapImage(bitmap), bitMap.isSampled, bitMap.dataSource, bitMap.cacheKey)
  }

  @JvmStatic
  fun wrapInModifier(source: ModifierSource): UiModifier {
    return SourceModifierElement(source)
  }

  @JvmStatic
  fun wrapWithCapturedTypes(substitution: TypeSubstitutionBase): TypeSubstitutionBase {
    if (substitution is IndexedSubstitution) {
      val parameters = substitution.parameters
      // zip stops at the shorter list, so arguments without a matching parameter are dropped.
      val pairs = substitution.arguments.zip(parameters)
      val projections = pairs.map { captureProjection(it.first, it.second) }
      return IndexedSubstitution(parameters, projections.toTypedArray(), true)
    }
    return DelegatingSubstitution(substitution, 0.toByte())
  }

  @JvmStatic
  fun stateContent(state: ScreenState, content: RestartableComposableLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-614342087)
    // `dirty` packs one bit for a forced run in bit 0 and three bits per parameter. 4 means
    // changed and 2 means the same.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    // With one parameter reported the same, dirty and 0x13 is 2 | 16 = 18, so the body is skipped
    // unless bit 0 forces it.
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
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restarter reruns this function with the same arguments when the scope is invalidated.
      scope.updateBlock = StateContentRestarter(state, content, changed, 0.toByte())
    }
  }

  @JvmStatic
  fun toggleableContent(state: ToggleState, content: RestartableComposableLambda, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1533506138)
    // A non-zero slot from the caller is trusted as is. Only an unknown slot asks the composer.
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
        if (!state.isActive()) EmptyModifier.instance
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
      scope.updateBlock = ToggleContentRestarter(state, content, changed, 0.toByte())
    }
  }

  @JvmStatic
  fun themedScreen(model: ScreenModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1292418875)
    // Bit 8 selects identity comparison (changedInstance) over equality for the model.
    val dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(model) else composer.changedInstance(model)) 4 else 2) or changed
    } else {
      changed
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
      UiCache.provideTheme(
        ThemeSpec(null, ThemeKind.Theme, null, null, null, null, null, 253),
        ComposableLambdas.remember(414032002, ScreenContentLambda(model, 12.toByte()), composer),
        composer, 56
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = ScreenRestarter(model, changed, 0.toByte())
    }
  }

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
      // Infinity as the end x stretches the gradient across whatever width the spacer gets.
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
      scope.updateBlock = GradientRestarter(colors, modifier, changed, 2.toByte())
    }
  }

  @JvmStatic
  fun anchoredPopup(
    anchor: AnchorState,
    alignment: AnchorAlignment,
    content: RestartableComposableLambda,
    composer: UiComposer,
    changed: Int,
  ) {
    composer.startRestartGroup(-1090171650)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(anchor) else composer.changedInstance(anchor)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      // The positioner is rebuilt when the alignment or anchor slot reports a change, and
      // otherwise reused.
      val positionerChanged = ((dirty and 0x70) == 32) or
        ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(anchor))
      var positioner = composer.rememberedValue()
      if (positionerChanged || positioner === Composer.Empty) {
        positioner = PopupPositioner(alignment, anchor)
        composer.updateRememberedValue(positioner)
      }
      Popups.show(
        positioner as PopupPositioner, null, PopupSettings(false, SecurePolicy.Inherit, false, 0), content,
        composer, ((dirty shl 3) and 0x1c00) or 0x180, 2
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = PopupRestarter(anchor, alignment, content, changed, 2.toByte())
    }
  }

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
    // 0x90 marks the colors and direction slots as unchanged, since both are recomputed from
    // locals below rather than compared.
    val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or 0x90
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      composer.startDefaults()
      if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
      } else {
        val paletteLocal = PaletteLocals.localPalette
        val baseColor = (composer.consume(paletteLocal) as ColorPalette).gradientColor
        val opaque = ColorSpec(baseColor)
        val transparent = ColorSpec.withAlpha(0.0f, (composer.consume(paletteLocal) as ColorPalette).gradientColor)
        // Two stops, the palette's gradient color at full alpha and the same color at alpha 0.
        gradientColors = listOf(opaque, ColorSpec(transparent))
        direction = composer.consume(UiLocals.localLayoutDirection) as LayoutDir
      }
      val masked = dirty and 0x3f0.inv()
      composer.endDefaults()
      val ordinal = direction.ordinal
      // Ordinal 0 draws left to right. Ordinal 1 reverses the colors and tags the spacer as right
      // to left. Any other ordinal throws.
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
      scope.updateBlock = TripleRestarter(modifier, gradientColors, direction, changed, 23.toByte())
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
      // Only the colors slot is forwarded, so billboardGradient compares the tagged modifier
      // itself.
      billboardGradient(colors, TestTags.tagged(modifier, "BillboardPromoTabletGradientLtR"), composer, dirty and 0xe)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = GradientRestarter(colors, modifier, changed, 0.toByte())
    }
  }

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
    // Five parameter slots. 9362 (0x2492) is every slot reporting the same, which lets the body be
    // skipped.
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onAction)) 16384 else 8192) else dirty
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
      val aspectRatio = caption?.ratio ?: MediaDefaults.aspectRatio
      val background = ColorSpec.black
      val dividerColor = (composer.consume(PaletteLocals.localPalette) as ColorPalette).dividerColor
      // The fullscreen flag is remembered once and survives recomposition. It starts as false.
      var flagValue = composer.rememberedValue()
      val empty = Composer.Empty
      if (flagValue === empty) {
        flagValue = StateFactory.mutableFlagOf(false)
        composer.updateRememberedValue(flagValue)
      }
      val fullscreenFlag = flagValue as MutableFlag
      val sheetState = SheetStates.remember(true, composer, 6, 2)
      val modifier = SharedExtensions.background(
        TestTags.tagged(EmptyModifier.instance, "Media"), background, UiDefaults.rectangleShape
      )
      composer.consume(SpacingLocals.localSpacing) as SpacingTokens
      val columnPolicy = ColumnPolicies.column(
        SpacedArrangement(10.0f, true, SharedSupport(10.toByte())), LayoutAnchors.centerHorizontally, composer, 0
      )
      val keyHash = composer.compoundKeyHash.hashCode()
      val localMap = composer.currentLocalMap()
      val materialized = composer.materialize(modifier)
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
      // Media is either video or audio. Any other type throws rather than drawing nothing.
      val isVideo = item is VideoMedia
      if (isVideo) {
        composer.startReplaceGroup(-1157171556)
        val title = caption?.title
        val tags = caption?.tags
        val credit = caption?.credit
        var openFullscreen = composer.rememberedValue()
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
      // The empty group keeps the group count equal whether or not a footer is present.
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
      // The fullscreen player is shown only for video and only while the flag is set.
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
      scope.updateBlock = MediaSectionRestarter(item, caption, footer, spacing, onAction, changed)
    }
  }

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
    // 0x30 marks the modifier slot as unchanged, so the modifier is never compared.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(style.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    val usedModifier: UiModifier
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
      val focusController = composer.consume(UiLocals.localFocusOwner) as FocusController
      val ordinal = style.ordinal
      val colors: ButtonColors
      // Ordinal 0 and 1 choose the two color sets. Any other style throws.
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
      // The diameter grows with 40% of the extra font scale. At scale 2.0 it is (1.0 * 0.4 + 1) *
      // 40 = 56.
      val fontScale = (composer.consume(UiLocals.localDensity) as ScreenDensity).fontScale()
      val base = EmptyModifier.instance
      val tagged = TestTags.tagged(base, "NotificationButton")
      val boxPolicy = BoxLayouts.boxPolicy(LayoutAnchors.center, false)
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
      val clipped = ClipModifiers.clip(
        BorderModifiers.border(withBackground, BorderWidths.scaled(1.0f, composer), colors.borderColor, circle), circle
      )
      // The click wrapper is rebuilt when onClick's slot reports a change or the focus owner
      // differs.
      val clickChanged = ((dirty and 0x1c00) == 2048) or composer.changedInstance(focusController)
      var click = composer.rememberedValue()
      if (clickChanged || click === Composer.Empty) {
        click = ClearFocusClick(focusController, onClick, 0.toByte())
        composer.updateRememberedValue(click)
      }
      UiDefaults.button(
        click as Function0<*>, clipped, false, null, null,
        ComposableLambdas.remember(1499651564, NotificationButtonContent(colors, label, fontScale), composer),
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
      scope.updateBlock = NotificationButtonRestarter(label, usedModifier, style, onClick, changed)
    }
  }

  @JvmStatic
  fun lifecycleEffect(
    host: LifecycleHost,
    onEvent: Function1<*, *>,
    onDispose: Function0<*>,
    composer: UiComposer,
    changed: Int,
  ) {
    composer.startRestartGroup(-1868327245)
    val dirty = (if (composer.changedInstance(host)) 4 else 2) or changed or
      (if (composer.changedInstance(onEvent)) 32 else 16) or
      (if (composer.changedInstance(onDispose)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      // A new observer is made if any of host, onEvent or onDispose changed. The disposable effect
      // then re-registers it.
      val observerChanged = ((dirty and 0x70) == 32) or composer.changedInstance(host) or ((dirty and 0x380) == 256)
      var observer = composer.rememberedValue()
      if (observerChanged || observer === Composer.Empty) {
        observer = LifecycleObserverLambda(host, onEvent, onDispose, 0.toByte())
        composer.updateRememberedValue(observer)
      }
      EffectHelpers.disposableEffect(host, observer as Function1<*, *>, composer)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = TripleRestarter(host, onEvent, onDispose, changed, 0.toByte())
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
      billboardGradient(colors, TestTags.tagged(modifier, "BillboardPromoTabletGradientRtL"), composer, dirty and 0xe)
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = GradientRestarter(colors, modifier, changed, 1.toByte())
    }
  }

  @JvmStatic
  fun directionalPopup(
    anchor: AnchorState,
    above: Boolean,
    side: LayoutSide,
    mirrored: Boolean,
    offset: Long,
    elevation: Float,
    modifier: UiModifier,
    composer: UiComposer,
    changed: Int,
  ) {
    var offsetValue = offset
    composer.startRestartGroup(-466280168)
    var dirty = if ((changed and 6) == 0) {
      (if (if ((changed and 8) == 0) composer.changed(anchor) else composer.changedInstance(anchor)) 4 else 2) or changed
    } else {
      changed
    }
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changed(above)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(side.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changed(mirrored)) 2048 else 1024)
    }
    // 0x2000 marks the offset slot as unchanged, so a new offset alone doesn't rerun the body.
    // masked below clears that slot again.
    if ((changed and 0x6000) == 0) {
      dirty = dirty or 0x2000
    }
    if ((0x180000 and changed) == 0) {
      dirty = dirty or (if (composer.changed(modifier)) 1048576 else 524288)
    }
    val usedOffset: Long
    if (composer.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
      composer.startDefaults()
      val masked: Int
      if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd()
        masked = dirty and 0xe000.inv()
      } else {
        masked = dirty and 0xe000.inv()
        offsetValue = 9205357640488583168L
      }
      composer.endDefaults()
      // Above the anchor, towardsEnd holds for Ltr unmirrored or Rtl mirrored. Below, it is the
      // opposite, so Ltr unmirrored below gives start.
      val towardsEnd = if (above) {
        side == LayoutSide.Ltr && !mirrored || side == LayoutSide.Rtl && mirrored
      } else {
        !(side == LayoutSide.Ltr && !mirrored || side == LayoutSide.Rtl && mirrored)
      }
      val edge = if (towardsEnd) Anchors.end else Anchors.start
      val anchorBits = masked and 0xe
      val semanticsChanged = (anchorBits == 4 || (masked and 8) != 0 && composer.changedInstance(anchor)) or
        ((masked and 0x70) == 32) or composer.changed(towardsEnd)
      var semantics = composer.rememberedValue()
      if (semanticsChanged || semantics === Composer.Empty) {
        semantics = SemanticsLambda(anchor, above, towardsEnd)
        composer.updateRememberedValue(semantics)
      }
      val semanticModifier = SemanticsModifiers.apply(modifier, false, semantics as Function1<*, *>)
      val toolbarSettings = composer.consume(UiLocals.localTextToolbar) as ToolbarSettings
      usedOffset = offsetValue
      anchoredPopup(
        anchor, edge,
        ComposableLambdas.remember(
          1365123137, ToolbarContent(toolbarSettings, usedOffset, towardsEnd, semanticModifier, anchor), composer
        ),
        composer, anchorBits or 0x180
      )
    } else {
      composer.skipToGroupEnd()
      usedOffset = offsetValue
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = DirectionalPopupRestarter(anchor, above, side, mirrored, usedOffset, elevation, modifier, changed)
    }
  }

  @JvmStatic
  fun tapTarget(modifier: UiModifier, onTap: Function0<*>, enabled: Boolean, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(2111672474)
    val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or
      (if (composer.changedInstance(onTap)) 32 else 16) or
      (if (composer.changed(enabled)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      // The tap area is fixed at 25 by 25 regardless of content.
      SharedFactories.emptyBox(
        composer, ModifierOps.withTap(SizeModifiers.sized(modifier, 25.0f, 25.0f), TapLambda(onTap, enabled))
      )
    } else {
      composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.updateBlock = TapTargetRestarter(modifier, onTap, enabled, changed)
    }
  }

  @JvmStatic
  fun captureProjection(projection: TypeProjectionBase, parameter: TypeParameter?): TypeProjectionBase {
    // An invariant projection, or one with no parameter, passes through unchanged.
    if (parameter != null && projection.projectionKind() != ProjectionVariance.INVARIANT) {
      // When the variance already matches the parameter, the plain type is enough. A star is
      // wrapped lazily.
      if (parameter.variance() == projection.projectionKind()) {
        if (projection.isStar()) {
          val storageManager = StorageManagers.defaultManager
          val computation = CapturedTypeLambda(projection, 23.toByte())
          val lazyType = LazyTypeValue(storageManager, computation)
          return TypeProjectionValue(lazyType)
        }
        val type = projection.type()
        return TypeProjectionValue(type)
      }
      // A variance that differs from the parameter gets a captured type.
      val capturedArgument = CapturedArgument(projection)
      val attributes = TypeAttributes.empty
      val capturedType = CapturedTypeValue(projection, capturedArgument, false, attributes)
      return TypeProjectionValue(capturedType)
    }
    return projection
  }

  @JvmStatic
  fun createSessionHandler(client: NetworkClient): SessionHandler {
    // Reads the published instance, so this throws if called before initialisation finishes.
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

  @JvmStatic
  fun shadowBitmap(density: DrawingDensity, radius: Float): AndroidImage {
    // The side is twice the rounded-up radius. A radius of 7.3 gives 8 * 2 = 16.
    val size = ceil(radius).toInt() * 2
    var image = UiCache.shadowBitmap
    var canvasHolder = UiCache.shadowCanvas
    var drawScope = UiCache.shadowScope
    // Reuse the cached bitmap unless it is missing or too small.
    if (image == null || canvasHolder == null || size > image.bitmap.width || size > image.bitmap.height) {
      image = ImageFactory.create(size, size, 1)
      UiCache.shadowBitmap = image
      canvasHolder = CanvasHolder()
      canvasHolder.canvas = Canvas(ImageBitmaps.toAndroid(image))
      UiCache.shadowCanvas = canvasHolder
    }
    if (drawScope == null) {
      drawScope = ShadowDrawScope()
      UiCache.shadowScope = drawScope
    }
    val params = drawScope.params
    val layoutDirection = density.layoutOwner.layoutDirection
    val bitmap = image.bitmap
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The shared draw scope is borrowed. Its density, direction, canvas and size are saved here
    // and restored after drawing so other users see their own values.
    val previousDensity = params.density
    val previousDirection = params.direction
    val previousCanvas = params.canvas
    val previousSize = params.size
    params.density = density
    params.direction = layoutDirection
    params.canvas = canvasHolder
    params.size = packedSize
    canvasHolder.save()
    // The whole bitmap is cleared first, because a reused bitmap still holds the previous drawing.
    DrawOps.fillRect(drawScope, ColorSpec.transparent, drawScope.size(), 0.0f, null, 58)
    val radiusOffset = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    DrawOps.fillRect(drawScope, Colors.fromArgb(4278190080L), radiusOffset, 0.0f, null, 120)
    DrawOps.fillCircle(drawScope, Colors.fromArgb(4278190080L), radius, radiusOffset, 120)
    canvasHolder.restore()
    params.density = previousDensity
    params.direction = previousDirection
    params.canvas = previousCanvas
    params.size = previousSize
    return image
  }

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

  @JvmStatic
  fun fromByteArray(bytes: ByteArray): WorkData? {
    // Inputs over 10240 bytes are rejected. An empty array gives the shared empty data, not a new
    // map.
    if (bytes.size <= 10240) {
      if (bytes.isEmpty()) {
        return WorkData.empty
      }
      val map = LinkedHashMap<String, Any?>()
      try {
        val input = ByteArrayInputStream(bytes)
        val header = ByteArray(2)
        // Peeks at two bytes. reset returns to the start, because a fresh ByteArrayInputStream's
        // mark is position 0, and each reader below then reads its own header.
        input.read(header)
        // Java serialization streams start with 0xACED.
        val isJavaSerialized = header[0] == (-84).toByte() && header[1] == (-19).toByte()
        input.reset()
        if (isJavaSerialized) {
          ObjectInputStream(input).use { stream ->
            val count = stream.readInt()
            for (i in 0 until count) {
              map.put(stream.readUTF(), stream.readObject())
            }
          }
        } else {
          DataInputStream(input).use { stream ->
            val magic = stream.readShort()
            // Only magic plus version 1 is accepted. This must match what toByteArray writes.
            if (magic == (-21521).toShort()) {
              val version = stream.readShort()
              if (version.toInt() != 1) {
                LoadListener.fail(WhenHelpers.withPrefix(version.toInt(), "Unsupported version number: "))
              }
            } else {
              LoadListener.fail(WhenHelpers.withPrefix(magic.toInt(), "Magic number doesn't match: "))
            }
            val count = stream.readInt()
            for (i in 0 until count) {
              val value = readValue(stream, stream.readByte())
              map.put(stream.readUTF(), value)
            }
          }
        }
      } catch (e: IOException) {
        WorkLogger.get().error(DataTags.tag, "Error in Data#fromByteArray: ", e)
      } catch (e: ClassNotFoundException) {
        WorkLogger.get().error(DataTags.tag, "Error in Data#fromByteArray: ", e)
      }
      return WorkData(map)
    }
    SharedSupport.failState("Data cannot occupy more than 10240 bytes when serialized")
    return null
  }

  @JvmStatic
  @Throws(IOException::class)
  fun readValue(stream: DataInputStream, type: Byte): Serializable? {
    when (type.toInt()) {
      0 -> return null
      1 -> return stream.readBoolean()
      2 -> return stream.readByte()
      3 -> return stream.readInt()
      4 -> return stream.readLong()
      5 -> return stream.readFloat()
      6 -> return stream.readDouble()
      7 -> return stream.readUTF()
      8 -> {
        // The element count comes from the stream, and the array is sized from it before any
        // element is read.
        val count = stream.readInt()
        val values = arrayOfNulls<Boolean>(count)
        for (i in 0 until count) {
          values[i] = stream.readBoolean()
        }
        return values
      }
      9 -> {
        val count = stream.readInt()
        val values = arrayOfNulls<Byte>(count)
        for (i in 0 until count) {
          values[i] = stream.readByte()
        }
        return values
      }
      10 -> {
        val count = stream.readInt()
        val values = arrayOfNulls<Int>(count)
        for (i in 0 until count) {
          values[i] = stream.readInt()
        }
        return values
      }
      11 -> {
        val count = stream.readInt()
        val values = arrayOfNulls<Long>(count)
        for (i in 0 until count) {
          values[i] = stream.readLong()
        }
        return values
      }
      12 -> {
        val count = stream.readInt()
        val values = arrayOfNulls<Float>(count)
        for (i in 0 until count) {
          values[i] = stream.readFloat()
        }
        return values
      }
      13 -> {
        val count = stream.readInt()
        val values = arrayOfNulls<Double>(count)
        for (i in 0 until count) {
          values[i] = stream.readDouble()
        }
        return values
      }
      14 -> {
        val count = stream.readInt()
        val values = arrayOfNulls<String>(count)
        for (i in 0 until count) {
          var value: String? = stream.readUTF()
          // The sentinel stands for a null entry.
          if (value == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") {
            value = null
          }
          values[i] = value
        }
        return values
      }
    }
    SharedSupport.failState(WhenHelpers.withPrefix(type.toInt(), "Unsupported type "))
    return null
  }

  @JvmStatic
  fun hostActivity(fragment: ScreenFragment): BaseActivity? {
    val host = fragment.currentHost()
    if (host is BaseActivity) {
      return host
    }
    return null
  }

  @JvmStatic
  fun modifierMask(event: KeyEvent): Int {
    // Each modifier key sets one bit. Ctrl plus Shift gives 2 | 8 = 10.
    return (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
      (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
  }

  @JvmStatic
  fun frameClock(context: CoroutineContext): FrameClock? {
    val clock = context[NodeHolder.frameClockKey] as FrameClock?
    if (clock != null) {
      return clock
    }
    // Returns null only if failState returns.
    SharedSupport.failState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
    return null
  }

  @JvmStatic
  fun requireInstance(): AuthToolkit {
    val instance = AuthToolkit.instance
    if (instance == null) {
      throw AppException("AuthToolkit must be initialised first.", 1.toByte())
    }
    return instance
  }

  @JvmStatic
  fun withDrawCallback(
    ab: UiModifier,
    onDraw: Function1<*, *>,
  ): UiModifier {
    return ab.then(
      DrawCallbackElement(onDraw)
    )
  }

  @JvmStatic
  fun graphicsLayer(
    ab: UiModifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    translationX: Float,
    translationY: Float,
    shadowElevation: Float,
    rotationZ: Float,
    transformOrigin: Long,
    shape: LayoutInfo,
    clip: Boolean,
    ambientShadowColor: Long,
    spotShadowColor: Long,
    mask: Int,
  ): UiModifier {
    // Each mask bit restores one default: 1 scaleX, 2 scaleY, 4 alpha, 8 and 0x10 translation,
    // 0x20 elevation, 0x100 rotation, 0x400 origin, 0x800 shape, 0x1000 clip, 0x4000 and 0x8000
    // shadow colors. Mask 5 resets scaleX and alpha.
    val resolvedScaleX = if ((mask and 1) != 0) 1.0f else scaleX
    val resolvedScaleY = if ((mask and 2) != 0) 1.0f else scaleY
    val resolvedAlpha = if ((mask and 4) != 0) 1.0f else alpha
    val resolvedTranslationX = if ((mask and 8) != 0) 0.0f else translationX
    val resolvedTranslationY = if ((mask and 0x10) != 0) 0.0f else translationY
    val resolvedElevation = if ((mask and 0x20) != 0) 0.0f else shadowElevation
    val resolvedRotationZ = if ((mask and 0x100) != 0) 0.0f else rotationZ
    val resolvedOrigin = if ((mask and 0x400) != 0) ColorValue.defaultOrigin else transformOrigin
    val resolvedShape = if ((mask and 0x800) != 0) UiDefaults.rectangleShape else shape
    val resolvedClip = if ((mask and 0x1000) != 0) false else clip
    val resolvedAmbient = if ((mask and 0x4000) != 0) ShadowDefaults.shadowColor else ambientShadowColor
    val resolvedSpot = if ((mask and 0x8000) != 0) ShadowDefaults.shadowColor else spotShadowColor
    val strategy = LayerStrategy.auto
    return ab.then(
      GraphicsLayerElement(
        resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedTranslationX, resolvedTranslationY,
        resolvedElevation, 0.0f, 0.0f, resolvedRotationZ, 8.0f, resolvedOrigin, resolvedShape, resolvedClip,
        resolvedAmbient, resolvedSpot, 0, 3, null, strategy
      )
    )
  }

  @JvmStatic
  fun graphicsLayerScaled(
    ab: UiModifier,
    scaleX: Float,
    scaleY: Float,
    alpha: Float,
    shadowElevation: Float,
    vza: LayoutInfo,
    mask: Int,
  ): UiModifier {
    val shadowColor = ShadowDefaults.shadowColor
    // Mask 524288 (0x80000) sets none of the bits graphicsLayer tests, so every value passed here
    // is used as given.
    return graphicsLayer(
      ab,
      if ((mask and 1) != 0) 1.0f else scaleX,
      if ((mask and 2) != 0) 1.0f else scaleY,
      if ((mask and 4) != 0) 1.0f else alpha,
      0.0f,
      0.0f,
      if ((mask and 0x20) != 0) 0.0f else shadowElevation,
      0.0f,
      ColorValue.defaultOrigin,
      if ((mask and 0x800) != 0) UiDefaults.rectangleShape else vza,
      false,
      shadowColor,
      shadowColor,
      524288
    )
  }
}
