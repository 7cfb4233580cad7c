/*
 * Builds a fixed graph of provider objects in the constructor from an AppModule, a ConfigSnapshot,
 * a DependencyContainer and three one-shot inputs, and exposes four results through the
 * ComponentSet2 getters. The constructor works bottom-up: shared providers such as registry,
 * secondaryProvider, tertiaryProvider, containerProvider and the local scheduledSignals are
 * created first and then passed into many later factories. Those factories are grouped into
 * ordered ProviderList, ProviderMap and InstanceMap collections, which feed the top-level
 * rootProvider, loaderProvider and signalSetProvider. The constructor only constructs and wires
 * objects and never calls get() on any provider. Values are produced later, when getSecondary or
 * getQuaternary call get() on primaryProvider or rootProvider.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Every field is public and final, so after construction the graph cannot be rewired; of the four
 * getters, only getSecondary and getQuaternary touch the provider fields, and the rest read fields
 * of the stored constructor arguments.
 */
public final class ServiceComponent implements ComponentSet2 {

    /**
     * A field initializer runs before the constructor body, so self already refers to this
     * instance while the wiring below executes; it always equals this.
     */
    public final ServiceComponent self = this;
    /**
     * Source of nearly every leaf provider in the graph; only its provider fields are read, and
     * only inside the constructor.
     */
    public final AppModule appModule;
    /**
     * Read in three ways: directly by getTertiary, through registry, and through the
     * ProviderFactoryT, ContainerValueFactory and ContainerFactory instances built below.
     */
    public final DependencyContainer articleState;
    /**
     * getPrimary returns its settings field, and every ConfigFactory in the constructor is built
     * from this one snapshot with a different byte tag.
     */
    public final ConfigSnapshot configSnapshot;
    /**
     * The single registry instance is passed to dozens of factories below, so all of them share
     * the state built from articleState.
     */
    public final ArticleRegistry registry;
    /**
     * Distinct from appModule.primaryProvider, which it wraps; getSecondary reads this field, and
     * it also feeds contextFactory, taskAdapter, adLoader, contextServiceProvider, networkAdapter
     * and networkLoader.
     */
    public final LazyProvider2 primaryProvider;
    public final LazyProvider2 secondaryProvider;
    public final LazyProvider2 tertiaryProvider;
    /**
     * Built without memoize; its only consumer in this constructor is rootProvider.
     */
    public final ProviderFactoryM contextFactory;
    /**
     * Consumed by adProvider and by assembly, both of which receive this same instance.
     */
    public final ProviderFactoryN contextCache;
    public final LazyProvider2 settingsProvider;
    public final LazyProvider2 adProvider;
    public final LazyProvider2 dataProvider;
    public final LazyProvider2 configProvider;
    public final LazyProvider2 loggerProvider;
    public final LazyProvider2 cookieProvider;
    public final LazyProvider2 listSourceProvider;
    /**
     * Not wrapped by memoize; it is added to the signal list as a collection entry, not as an
     * individual one.
     */
    public final ValueWrapper listProvider;
    public final LazyProvider2 timeProvider;
    /**
     * Combines a tagged context wrapper with the session provider; used both in the path chain and
     * directly by rendererSource.
     */
    public final CompositeFactory compositeProvider;
    public final LazyProvider2 pathProvider;
    public final LazyProvider2 containerProvider;
    public final LazyProvider2 containerStateProvider;
    public final LazyProvider2 serviceProvider;
    public final LazyProvider2 signalSetProvider;
    public final LazyProvider2 loaderProvider;
    public final LazyProvider2 contextServiceProvider;
    public final LazyProvider2 rootProvider;
    /**
     * Fields from here to the end are assigned after rootProvider, at the close of the
     * constructor; none of them is passed to another factory inside the constructor, so they are
     * reachable only as public fields.
     */
    public final ProviderFactoryC listSourceReader;
    public final ConstantFactory defaultReader;
    public final ProviderFactoryE linkedReader;
    public final ProviderFactoryC listSourceWriter;
    public final ConfigFactory configReader;
    public final ContainerFactory articleStateFactory;
    public final ProviderFactoryC linkedWriter;
    public final LazyProvider2 adConfigReader;
    public final ValueWrapper listSourceMapper;
    public final ConfigFactory configWriter;
    public final ConfigFactory configMapper;
    public final ProviderFactoryC linkedMapper;
    public final LazyProvider2 adConfigWriter;
    public final ValueWrapper listSourceFilter;
    public final ConfigFactory configFilter;
    public final ConstantFactory defaultWriter;
    public final ConstantFactory defaultMapper;
    public final ConfigFactory configLoader;
    public final LazyProvider2 linkedFilter;
    public final LazyProvider2 requestSourceReader;
    public final LazyProvider2 adConfigMapper;
    public final LazyProvider2 stateReader;
    public final ValueWrapper listSourceLoader;
    public final ConfigFactory configHandler;
    public final ConstantFactory defaultFilter;
    public final LazyProvider2 rendererReader;
    public final LazyProvider2 listSourceSetProvider;
    public final ConfigFactory configSource;
    public final ConstantFactory defaultLoader;
    public final ConfigFactory configObserver;
    public final LazyProvider2 configSetProvider;
    public final ConstantFactory defaultHandler;
    public final ConstantFactory defaultObserver;

    /**
     * sessionHolder, appConfig and extraConfig are not stored: sessionHolder enters only
     * sessionStateProvider, appConfig is held by appConfigInstance, and extraConfig by
     * extraConfigInstance. Every step below takes objects built on earlier lines, so moving a
     * construction above the providers it receives breaks the wiring.
     */
    public ServiceComponent(AppModule appModule, ConfigSnapshot configSnapshot, DependencyContainer articleState, SessionHolder sessionHolder, AppConfig appConfig, ExtraConfig extraConfig) {
        this.appModule = appModule;
        this.articleState = articleState;
        this.configSnapshot = configSnapshot;
        // Created once, before every factory that takes it.
        this.registry = new ArticleRegistry(articleState);
        // The byte argument is what separates otherwise identical constructions in this
        // constructor, for example ProviderFactoryJ over applicationContextFactory with tags 6, 5
        // and 0, so tags must not be changed or reused casually.
        this.primaryProvider = LazyProvider2.memoize(new ProviderFactoryJ(appModule.primaryProvider, (byte) 11));
        // Must come before tertiaryProvider, containerStateProvider, serviceProvider,
        // settingsComponent and requestSourceProvider, which all take it.
        this.secondaryProvider = LazyProvider2.memoize(new ValueWrapper(registry, (byte) 8));
        // Depends on secondaryProvider and registry built just above; tertiaryProvider is in turn
        // passed to contextFactory, cookieProvider, stateProvider, metricsLoader, containerAdapter
        // and adLoader.
        this.tertiaryProvider = LazyProvider2.memoize(new ProviderFactoryL(
                appModule.applicationContextFactory,
                appModule.stateStoreProvider,
                appModule.clockFactory,
                registry,
                secondaryProvider,
                CoreFactories.FACTORY,
                appModule.requestQueueProvider
        ));
        // Needs both primaryProvider and tertiaryProvider, so it cannot be built earlier than this
        // line.
        this.contextFactory = new ProviderFactoryM(appModule.moduleInstance, appModule.applicationContextFactory, appModule.executorFactory, registry, CoreFactories.FACTORY, primaryProvider, tertiaryProvider);
        this.contextCache = new ProviderFactoryN(appModule.applicationContextFactory);
        // Wraps a static factory rather than anything from appModule; adProvider,
        // settingsComponent and assembly all receive this same wrapper.
        this.settingsProvider = LazyProvider2.memoize(UtilityHelpers.FACTORY);
        // Takes contextCache and settingsProvider from the two lines above; adProvider later feeds
        // loggerProvider, adConfigProvider and firstPartyLoader.
        this.adProvider = LazyProvider2.memoize(new ProviderFactoryO(appModule.applicationContextFactory, contextCache, appModule.executorFactory, SharedUtils.FACTORY, settingsProvider));
        this.dataProvider = LazyProvider2.memoize(ComposeUtilsKt.FACTORY);
        this.configProvider = LazyProvider2.memoize(SuccessContent.FACTORY);

        int defaultCapacity = ProviderMap.DEFAULT_CAPACITY;
        // The size hint of 2 matches the two entries put below, and the LinkedHashMap keeps
        // SIGNALS ahead of RENDERER in iteration order.
        LinkedHashMap providers = ComposeUiUtils.newLinkedHashMap(2);
        TextFieldComposables.requireNonNullNamed(dataProvider, "provider");
        providers.put(ProviderKind.SIGNALS, dataProvider);
        TextFieldComposables.requireNonNullNamed(configProvider, "provider");
        providers.put(ProviderKind.RENDERER, configProvider);
        // Keyed by ProviderKind constants, unlike the string-keyed maps built further down.
        ProviderMap composite = new ProviderMap(providers);
        // Two wrapping layers: the pair of adProvider and the kind map gets tag 19, and the outer
        // ProviderFactoryP gets tag 15.
        this.loggerProvider = LazyProvider2.memoize(new ProviderFactoryP(new ProviderPairFactory(adProvider, composite, (byte) 19), (byte) 15));

        // builder(individual, collection) sizes the set by the kinds of providers added
        MultiTypeHolder2 cookieBuilder = ProviderList.builder(2, 0);
        // Two addProvider calls match the builder(2, 0) counts above.
        cookieBuilder.addProvider(MiscUtils2.FACTORY);
        cookieBuilder.addProvider(Accessibility.FACTORY);
        // memoize is applied twice here, once to the inner ProviderFactoryQ and once to the
        // ProviderFactoryR around it, so each layer is a separate wrapper.
        this.cookieProvider = LazyProvider2.memoize(new ProviderFactoryR(LazyProvider2.memoize(new ProviderFactoryQ(tertiaryProvider, cookieBuilder.build(), appModule.settingsStoreProvider, (byte) 10)), (byte) 1));

        // Shared source for listProvider, listSourceCheck, listSourceValue and the list-source
        // fields assigned at the end.
        this.listSourceProvider = LazyProvider2.memoize(new ComponentFactory(appModule.storageProvider, appModule.moduleInstance, (byte) 6));
        this.listProvider = new ValueWrapper(listSourceProvider, (byte) 5);

        this.timeProvider = LazyProvider2.memoize(MiscUtils3.FACTORY);
        // Starts a chain that ends in pathProvider: contextWrapper goes into compositeProvider,
        // that is paired with preferences (tag 27), the result is paired with timeProvider (tag
        // 28), and ProviderFactoryP (tag 18) wraps it all.
        ValueWrapper contextWrapper = new ValueWrapper(appModule.applicationContextFactory, (byte) 13);
        this.compositeProvider = new CompositeFactory(contextWrapper, appModule.sessionProvider);
        ProviderPairFactory preferencesPair = new ProviderPairFactory(compositeProvider, appModule.preferencesFactory, (byte) 27);
        ProviderPairFactory timedPair = new ProviderPairFactory(timeProvider, preferencesPair, (byte) 28);
        this.pathProvider = LazyProvider2.memoize(new ProviderFactoryP(timedPair, (byte) 18));

        // builder(2, 2) matches the calls below: loggerProvider and listProvider are the two
        // collection entries, cookieProvider and pathProvider the two individual ones, interleaved
        // in that add order.
        MultiTypeHolder2 signalBuilder = ProviderList.builder(2, 2);
        signalBuilder.addCollectionProvider(loggerProvider);
        signalBuilder.addProvider(cookieProvider);
        signalBuilder.addCollectionProvider(listProvider);
        signalBuilder.addProvider(pathProvider);
        ProviderList signalSources = signalBuilder.build();
        // Tag 24 appears on both this ProviderSetFactory and the ExecutorBoundFactory wrapping it;
        // the tags belong to different classes, so the repeat does not mean they are linked.
        ProviderSetFactory signalSetFactory = new ProviderSetFactory(signalSources, (byte) 24);
        // scheduledSignals is a local, not a field, yet the same wrapper reaches
        // scheduledContainer, assembly, rtbRenderer, thirdPartyRenderer, adLoader, backgroundPair,
        // networkLoader and rootProvider.
        LazyProvider2 scheduledSignals = LazyProvider2.memoize(new ExecutorBoundFactory(appModule.backgroundProvider, signalSetFactory, (byte) 24));

        // The two settings put into settingMap below share the size hint of 2, and insertion order
        // is preserved.
        ProviderFactoryC npaSetting = new ProviderFactoryC(appModule.measurementFactory, (byte) 7);
        ProviderFactoryC inspectorData = new ProviderFactoryC(appModule.inspectorProvider, (byte) 4);
        LinkedHashMap settingMap = ComposeUiUtils.newLinkedHashMap(2);
        settingMap.put("setAppMeasurementNPA", npaSetting);
        settingMap.put("setInspectorServerData", inspectorData);
        ProviderMap measurementSettings = new ProviderMap(settingMap);
        // containerProvider uses ProviderFactoryT with tag 1 over the application context, while
        // containerStateProvider uses tag 0 over secondaryProvider; the tag chooses which variant
        // each builds.
        this.containerProvider = LazyProvider2.memoize(new ProviderFactoryT(articleState, appModule.applicationContextFactory, (byte) 1));
        ProviderFactoryE cookieSetter = new ProviderFactoryE(containerProvider, (byte) 7);
        ProviderFactoryC browserSetting = new ProviderFactoryC(appModule.browserProvider, (byte) 6);
        // Of the two preferencesFactory settings, only this one (tag 1) is wrapped by memoize;
        // verticalOptOutSetting below (tag 2) is used bare.
        LazyProvider2 urlOptOutSetting = LazyProvider2.memoize(new ProviderFactoryC(appModule.preferencesFactory, (byte) 1));
        ProviderFactoryC verticalOptOutSetting = new ProviderFactoryC(appModule.preferencesFactory, (byte) 2);
        ProviderFactoryC consentConfigSetting = new ProviderFactoryC(appModule.applicationContextFactory, (byte) 5);
        // inspectorGesture and testModeSetting share inspectorProvider and differ only by tags 3
        // and 8, as inspectorData did with tag 4.
        ProviderFactoryC inspectorGesture = new ProviderFactoryC(appModule.inspectorProvider, (byte) 3);
        ProviderFactoryC testModeSetting = new ProviderFactoryC(appModule.inspectorProvider, (byte) 8);
        // Built through ProviderUtils.wrap instead of LazyProvider2.memoize, so its wrapper type
        // differs from the other map values.
        WrappedProvider apiConsentSetting = ProviderUtils.wrap(SharedHelpers.FACTORY);
        // Also passed to preferencesAggregate near the end of the task section, so both places
        // hold the same instance.
        ValueWrapper topicsContext = new ValueWrapper(appModule.applicationContextFactory, (byte) 15);
        ProviderFactoryP topicsObservation = new ProviderFactoryP(topicsContext, (byte) 1);

        // The size of 9 matches the nine put calls that follow; adding or removing a setting means
        // keeping this count in step.
        ProviderMapBuilder settingBuilder = new ProviderMapBuilder(9);
        settingBuilder.put("setCookie", cookieSetter);
        settingBuilder.put("setRenderInBrowser", browserSetting);
        settingBuilder.put("contentUrlOptedOutSetting", urlOptOutSetting);
        settingBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settingBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingBuilder.put("setInspectorGesture", inspectorGesture);
        settingBuilder.put("setTestMode", testModeSetting);
        settingBuilder.put("setPrivacyPreservingApiConsent", apiConsentSetting);
        settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        ProviderMap settingProviders = settingBuilder.build();
        // Joins the two-entry measurement map with the nine-entry settings map; the result goes
        // only to rootProvider.
        ProviderPairFactory settingsPair = new ProviderPairFactory(measurementSettings, settingProviders, (byte) 2);

        ServiceFactory cookieStoreService = new ServiceFactory(appModule.cookieStoreProvider, appModule.handlerProvider, appModule.uiProvider, (byte) 3);
        // Must follow secondaryProvider; sessionStateProvider, recursiveRenderer, adLoader and
        // rootProvider receive this same wrapper.
        this.containerStateProvider = LazyProvider2.memoize(new ProviderFactoryT(articleState, secondaryProvider, (byte) 0));
        // The only consumer of sessionHolder; the resulting wrapper is shared by loaderProvider,
        // recursiveRenderer, rendererDispatch and adLoader.
        LazyProvider2 sessionStateProvider = LazyProvider2.memoize(new ProviderFactoryU(sessionHolder, appModule.settingsStoreProvider, cookieStoreService, containerStateProvider, appModule.uriProvider));
        // Shared by clockReader just below and by metricsLoader in the task section.
        LazyProvider2 clockProvider = LazyProvider2.memoize(new ComponentFactory(appModule.applicationContextFactory, appModule.clockFactory, (byte) 20));
        ProviderFactoryR clockReader = new ProviderFactoryR(clockProvider, (byte) 11);
        // One holder for appConfig, passed both to adConfigProvider here and to appConfigReader
        // among the tasks.
        InstanceHolder appConfigInstance = InstanceHolder.of(appConfig);
        // Uses the two-argument ProviderPairFactory constructor with no byte tag; adConfigProvider
        // later feeds adConfigEntry, adConfigNetworkEntry and three tail fields.
        LazyProvider2 adConfigProvider = LazyProvider2.memoize(new ProviderPairFactory(adProvider, appConfigInstance));
        // adConfigListener (tag 28) and stateListener (tag 29) are both DerivedFactory wrappers,
        // each over its own provider.
        LazyProvider2 adConfigListener = LazyProvider2.memoize(new DerivedFactory(adConfigProvider, (byte) 28));
        LazyProvider2 stateProvider = LazyProvider2.memoize(new ComponentFactory(tertiaryProvider, appModule.stateStoreProvider, (byte) 5));
        LazyProvider2 stateListener = LazyProvider2.memoize(new DerivedFactory(stateProvider, (byte) 29));
        // listSourceCheck and configCheck become the two collection entries of the output list.
        ProviderFactoryC listSourceCheck = new ProviderFactoryC(listSourceProvider, (byte) 28);
        ConfigFactory configCheck = new ConfigFactory(configSnapshot, (byte) 2);
        this.serviceProvider = LazyProvider2.memoize(new ServiceFactory(appModule.inspectorProvider, registry, secondaryProvider, (byte) 2));
        ProviderFactoryR serviceReader = new ProviderFactoryR(serviceProvider, (byte) 4);
        // containerReader is shared by containerPair, containerAdapter and assembly.
        ProviderFactoryR containerReader = new ProviderFactoryR(containerProvider, (byte) 5);
        LazyProvider2 containerPair = LazyProvider2.memoize(new ProviderPairFactory(containerProvider, containerReader, (byte) 22));
        // Combines the scheduled signal set with containerProvider; passed on only to assembly.
        LazyProvider2 scheduledContainer = LazyProvider2.memoize(new CombinedSignalFactory(scheduledSignals, containerProvider, (byte) 9));

        // Most task locals from here on are a source factory wrapped in ExecutorBoundFactory with
        // appModule.backgroundProvider and a distinct tag; each ends up as one entry of
        // taskBuilder.
        MultiSourceFactory networkSource = new MultiSourceFactory(appModule.networkProvider, registry, appModule.applicationContextFactory, appModule.locationProvider, (byte) 1);
        ExecutorBoundFactory networkTask = new ExecutorBoundFactory(networkSource, appModule.backgroundProvider, (byte) 3);
        // One addProvider matches builder(1, 0); defaultSources is reused by defaultSourceValue
        // further down.
        MultiTypeHolder2 defaultSourceBuilder = ProviderList.builder(1, 0);
        defaultSourceBuilder.addProvider(CoreFactories.FACTORY);
        ProviderList defaultSources = defaultSourceBuilder.build();
        ComponentFactory defaultComponent = new ComponentFactory(appModule.applicationContextFactory, defaultSources, (byte) 16);
        ExecutorBoundFactory defaultTask = new ExecutorBoundFactory(defaultComponent, appModule.backgroundProvider, (byte) 18);
        ServiceFactory identifierService = new ServiceFactory(appModule.identifierProvider, appModule.queueProvider, appModule.reportProvider, (byte) 4);
        ExecutorBoundFactory identifierTask = new ExecutorBoundFactory(identifierService, appModule.backgroundProvider, (byte) 4);
        ProviderFactoryR containerObserver = new ProviderFactoryR(containerProvider, (byte) 9);
        ExecutorBoundFactory containerTask = new ExecutorBoundFactory(containerObserver, appModule.backgroundProvider, (byte) 12);
        ValueWrapper contextValue = new ValueWrapper(appModule.applicationContextFactory, (byte) 29);
        ExecutorBoundFactory contextValueTask = new ExecutorBoundFactory(contextValue, appModule.backgroundProvider, (byte) 11);
        ValueWrapper contextSnapshot = new ValueWrapper(appModule.applicationContextFactory, (byte) 23);
        ExecutorBoundFactory contextSnapshotTask = new ExecutorBoundFactory(contextSnapshot, appModule.backgroundProvider, (byte) 8);
        ServiceFactory versionService = new ServiceFactory(appModule.applicationContextFactory, appModule.executorFactory, appModule.versionFactory, (byte) 9);
        ExecutorBoundFactory versionTask = new ExecutorBoundFactory(versionService, appModule.backgroundProvider, (byte) 21);
        ComponentFactory networkComponent = new ComponentFactory(appModule.networkProvider, appModule.backgroundProvider, (byte) 14);
        ProviderFactoryJ contextReader = new ProviderFactoryJ(appModule.applicationContextFactory, (byte) 6);
        ExecutorBoundFactory contextReaderTask = new ExecutorBoundFactory(contextReader, appModule.backgroundProvider, (byte) 23);
        ComponentFactory signalComponent = new ComponentFactory(appModule.signalProvider, appModule.backgroundProvider, (byte) 13);
        ValueWrapper backgroundValue = new ValueWrapper(appModule.backgroundProvider, (byte) 28);
        ComponentFactory resourceComponent = new ComponentFactory(appModule.resourceProvider, appModule.applicationContextFactory, (byte) 18);
        ExecutorBoundFactory resourceTask = new ExecutorBoundFactory(resourceComponent, appModule.backgroundProvider, (byte) 20);
        ValueWrapper backgroundSnapshot = new ValueWrapper(appModule.backgroundProvider, (byte) 27);
        ProviderFactoryJ browserReader = new ProviderFactoryJ(appModule.browserProvider, (byte) 3);
        ExecutorBoundFactory browserTask = new ExecutorBoundFactory(browserReader, appModule.backgroundProvider, (byte) 17);
        ValueWrapper locationValue = new ValueWrapper(appModule.locationProvider, (byte) 21);
        ExecutorBoundFactory locationTask = new ExecutorBoundFactory(locationValue, appModule.backgroundProvider, (byte) 6);
        ProviderFactoryJ contextLoader = new ProviderFactoryJ(appModule.applicationContextFactory, (byte) 5);
        ExecutorBoundFactory contextLoaderTask = new ExecutorBoundFactory(contextLoader, appModule.backgroundProvider, (byte) 22);
        InstanceHolder extraConfigInstance = InstanceHolder.of(extraConfig);
        ValueWrapper extraConfigValue = new ValueWrapper(extraConfigInstance, (byte) 25);
        ExecutorBoundFactory extraConfigTask = new ExecutorBoundFactory(extraConfigValue, appModule.backgroundProvider, (byte) 9);
        ServiceFactory registryService = new ServiceFactory(appModule.snapshotStoreProvider, registry, CoreFactories.FACTORY, (byte) 7);
        ExecutorBoundFactory registryTask = new ExecutorBoundFactory(registryService, appModule.backgroundProvider, (byte) 10);
        ValueWrapper backgroundCollection = new ValueWrapper(appModule.backgroundProvider, (byte) 26);
        ProviderFactoryJ inspectorReader = new ProviderFactoryJ(appModule.inspectorProvider, (byte) 2);
        ExecutorBoundFactory inspectorTask = new ExecutorBoundFactory(inspectorReader, appModule.backgroundProvider, (byte) 16);
        ProviderFactoryJ registryReader = new ProviderFactoryJ(registry, (byte) 1);
        ExecutorBoundFactory registryReaderTask = new ExecutorBoundFactory(registryReader, appModule.backgroundProvider, (byte) 14);
        ComponentFactory jsonComponent = new ComponentFactory(registry, appModule.jsonProvider, (byte) 12);
        ExecutorBoundFactory jsonTask = new ExecutorBoundFactory(jsonComponent, appModule.backgroundProvider, (byte) 2);
        ServiceFactory executorService = new ServiceFactory(appModule.applicationContextFactory, registry, appModule.executorFactory, (byte) 8);
        ExecutorBoundFactory executorTask = new ExecutorBoundFactory(executorService, appModule.backgroundProvider, (byte) 19);
        ValueWrapper executorValue = new ValueWrapper(appModule.executorFactory, (byte) 22);
        ExecutorBoundFactory executorValueTask = new ExecutorBoundFactory(executorValue, appModule.backgroundProvider, (byte) 7);
        ProviderFactoryJ contextCollectionReader = new ProviderFactoryJ(appModule.applicationContextFactory, (byte) 0);
        ExecutorBoundFactory contextCollectionTask = new ExecutorBoundFactory(contextCollectionReader, appModule.applicationContextFactory, (byte) 13);
        ComponentFactory updateComponent = new ComponentFactory(appModule.applicationContextFactory, appModule.updateProvider, (byte) 15);
        ExecutorBoundFactory updateTask = new ExecutorBoundFactory(updateComponent, appModule.backgroundProvider, (byte) 15);
        ValueWrapper contextFlag = new ValueWrapper(appModule.applicationContextFactory, (byte) 20);
        ExecutorBoundFactory contextFlagTask = new ExecutorBoundFactory(contextFlag, appModule.backgroundProvider, (byte) 5);
        // storeProvider feeds linkedProvider, which in turn drives linkedListener, linkedEntry,
        // linkedNetworkEntry and the linked tail fields.
        LazyProvider2 storeProvider = LazyProvider2.memoize(new ServiceFactory(appModule.settingsStoreProvider, appModule.clockFactory, registry, (byte) 1));
        LazyProvider2 linkedProvider = LazyProvider2.memoize(new LinkedFactory(appModule.settingsStoreProvider, storeProvider, (byte) 1));
        DerivedFactory linkedListener = new DerivedFactory(linkedProvider, (byte) 8);
        // The nine-argument ProviderFactoryK; loaderProvider later uses the same class with a
        // different argument list.
        ProviderFactoryK metricsLoader = new ProviderFactoryK(appModule.applicationContextFactory, linkedListener, appModule.metricsProvider, linkedProvider, clockProvider, registry, tertiaryProvider, appModule.viewProvider, appModule.workerProvider);
        ComponentFactory storeComponent = new ComponentFactory(appModule.settingsStoreProvider, registry, (byte) 11);
        ValueWrapper defaultSourceValue = new ValueWrapper(defaultSources, (byte) 19);
        // articleState is wrapped by ContainerValueFactory three times, with tags 0 here, 1 in
        // articleStateLoader and 2 in articleStateSource.
        ContainerValueFactory articleStateValue = new ContainerValueFactory(articleState, (byte) 0);
        ProviderFactoryP articleStateReader = new ProviderFactoryP(articleStateValue, (byte) 19);
        AdapterFactory containerAdapter = new AdapterFactory(containerReader, containerPair, appModule.applicationContextFactory, tertiaryProvider);
        ProviderFactoryJ appConfigReader = new ProviderFactoryJ(appConfigInstance, (byte) 4);
        ServiceFactory clockService = new ServiceFactory(registry, appModule.executorFactory, appModule.clockFactory, (byte) 5);
        LazyProvider2 bindingComponent = LazyProvider2.memoize(new ComponentFactory(appModule.bindingProvider, appModule.applicationContextFactory, (byte) 7));
        LinkedFactory bindingTask = new LinkedFactory(bindingComponent, appModule.backgroundProvider, (byte) 12);
        // Wrapped by memoize so that backgroundLoader and identifierLink share one wrapper over
        // identifierProvider.
        LazyProvider2 identifierValueProvider = LazyProvider2.memoize(new ValueWrapper(appModule.identifierProvider, (byte) 16));
        LoaderFactory backgroundLoader = new LoaderFactory(appModule.backgroundProvider, CoreFactories.FACTORY, appModule.loggingProvider, containerProvider, registry, identifierValueProvider, appModule.identifierProvider, appModule.outputProvider);
        ComponentFactory settingsComponent = new ComponentFactory(settingsProvider, secondaryProvider, (byte) 17);
        ProviderFactoryO backgroundObserver = new ProviderFactoryO(appModule.backgroundProvider, CoreFactories.FACTORY, containerProvider, registry, appModule.moduleInstance);
        ServiceFactory locationService = new ServiceFactory(appModule.applicationContextFactory, appModule.locationProvider, appModule.backgroundProvider, (byte) 6);
        ValueWrapper contextDefault = new ValueWrapper(appModule.applicationContextFactory, (byte) 18);
        AggregateFactory preferencesAggregate = new AggregateFactory(appModule.preferencesFactory, appModule.applicationContextFactory, appModule.backgroundProvider, topicsContext, registry, appModule.executorFactory);

        // builder(40, 2) matches the 42 adds below: backgroundCollection and contextCollectionTask
        // are the two collection entries, and the other 40 are individual. Any add or removal
        // needs a matching count change.
        MultiTypeHolder2 taskBuilder = ProviderList.builder(40, 2);
        taskBuilder.addProvider(networkTask);
        taskBuilder.addProvider(defaultTask);
        taskBuilder.addProvider(identifierTask);
        taskBuilder.addProvider(containerTask);
        taskBuilder.addProvider(contextValueTask);
        taskBuilder.addProvider(contextSnapshotTask);
        taskBuilder.addProvider(versionTask);
        taskBuilder.addProvider(networkComponent);
        taskBuilder.addProvider(contextReaderTask);
        taskBuilder.addProvider(signalComponent);
        taskBuilder.addProvider(backgroundValue);
        taskBuilder.addProvider(resourceTask);
        taskBuilder.addProvider(backgroundSnapshot);
        taskBuilder.addProvider(browserTask);
        taskBuilder.addProvider(locationTask);
        taskBuilder.addProvider(contextLoaderTask);
        taskBuilder.addProvider(extraConfigTask);
        taskBuilder.addProvider(registryTask);
        taskBuilder.addCollectionProvider(backgroundCollection);
        taskBuilder.addProvider(inspectorTask);
        taskBuilder.addProvider(registryReaderTask);
        taskBuilder.addProvider(jsonTask);
        taskBuilder.addProvider(executorTask);
        taskBuilder.addProvider(executorValueTask);
        taskBuilder.addCollectionProvider(contextCollectionTask);
        taskBuilder.addProvider(updateTask);
        taskBuilder.addProvider(contextFlagTask);
        taskBuilder.addProvider(metricsLoader);
        taskBuilder.addProvider(storeComponent);
        taskBuilder.addProvider(defaultSourceValue);
        taskBuilder.addProvider(articleStateReader);
        taskBuilder.addProvider(containerAdapter);
        taskBuilder.addProvider(appConfigReader);
        taskBuilder.addProvider(clockService);
        taskBuilder.addProvider(bindingTask);
        // Added straight from appModule, not built in this constructor like the other task
        // entries.
        taskBuilder.addProvider(appModule.extensionProvider);
        taskBuilder.addProvider(backgroundLoader);
        taskBuilder.addProvider(settingsComponent);
        taskBuilder.addProvider(backgroundObserver);
        taskBuilder.addProvider(locationService);
        taskBuilder.addProvider(contextDefault);
        taskBuilder.addProvider(preferencesAggregate);
        ProviderList tasks = taskBuilder.build();
        // Turns the 42-entry task list into a single factory, which assembly receives.
        AdapterFactory taskAdapter = new AdapterFactory(appModule.applicationContextFactory, tasks, primaryProvider, appModule.uiProvider, (byte) 20);

        // requestSourceProvider is also read by the requestSourceReader tail field, so both uses
        // share this wrapper.
        LazyProvider2 requestSourceProvider = LazyProvider2.memoize(new MultiSourceFactory(appModule.settingsStoreProvider, appModule.viewProvider, registry, secondaryProvider, (byte) 0));
        LazyProvider2 requestSourceEntry = LazyProvider2.memoize(new ProviderFactoryE(requestSourceProvider, (byte) 19));
        // builder(0, 1) matches the single collection entry added next.
        MultiTypeHolder2 requestBuilder = ProviderList.builder(0, 1);
        requestBuilder.addCollectionProvider(requestSourceEntry);
        ProviderList requestSources = requestBuilder.build();
        LazyProvider2 requestSetProvider = LazyProvider2.memoize(new ProviderSetFactory(requestSources, (byte) 15));
        // assembly is passed both to rendererSource here and to rootProvider, so the two see the
        // same instance.
        AssemblyFactory assembly = new AssemblyFactory(scheduledSignals, appModule.executorFactory, containerReader, contextCache, containerPair, scheduledContainer, appModule.preferencesFactory, settingsProvider, taskAdapter, registry, requestSetProvider);
        ProviderFactoryU rendererSource = new ProviderFactoryU(appModule.applicationContextFactory, assembly, timeProvider, compositeProvider, appModule.preferencesFactory);
        // rendererProvider feeds rendererObserver and the rendererReader tail field.
        LazyProvider2 rendererProvider = LazyProvider2.memoize(new ProviderPairFactory(rendererSource, appModule.preferencesFactory, (byte) 26));
        LazyProvider2 rendererObserver = LazyProvider2.memoize(new ProviderFactoryR(rendererProvider, (byte) 7));

        // builder(5, 2): clockReader, adConfigListener, stateListener, serviceReader and
        // rendererObserver are individual entries, and listSourceCheck and configCheck are
        // collection entries.
        MultiTypeHolder2 outputBuilder = ProviderList.builder(5, 2);
        outputBuilder.addProvider(clockReader);
        outputBuilder.addProvider(adConfigListener);
        outputBuilder.addProvider(stateListener);
        outputBuilder.addCollectionProvider(listSourceCheck);
        outputBuilder.addCollectionProvider(configCheck);
        outputBuilder.addProvider(serviceReader);
        outputBuilder.addProvider(rendererObserver);
        ProviderList outputSources = outputBuilder.build();
        // Pairs the config snapshot with the seven-entry output list; adLoader receives this
        // field.
        this.signalSetProvider = LazyProvider2.memoize(new ProviderPairFactory(configSnapshot, outputSources, (byte) 9));

        ContainerValueFactory articleStateLoader = new ContainerValueFactory(articleState, (byte) 1);
        LazyProvider2 defaultProvider = LazyProvider2.memoize(DefaultProviders.FACTORY);
        // Must come after sessionStateProvider, linkedListener and containerProvider;
        // rendererDispatch and adLoader both take it.
        this.loaderProvider = LazyProvider2.memoize(new ProviderFactoryK(sessionStateProvider, appModule.executorFactory, linkedListener, appModule.metricsProvider, containerProvider, articleStateLoader, defaultProvider, appModule.settingsStoreProvider, appModule.bindingProvider));
        // this is handed out before the constructor returns, and fields assigned after this point,
        // from listSourceReader on, are still unset at this moment.
        InstanceHolder selfInstance = InstanceHolder.ofInstance(this);
        // containerBinding (tag 2) and thirdPartyBinding (tag 1) pair containerProvider with the
        // same selfInstance and differ only by tag.
        SelfBoundFactory containerBinding = new SelfBoundFactory(containerProvider, selfInstance, (byte) 2);
        LinkedFactory identifierLink = new LinkedFactory(identifierValueProvider, appModule.identifierProvider, (byte) 11);
        AdapterFactory rtbRenderer = new AdapterFactory(scheduledSignals, appModule.pipelineProvider, containerBinding, identifierLink, (byte) 1);
        // Must be built before firstPartyLoader, which takes it.
        this.contextServiceProvider = LazyProvider2.memoize(new ServiceFactory(appModule.applicationContextFactory, appModule.backgroundProvider, primaryProvider, (byte) 0));
        ProviderFactoryC signalFactoryComponent = new ProviderFactoryC(appModule.signalFactory, (byte) 18);
        LazyProvider2 firstPartyLoader = LazyProvider2.memoize(new LoaderFactory(containerProvider, appModule.bindingProvider, contextServiceProvider, appModule.executorFactory, adProvider, signalFactoryComponent, appModule.eventProvider, appModule.formatProvider));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, containerProvider, appModule.cacheProvider, firstPartyLoader, registry, appModule.executorFactory, appModule.eventProvider);
        ContainerValueFactory articleStateSource = new ContainerValueFactory(articleState, (byte) 2);
        ConfigFactory rendererConfig = new ConfigFactory(configSnapshot, (byte) 14);
        ProviderFactoryU recursiveRenderer = new ProviderFactoryU(appModule.moduleInstance, articleStateSource, rendererConfig, sessionStateProvider, containerStateProvider);
        SelfBoundFactory thirdPartyBinding = new SelfBoundFactory(containerProvider, selfInstance, (byte) 1);
        AdapterFactory thirdPartyRenderer = new AdapterFactory(scheduledSignals, appModule.pipelineProvider, appModule.adapterProvider, thirdPartyBinding, (byte) 16);
        // The size hint of 4 matches the four renderer entries, kept in insertion order under
        // these exact string keys.
        LinkedHashMap rendererMap = ComposeUiUtils.newLinkedHashMap(4);
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMap rendererProviders = new ProviderMap(rendererMap);
        // rendererSelector is shared by rendererDispatch and adLoader.
        LazyProvider2 rendererSelector = LazyProvider2.memoize(new ProviderFactoryP(rendererProviders, (byte) 6));
        DispatchFactory rendererDispatch = new DispatchFactory(appModule.backgroundProvider, rendererSelector, sessionStateProvider, loaderProvider, (byte) 1);
        // adLoader collects most of the shared providers, and its only consumer is rootProvider.
        AdLoaderFactory adLoader = new AdLoaderFactory(appModule.applicationContextFactory, scheduledSignals, sessionStateProvider, signalSetProvider, loaderProvider, appModule.uriProvider, rendererSelector, appModule.backgroundProvider, containerStateProvider, primaryProvider, rendererDispatch, tertiaryProvider);

        ProviderFactoryE linkedEntry = new ProviderFactoryE(linkedProvider, (byte) 18);
        LazyProvider2 adConfigEntry = LazyProvider2.memoize(new ProviderFactoryC(adConfigProvider, (byte) 22));
        // Two addProvider calls match builder(2, 0); the set built from them goes to rootProvider.
        MultiTypeHolder2 loaderBuilder = ProviderList.builder(2, 0);
        loaderBuilder.addProvider(linkedEntry);
        loaderBuilder.addProvider(adConfigEntry);
        ProviderList loaderSources = loaderBuilder.build();
        LazyProvider2 loaderSetProvider = LazyProvider2.memoize(new ProviderSetFactory(loaderSources, (byte) 14));
        ValueWrapper contextNetworkValue = new ValueWrapper(appModule.applicationContextFactory, (byte) 10);
        // environmentValue is used both in deviceSource and in flagAdapter further down.
        ValueWrapper environmentValue = new ValueWrapper(appModule.environmentFactory, (byte) 11);
        // deviceSource feeds deviceLoader and containerDevicePair, so both hold the same factory.
        ProviderFactoryU deviceSource = new ProviderFactoryU(appModule.applicationContextFactory, appModule.deviceFactory, environmentValue, appModule.displayProvider, appModule.primaryProvider, (byte) 6);
        ProviderFactoryU deviceLoader = new ProviderFactoryU(contextNetworkValue, deviceSource, appModule.primaryProvider, appModule.applicationContextFactory, appModule.executorFactory);
        ProviderFactoryR containerNetworkReader = new ProviderFactoryR(containerProvider, (byte) 6);
        ProviderPairFactory containerDevicePair = new ProviderPairFactory(containerNetworkReader, deviceSource, (byte) 21);
        AggregateFactory networkAdapter = new AggregateFactory(appModule.applicationContextFactory, registry, containerDevicePair, appModule.backgroundProvider, timeProvider, primaryProvider);
        LinkedHashMap networkMap = ComposeUiUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkAdapter);
        // Built as an InstanceMap, not a ProviderMap, with a single "Network" key matching its
        // size hint of 1.
        InstanceMap networkAdapters = new InstanceMap(networkMap);
        ProviderFactoryE linkedNetworkEntry = new ProviderFactoryE(linkedProvider, (byte) 17);
        LazyProvider2 adConfigNetworkEntry = LazyProvider2.memoize(new ProviderFactoryC(adConfigProvider, (byte) 24));
        LazyProvider2 executorAggregate = LazyProvider2.memoize(new AggregateFactory(appModule.applicationContextFactory, registry, appModule.executorFactory, appModule.preferencesFactory, appModule.queueProvider, appModule.primaryProvider, (byte) 1));
        LazyProvider2 executorListener = LazyProvider2.memoize(new DerivedFactory(executorAggregate, (byte) 5));
        LazyProvider2 webComponent = LazyProvider2.memoize(new ProviderFactoryC(appModule.webProvider, (byte) 16));
        LazyProvider2 stateComponent = LazyProvider2.memoize(new ProviderFactoryC(stateProvider, (byte) 25));
        ValueWrapper listSourceValue = new ValueWrapper(listSourceProvider, (byte) 1);
        ConfigFactory configNetworkSource = new ConfigFactory(configSnapshot, (byte) 11);
        ValueWrapper serviceValue = new ValueWrapper(serviceProvider, (byte) 7);
        ComponentFactory resourceContextComponent = new ComponentFactory(appModule.applicationContextFactory, appModule.resourceProvider, (byte) 8);
        LazyProvider2 resourceReader = LazyProvider2.memoize(new ProviderFactoryP(resourceContextComponent, (byte) 16));

        // builder(7, 2): listSourceValue and configNetworkSource are collection entries, and the
        // other seven calls are individual.
        MultiTypeHolder2 networkBuilder = ProviderList.builder(7, 2);
        networkBuilder.addProvider(linkedNetworkEntry);
        networkBuilder.addProvider(adConfigNetworkEntry);
        networkBuilder.addProvider(executorListener);
        networkBuilder.addProvider(webComponent);
        networkBuilder.addProvider(stateComponent);
        networkBuilder.addCollectionProvider(listSourceValue);
        networkBuilder.addCollectionProvider(configNetworkSource);
        networkBuilder.addProvider(serviceValue);
        networkBuilder.addProvider(resourceReader);
        ProviderList networkSources = networkBuilder.build();
        // Not wrapped by memoize, but the same object goes to networkPair and networkLoader.
        ProviderSetFactory networkSetFactory = new ProviderSetFactory(networkSources, (byte) 10);
        ProviderPairFactory networkPair = new ProviderPairFactory(networkAdapters, networkSetFactory, (byte) 23);

        // backgroundComponent (tag 10) and backgroundFlagComponent (tag 9) take identical
        // arguments and differ only by tag.
        ComponentFactory backgroundComponent = new ComponentFactory(appModule.applicationContextFactory, appModule.backgroundProvider, (byte) 10);
        ProviderFactoryP backgroundReader = new ProviderFactoryP(backgroundComponent, (byte) 17);
        ProviderPairFactory backgroundPair = new ProviderPairFactory(backgroundReader, scheduledSignals, (byte) 25);
        ComponentFactory backgroundFlagComponent = new ComponentFactory(appModule.applicationContextFactory, appModule.backgroundProvider, (byte) 9);
        AdapterFactory flagAdapter = new AdapterFactory(appModule.applicationContextFactory, appModule.primaryFlagFactory, appModule.secondaryFlagFactory, environmentValue, (byte) 11);
        ProviderPairFactory flagPair = new ProviderPairFactory(backgroundFlagComponent, flagAdapter, (byte) 24);
        LoaderFactory networkLoader = new LoaderFactory(networkSetFactory, flagPair, scheduledSignals, registry, appModule.executorFactory, appModule.primaryProvider, primaryProvider, appModule.applicationContextFactory);
        // Built last of the graph because its thirteen arguments include contextFactory,
        // settingsPair, adLoader, loaderSetProvider, deviceLoader, assembly, networkPair,
        // backgroundPair and networkLoader; InstanceHolder.ABSENT fills the seventh slot.
        // getQuaternary reads it.
        this.rootProvider = LazyProvider2.memoize(new RootFactory(contextFactory, registry, scheduledSignals, settingsPair, adLoader, loaderSetProvider, InstanceHolder.ABSENT, deviceLoader, assembly, networkPair, containerStateProvider, backgroundPair, networkLoader));

        this.listSourceReader = new ProviderFactoryC(listSourceProvider, (byte) 29);
        // ConstantFactory takes only a byte tag, so tags 18 to 24 are all that tell the seven
        // constant fields apart.
        this.defaultReader = new ConstantFactory((byte) 18);
        this.linkedReader = new ProviderFactoryE(linkedProvider, (byte) 16);
        this.listSourceWriter = new ProviderFactoryC(listSourceProvider, (byte) 27);
        this.configReader = new ConfigFactory(configSnapshot, (byte) 5);
        this.articleStateFactory = new ContainerFactory(articleState);
        this.linkedWriter = new ProviderFactoryC(linkedProvider, (byte) 13);
        this.adConfigReader = LazyProvider2.memoize(new ProviderFactoryC(adConfigProvider, (byte) 21));
        this.listSourceMapper = new ValueWrapper(listSourceProvider, (byte) 4);
        this.configWriter = new ConfigFactory(configSnapshot, (byte) 4);
        this.configMapper = new ConfigFactory(configSnapshot, (byte) 10);
        this.linkedMapper = new ProviderFactoryC(linkedProvider, (byte) 12);
        this.adConfigWriter = LazyProvider2.memoize(new ProviderFactoryC(adConfigProvider, (byte) 20));
        this.listSourceFilter = new ValueWrapper(listSourceProvider, (byte) 3);
        this.configFilter = new ConfigFactory(configSnapshot, (byte) 1);
        this.defaultWriter = new ConstantFactory((byte) 21);
        this.defaultMapper = new ConstantFactory((byte) 23);
        this.configLoader = new ConfigFactory(configSnapshot, (byte) 13);
        this.linkedFilter = LazyProvider2.memoize(new ProviderFactoryC(linkedProvider, (byte) 14));
        this.requestSourceReader = LazyProvider2.memoize(new ProviderFactoryC(requestSourceProvider, (byte) 15));
        this.adConfigMapper = LazyProvider2.memoize(new ProviderFactoryC(adConfigProvider, (byte) 23));
        this.stateReader = LazyProvider2.memoize(new ProviderFactoryC(stateProvider, (byte) 26));
        this.listSourceLoader = new ValueWrapper(listSourceProvider, (byte) 0);
        this.configHandler = new ConfigFactory(configSnapshot, (byte) 6);
        this.defaultFilter = new ConstantFactory((byte) 19);
        this.rendererReader = LazyProvider2.memoize(new ValueWrapper(rendererProvider, (byte) 12));
        ValueWrapper listSourceEntry = new ValueWrapper(listSourceProvider, (byte) 2);
        ConfigFactory configEntry = new ConfigFactory(configSnapshot, (byte) 12);
        // builder(0, 2) matches the two collection entries below, whose set becomes
        // listSourceSetProvider.
        MultiTypeHolder2 listSourceBuilder = ProviderList.builder(0, 2);
        listSourceBuilder.addCollectionProvider(listSourceEntry);
        listSourceBuilder.addCollectionProvider(configEntry);
        ProviderList listSources = listSourceBuilder.build();
        this.listSourceSetProvider = LazyProvider2.memoize(new ProviderSetFactory(listSources, (byte) 13));
        this.configSource = new ConfigFactory(configSnapshot, (byte) 0);
        this.defaultLoader = new ConstantFactory((byte) 24);
        this.configObserver = new ConfigFactory(configSnapshot, (byte) 3);
        ConfigFactory configSetEntry = new ConfigFactory(configSnapshot, (byte) 8);
        // builder(0, 1) matches the single collection entry whose set becomes configSetProvider.
        MultiTypeHolder2 configSetBuilder = ProviderList.builder(0, 1);
        configSetBuilder.addCollectionProvider(configSetEntry);
        ProviderList configSets = configSetBuilder.build();
        this.configSetProvider = LazyProvider2.memoize(new ProviderSetFactory(configSets, (byte) 7));
        this.defaultHandler = new ConstantFactory((byte) 22);
        this.defaultObserver = new ConstantFactory((byte) 20);
    }

    @Override
    public ProviderSet getPrimary() {
        // Reads the settings field of the stored snapshot directly; no provider is involved.
        return configSnapshot.settings;
    }

    @Override
    public ProviderSet2 getSecondary() {
        // Calls get() on primaryProvider and casts the result, so anything that is not a
        // ProviderSet2 fails here with a ClassCastException.
        return (ProviderSet2) this.primaryProvider.get();
    }

    @Override
    public ProviderSet3 getTertiary() {
        // A cast passes null through unchanged, so the cast alone does not guarantee a value; the
        // result goes to requireNonNull before it is returned.
        var result = (ProviderSet3) articleState.services;
        TextFieldComposables.requireNonNull(result);
        return result;
    }

    @Override
    public ProviderSet4 getQuaternary() {
        // Reading rootProvider here is the point where the graph built by the constructor is
        // actually asked for a value.
        return (ProviderSet4) this.rootProvider.get();
    }
}
