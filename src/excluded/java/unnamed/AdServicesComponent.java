/*
 * Builds a graph of provider objects from an AppModule, a ConfigSnapshot and five other
 * constructor arguments. Earlier-built providers are passed into later ones, so the order of
 * statements follows the order of dependencies. Long-lived providers go into public fields, mostly
 * through LazyProvider.of. Intermediate providers stay as locals that are captured only by the
 * factories that consume them. Groups of providers are gathered into ProviderList snapshots and
 * into ProviderMap instances keyed by enum or string, and these feed aggregate factories, above
 * all the ComponentAssembler behind adsProvider. createHandler hands the module and this
 * component, with per-call collaborators, to a new RootComponent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the provider graph of the ad services component.
 */
public final class AdServicesComponent {
    /**
     * A reference to this component, held so that createHandler can pass it on as the component
     * itself.
     */
    public final AdServicesComponent self = this;
    /**
     * The module given to the constructor, kept because createHandler passes it to every
     * RootComponent it builds.
     */
    public final AppModule environment;
    public final ConfigSnapshot snapshot;
    public final LazyProvider configProvider;
    public final ProviderWrapper configHolder;
    public final ContextCache timeSource;
    public final LazyProvider executorProvider;
    public final LazyProvider requestProvider;
    public final DeferredHolder loggerFactory;
    public final LazyProvider clientProvider;
    public final LazyProvider clientWrapper;
    /**
     * Wraps the DependencyContainer argument and is handed to more factories than any other field,
     * so it is shared state across most of the graph.
     */
    public final ScopeHolder retryPolicy;
    public final LazyProvider retryProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider rendererPoolProvider;
    public final LazyProvider poolWrapper;
    public final LazyProvider settingsProvider;
    public final LazyWrapper settingsHolder;
    public final SessionProvider settingsFactory;
    public final LazyProvider cacheProvider;
    public final ProviderWrapper cacheHolder;
    public final LazyProvider signalsProvider;
    public final LazyProvider rendererSupplier;
    public final LazyProvider topicsProvider;
    public final LazyProvider loaderProvider;
    public final LazyProvider bridgeProvider;
    public final LazyProvider networkProvider;
    public final LazyProvider bridgeTimeoutProvider;
    public final LazyProvider adapterProvider;
    public final LazyProvider bannerProvider;
    public final LazyProvider interstitialProvider;
    public final LazyProvider nativeProvider;
    public final LazyProvider requestDispatchProvider;
    public final LazyProvider adsProvider;
    public final LazyWrapper settingsWrapper;
    public final ConstantFactory defaultFactory;
    public final BindingFactory bridgeBinding;
    public final LazyWrapper settingsAccessor;
    public final SessionProvider snapshotProvider;
    public final WrappedProvider defaultsProvider;
    public final DependencyWrapper dependencyWrapper;
    public final LazyWrapper bridgeWrapper;
    public final LazyProvider clientAccessor;
    public final ValueFactory settingsValue;
    public final SessionProvider snapshotReader;
    public final SessionProvider snapshotLoader;
    public final LazyWrapper bridgeAccessor;
    public final LazyProvider clientReader;
    public final ValueFactory settingsReader;
    public final SessionProvider snapshotSource;
    public final ConstantFactory fallbackFactory;
    public final ConstantFactory emptyFactory;
    /**
     * Unlike the fields above, the fields from here down are not final. The constructor assigns
     * them last, after all the providers they read.
     */
    public SessionProvider snapshotHandler;
    public LazyProvider bridgeHandler;
    public LazyProvider bridgeTimeoutHandler;
    public LazyProvider clientHandler;
    public LazyProvider rendererPoolHandler;
    public ValueFactory settingsHandler;
    public SessionProvider snapshotObserver;
    public ConstantFactory baseFactory;
    public LazyProvider adapterHandler;
    public ValueFactory settingsObserver;
    public SessionProvider snapshotMonitor;
    public LazyProvider observerSetProvider;
    public SessionProvider snapshotState;
    public ConstantFactory plainFactory;
    public SessionProvider snapshotConsumer;
    public SessionProvider snapshotListener;
    public LazyProvider listenerSetProvider;
    public ConstantFactory simpleFactory;
    public ConstantFactory basicFactory;

    /**
     * Statements run in dependency order. Each provider is assigned before any line passes it on.
     * Moving a line above the assignment of a final field it reads does not compile. For the
     * non-final fields, it hands their consumers a null.
     */
    public AdServicesComponent(
            AppModule appModule,
            ConfigSnapshot configSnapshot,
            DependencyContainer dependencyContainer,
            RequestScope requestScope,
            DiskCache diskCache,
            ClientLoader clientLoader,
            SchedulerFactory schedulerFactory) {
        this.environment = appModule;
        this.snapshot = configSnapshot;
        // ComponentFactory recurs throughout with other inputs and trailing bytes, for example 5
        // for rendererPoolProvider and 6 for settingsProvider. Each byte belongs to its own
        // construction and should move with it.
        this.configProvider = LazyProvider.of(new ComponentFactory(appModule.contextSupplier, appModule.settingsAdapter, (byte) 20));
        this.configHolder = new ProviderWrapper(this.configProvider, (byte) 11);
        this.timeSource = new ContextCache(appModule.contextSupplier);
        this.executorProvider = LazyProvider.of(UtilityHelpers.defaultHolder);

        this.requestProvider = LazyProvider.of(new ConfigProvider(appModule.contextSupplier, this.timeSource, appModule.clientFactory, AbstractInputSource.tokenCodec, this.executorProvider));

        this.loggerFactory = DeferredHolder.of(clientLoader);

        // clientProvider merges requestProvider with loggerFactory. Several LazyWrapper views over
        // it are created further down, with bytes 20 to 24.
        this.clientProvider = LazyProvider.of(new MergeFactory(this.requestProvider, this.loggerFactory));
        this.clientWrapper = LazyProvider.of(new WrappedProvider(this.clientProvider, (byte) 28));
        this.retryPolicy = new ScopeHolder(dependencyContainer);

        this.retryProvider = LazyProvider.of(new ValueFactory(this.retryPolicy, (byte) 8));

        // rendererProvider combines module sources with retryPolicy, retryProvider and the shared
        // default serializer. rendererPoolProvider, serviceFactory5, dynamicProvider,
        // provider8SuppliedBy, eventProvider and loaderFactory consume it, so it comes early.
        this.rendererProvider = LazyProvider.of(new NetworkFactory(appModule.contextSupplier, appModule.rendererSource, appModule.settingsAdapter, this.retryPolicy, this.retryProvider, PayloadUtils.DEFAULT_SERIALIZER, appModule.networkSource));
        this.rendererPoolProvider = LazyProvider.of(new ComponentFactory(this.rendererProvider, appModule.rendererSource, (byte) 5));
        this.poolWrapper = LazyProvider.of(new WrappedProvider(this.rendererPoolProvider, (byte) 29));
        // settingsProvider is the source for many ValueFactory and LazyWrapper views. In this
        // constructor they use bytes 0 to 5 for ValueFactory and 27 to 29 for LazyWrapper.
        this.settingsProvider = LazyProvider.of(new ComponentFactory(appModule.scheduleSource, appModule.tokenSource, (byte) 6));
        this.settingsHolder = new LazyWrapper(this.settingsProvider, (byte) 28);
        this.settingsFactory = new SessionProvider(configSnapshot, (byte) 2);
        this.cacheProvider = LazyProvider.of(new ServiceFactory4(appModule.signalSource, this.retryPolicy, this.retryProvider, (byte) 2));
        this.cacheHolder = new ProviderWrapper(this.cacheProvider, (byte) 4);
        // Both slot providers come from shared static values, so they carry no per-component
        // inputs.
        this.signalsProvider = LazyProvider.of(ComposeUtilsKt.lazyValueFactory);
        this.rendererSupplier = LazyProvider.of(SuccessContent.INSTANCE);
        int defaultSize = ProviderMap.defaultSize;
        // Expected size 2 matches the two puts. As a LinkedHashMap it keeps SIGNALS before
        // RENDERER.
        LinkedHashMap map = ComposeUiUtils.newLinkedHashMapWithExpectedSize(2);
        LazyProvider signals = this.signalsProvider;
        // Each provider is checked by requireNonNullMessage, labelled "provider", before it is put
        // into the map.
        TextFieldComposables.requireNonNullMessage(signals, "provider");
        map.put(SlotKind.SIGNALS, signals);
        LazyProvider renderer = this.rendererSupplier;
        TextFieldComposables.requireNonNullMessage(renderer, "provider");
        map.put(SlotKind.RENDERER, renderer);
        ProviderMap slotProviders = new ProviderMap(map);
        MergeFactory mergeProvider = new MergeFactory(this.requestProvider, slotProviders, (byte) 19);
        this.topicsProvider = LazyProvider.of(new SetProvider(mergeProvider, (byte) 15));
        // In each ProviderList.builder call in this constructor, the first argument equals the
        // number of add calls that follow and the second the number of addLazy calls. Here there
        // are two adds and no lazy entries. Adding an entry means bumping the matching count.
        MultiTypeHolder2 multiTypeHolder = ProviderList.builder(2, 0);
        multiTypeHolder.add(MiscUtils2.defaultLayoutCache);
        multiTypeHolder.add(Accessibility.focusHelper);
        ProviderList providerList = multiTypeHolder.createSnapshot();
        // serviceFactory5 takes the two-entry list just snapshotted together with rendererProvider
        // and the bridge source.
        LazyProvider serviceFactory5 = LazyProvider.of(new ServiceFactory5(this.rendererProvider, providerList, appModule.bridgeSource, (byte) 10));
        LazyProvider providerWrapper = LazyProvider.of(new ProviderWrapper(serviceFactory5, (byte) 1));
        ValueFactory requestFactory = new ValueFactory(this.settingsProvider, (byte) 5);
        LazyProvider defaultProvider = LazyProvider.of(MiscUtils3.defaultFontSettings);
        // origSrc is an alias of the module's context supplier and is used in place of
        // appModule.contextSupplier in the rest of the constructor.
        ContextSupplier origSrc = appModule.contextSupplier;
        ValueFactory genericProvider4 = new ValueFactory(origSrc, (byte) 13);
        LazyProvider origSuppliedBy = appModule.eventSource;
        SerializerHolder mergeProvider2 = new SerializerHolder(genericProvider4, origSuppliedBy);
        MergeFactory mergeProvider3 = new MergeFactory(mergeProvider2, appModule.timeoutSource, (byte) 27);
        // Nests the default font settings provider around the timeout merge. setProvider wraps the
        // result and becomes the fourth entry of the list below.
        MergeFactory mergeProvider4 = new MergeFactory(defaultProvider, mergeProvider3, (byte) 28);
        LazyProvider setProvider = LazyProvider.of(new SetProvider(mergeProvider4, (byte) 18));
        // Two eager and two lazy entries, matching builder(2, 2): topicsProvider and
        // requestFactory via addLazy, providerWrapper and setProvider via add.
        MultiTypeHolder2 multiTypeHolder2 = ProviderList.builder(2, 2);
        multiTypeHolder2.addLazy(this.topicsProvider);
        multiTypeHolder2.add(providerWrapper);
        multiTypeHolder2.addLazy(requestFactory);
        multiTypeHolder2.add(setProvider);
        ProviderList typed1ProvidersList = multiTypeHolder2.createSnapshot();
        ProviderFactory3 listProvider = new ProviderFactory3(typed1ProvidersList, (byte) 24);
        // mergeProvider5 runs the four-entry list through the app dispatcher. This single instance
        // is later shared by componentFactory1, the AdapterHolder, three RequestFactory renderers,
        // loaderFactory, dispatcherMerge, trackerSpec and ComponentAssembler.
        LazyProvider mergeProvider5 = LazyProvider.of(new DispatchFactory(appModule.appDispatcher, listProvider, (byte) 24));
        // loaderProvider is the provider most often reused below. Many factories take it directly,
        // and ProviderWrapper views of it with bytes 5, 6 and 9 feed others.
        this.loaderProvider = LazyProvider.of(new SignalFactory(dependencyContainer, origSrc, (byte) 1));
        ProviderWrapper loaderWrapper = new ProviderWrapper(this.loaderProvider, (byte) 5);
        // Merges loaderProvider with its own ProviderWrapper view. The merge is reused by
        // provider8SuppliedBy and the AdapterHolder.
        LazyProvider mergeProvider6 = LazyProvider.of(new MergeFactory(this.loaderProvider, loaderWrapper, (byte) 22));
        LazyProvider componentFactory1 = LazyProvider.of(new DependencyFactory(mergeProvider5, this.loaderProvider, (byte) 9));

        // Factories collected into the 40-entry provider set below
        TimeoutFactory timeoutProvider = new TimeoutFactory(appModule.sdkVersionSource, this.retryPolicy, origSrc, appModule.renderInBrowserSource, (byte) 1);
        DispatchFactory dispatchProvider = new DispatchFactory(timeoutProvider, appModule.appDispatcher, (byte) 3);
        MultiTypeHolder2 multiTypeHolder3 = ProviderList.builder(1, 0);
        multiTypeHolder3.add(PayloadUtils.DEFAULT_SERIALIZER);
        ProviderList providerList2 = multiTypeHolder3.createSnapshot();
        ComponentFactory contextSettingsFactory = new ComponentFactory(origSrc, providerList2, (byte) 16);
        DispatchFactory dispatchProvider2 = new DispatchFactory(contextSettingsFactory, appModule.appDispatcher, (byte) 18);
        ServiceFactory4 infoFactory = new ServiceFactory4(appModule.infoSource, appModule.queueSource, appModule.cookieSource, (byte) 4);
        DispatchFactory dispatchProvider3 = new DispatchFactory(infoFactory, appModule.appDispatcher, (byte) 4);
        ProviderWrapper loaderWrapper2 = new ProviderWrapper(this.loaderProvider, (byte) 9);
        DispatchFactory dispatchProvider4 = new DispatchFactory(loaderWrapper2, appModule.appDispatcher, (byte) 12);
        ValueFactory genericProvider5 = new ValueFactory(origSrc, (byte) 29);
        DispatchFactory dispatchProvider5 = new DispatchFactory(genericProvider5, appModule.appDispatcher, (byte) 11);
        ValueFactory genericProvider6 = new ValueFactory(origSrc, (byte) 23);
        DispatchFactory dispatchProvider6 = new DispatchFactory(genericProvider6, appModule.appDispatcher, (byte) 8);
        ServiceFactory4 versionFactory = new ServiceFactory4(origSrc, appModule.clientFactory, appModule.versionReader, (byte) 9);
        DispatchFactory dispatchProvider7 = new DispatchFactory(versionFactory, appModule.appDispatcher, (byte) 21);
        ComponentFactory componentProvider3 = new ComponentFactory(appModule.sdkVersionSource, appModule.appDispatcher, (byte) 14);
        DirectFactory contextFactory = new DirectFactory(origSrc, (byte) 6);
        DispatchFactory dispatchProvider8 = new DispatchFactory(contextFactory, appModule.appDispatcher, (byte) 23);
        ComponentFactory componentProvider4 = new ComponentFactory(appModule.userAgentSource, appModule.appDispatcher, (byte) 13);
        ValueFactory requestProvider3 = new ValueFactory(appModule.appDispatcher, (byte) 28);
        ComponentFactory requestSourceFactory = new ComponentFactory(appModule.requestSource, origSrc, (byte) 18);
        DispatchFactory dispatchProvider9 = new DispatchFactory(requestSourceFactory, appModule.appDispatcher, (byte) 20);
        ValueFactory requestProvider4 = new ValueFactory(appModule.appDispatcher, (byte) 27);
        DirectFactory locationFactory = new DirectFactory(appModule.locationSource, (byte) 3);
        DispatchFactory dispatchProvider10 = new DispatchFactory(locationFactory, appModule.appDispatcher, (byte) 17);
        ValueFactory renderInBrowserFactory = new ValueFactory(appModule.renderInBrowserSource, (byte) 21);
        DispatchFactory dispatchProvider11 = new DispatchFactory(renderInBrowserFactory, appModule.appDispatcher, (byte) 6);
        DirectFactory contextFactory2 = new DirectFactory(origSrc, (byte) 5);
        DispatchFactory dispatchProvider12 = new DispatchFactory(contextFactory2, appModule.appDispatcher, (byte) 22);
        // schedulerHolder comes from the schedulerFactory argument, which is used only here,
        // through a ValueFactory wrapped by dispatchProvider13.
        DeferredHolder schedulerHolder = DeferredHolder.of(schedulerFactory);
        ValueFactory schedulerValue = new ValueFactory(schedulerHolder, (byte) 25);
        DispatchFactory dispatchProvider13 = new DispatchFactory(schedulerValue, appModule.appDispatcher, (byte) 9);
        ServiceFactory4 sessionFactory = new ServiceFactory4(appModule.sessionSource, this.retryPolicy, PayloadUtils.DEFAULT_SERIALIZER, (byte) 7);
        DispatchFactory dispatchProvider14 = new DispatchFactory(sessionFactory, appModule.appDispatcher, (byte) 10);
        ValueFactory requestProvider5 = new ValueFactory(appModule.appDispatcher, (byte) 26);
        DirectFactory signalFactory = new DirectFactory(appModule.signalSource, (byte) 2);
        DispatchFactory dispatchProvider15 = new DispatchFactory(signalFactory, appModule.appDispatcher, (byte) 16);
        DirectFactory retryFactory = new DirectFactory(this.retryPolicy, (byte) 1);
        DispatchFactory dispatchProvider16 = new DispatchFactory(retryFactory, appModule.appDispatcher, (byte) 14);
        ComponentFactory logTagFactory = new ComponentFactory(this.retryPolicy, appModule.logTagSource, (byte) 12);
        DispatchFactory dispatchProvider17 = new DispatchFactory(logTagFactory, appModule.appDispatcher, (byte) 2);
        ServiceFactory4 clientRetryFactory = new ServiceFactory4(origSrc, this.retryPolicy, appModule.clientFactory, (byte) 8);
        DispatchFactory dispatchProvider18 = new DispatchFactory(clientRetryFactory, appModule.appDispatcher, (byte) 19);
        ValueFactory clientValue = new ValueFactory(appModule.clientFactory, (byte) 22);
        DispatchFactory dispatchProvider19 = new DispatchFactory(clientValue, appModule.appDispatcher, (byte) 7);
        DirectFactory contextFactory3 = new DirectFactory(origSrc, (byte) 0);
        DispatchFactory dispatchProvider20 = new DispatchFactory(contextFactory3, origSrc, (byte) 13);
        ComponentFactory consentFactory = new ComponentFactory(origSrc, appModule.consentValueSource, (byte) 15);
        DispatchFactory dispatchProvider21 = new DispatchFactory(consentFactory, appModule.appDispatcher, (byte) 15);
        ValueFactory contextValue = new ValueFactory(origSrc, (byte) 20);
        DispatchFactory dispatchProvider22 = new DispatchFactory(contextValue, appModule.appDispatcher, (byte) 5);
        // bridgeSettings must precede bridgeProvider, which combines the bridge source with it.
        // bridgeProvider in turn must precede wrappedBridge and dynamicProvider.
        LazyProvider bridgeSettings = LazyProvider.of(new ServiceFactory4(appModule.bridgeSource, appModule.settingsAdapter, this.retryPolicy, (byte) 1));
        this.bridgeProvider = LazyProvider.of(new ComponentFactory2(appModule.bridgeSource, bridgeSettings, (byte) 1));
        WrappedProvider wrappedBridge = new WrappedProvider(this.bridgeProvider, (byte) 8);
        // dynamicProvider needs bridgeProvider, configProvider, retryPolicy and rendererProvider,
        // all assigned above, plus several module sources.
        ViewFactory dynamicProvider = new ViewFactory(origSrc, wrappedBridge, appModule.mainSource, this.bridgeProvider, this.configProvider, this.retryPolicy, this.rendererProvider, appModule.appIdSource, appModule.windowSource);
        ComponentFactory componentProvider5 = new ComponentFactory(appModule.bridgeSource, this.retryPolicy, (byte) 11);
        ValueFactory genericProvider7 = new ValueFactory(providerList2, (byte) 19);
        SetProvider setProvider2 = new SetProvider(new ReportFactory(dependencyContainer, (byte) 0), (byte) 19);
        RequestFactory provider8SuppliedBy = new RequestFactory(loaderWrapper, mergeProvider6, origSrc, this.rendererProvider);
        DirectFactory directProvider = new DirectFactory(this.loggerFactory, (byte) 4);
        ServiceFactory4 serviceFactory4 = new ServiceFactory4(this.retryPolicy, appModule.clientFactory, appModule.settingsAdapter, (byte) 5);
        LazyProvider adapterSourceProvider = LazyProvider.of(new ComponentFactory(appModule.adapterSource, origSrc, (byte) 7));
        ComponentFactory2 provider8Network = new ComponentFactory2(adapterSourceProvider, appModule.appDispatcher, (byte) 12);
        LazyProvider componentProvider6 = LazyProvider.of(new ValueFactory(appModule.infoSource, (byte) 16));
        SpecFactory genericProvider8 = new SpecFactory(appModule.appDispatcher, PayloadUtils.DEFAULT_SERIALIZER, appModule.listSource, this.loaderProvider, this.retryPolicy, componentProvider6, appModule.infoSource, appModule.optionsSource);
        ComponentFactory componentProvider7 = new ComponentFactory(this.executorProvider, this.retryProvider, (byte) 17);
        ConfigProvider typed1config = new ConfigProvider(appModule.appDispatcher, PayloadUtils.DEFAULT_SERIALIZER, this.loaderProvider, this.retryPolicy, appModule.tokenSource);
        ServiceFactory4 loadedProvider = new ServiceFactory4(origSrc, appModule.renderInBrowserSource, appModule.appDispatcher, (byte) 6);
        ValueFactory configProvider2 = new ValueFactory(origSrc, (byte) 18);
        ValueFactory engineProvider = new ValueFactory(origSrc, (byte) 15);
        ConfigFactory configFactory = new ConfigFactory(appModule.timeoutSource, origSrc, appModule.appDispatcher, engineProvider, this.retryPolicy, appModule.clientFactory);

        // builder(40, 2) matches the 40 add calls and the 2 addLazy calls below, 42 entries in
        // all, which are kept in the order they are added.
        MultiTypeHolder2 mutableFactories = ProviderList.builder(40, 2);
        mutableFactories.add(dispatchProvider);
        mutableFactories.add(dispatchProvider2);
        mutableFactories.add(dispatchProvider3);
        mutableFactories.add(dispatchProvider4);
        mutableFactories.add(dispatchProvider5);
        mutableFactories.add(dispatchProvider6);
        mutableFactories.add(dispatchProvider7);
        mutableFactories.add(componentProvider3);
        mutableFactories.add(dispatchProvider8);
        mutableFactories.add(componentProvider4);
        mutableFactories.add(requestProvider3);
        mutableFactories.add(dispatchProvider9);
        mutableFactories.add(requestProvider4);
        mutableFactories.add(dispatchProvider10);
        mutableFactories.add(dispatchProvider11);
        mutableFactories.add(dispatchProvider12);
        mutableFactories.add(dispatchProvider13);
        mutableFactories.add(dispatchProvider14);
        mutableFactories.addLazy(requestProvider5);
        mutableFactories.add(dispatchProvider15);
        mutableFactories.add(dispatchProvider16);
        mutableFactories.add(dispatchProvider17);
        mutableFactories.add(dispatchProvider18);
        mutableFactories.add(dispatchProvider19);
        mutableFactories.addLazy(dispatchProvider20);
        mutableFactories.add(dispatchProvider21);
        mutableFactories.add(dispatchProvider22);
        mutableFactories.add(dynamicProvider);
        mutableFactories.add(componentProvider5);
        mutableFactories.add(genericProvider7);
        mutableFactories.add(setProvider2);
        mutableFactories.add(provider8SuppliedBy);
        mutableFactories.add(directProvider);
        mutableFactories.add(serviceFactory4);
        mutableFactories.add(provider8Network);
        // The module's topics source is added as it comes, without a local factory around it.
        mutableFactories.add(appModule.topicsSource);
        mutableFactories.add(genericProvider8);
        mutableFactories.add(componentProvider7);
        mutableFactories.add(typed1config);
        mutableFactories.add(loadedProvider);
        mutableFactories.add(configProvider2);
        mutableFactories.add(configFactory);
        ProviderList providerList4 = mutableFactories.createSnapshot();

        this.networkProvider = LazyProvider.of(new DirectFactory(appModule.pathSource, (byte) 11));
        RequestFactory requestFactory3 = new RequestFactory(origSrc, providerList4, this.networkProvider, appModule.textSource, (byte) 20);
        // bridgeTimeoutProvider joins the bridge and app id sources with retryPolicy and
        // retryProvider. It reaches the graph through the single lazy entry of the list built
        // next, and through bridgeTimeoutHandler.
        this.bridgeTimeoutProvider = LazyProvider.of(new TimeoutFactory(appModule.bridgeSource, appModule.appIdSource, this.retryPolicy, this.retryProvider, (byte) 0));
        LazyProvider producerProvider = LazyProvider.of(new BindingFactory(this.bridgeTimeoutProvider, (byte) 19));
        // builder(0, 1): no eager entries and one lazy entry, producerProvider.
        MultiTypeHolder2 setFactories = ProviderList.builder(0, 1);
        setFactories.addLazy(producerProvider);
        ProviderList providerList9 = setFactories.createSnapshot();
        LazyProvider componentFactory = LazyProvider.of(new ProviderFactory3(providerList9, (byte) 15));
        AdapterHolder adsGateway = new AdapterHolder(mergeProvider5, appModule.clientFactory, loaderWrapper, this.timeSource, mergeProvider6, componentFactory1, appModule.timeoutSource, this.executorProvider, requestFactory3, this.retryPolicy, componentFactory);
        MediatorFactory mediatorFactory = new MediatorFactory(origSrc, adsGateway, defaultProvider, mergeProvider2, appModule.timeoutSource);
        this.adapterProvider = LazyProvider.of(new MergeFactory(mediatorFactory, appModule.timeoutSource, (byte) 26));

        LazyProvider providerWrapper2 = LazyProvider.of(new ProviderWrapper(this.adapterProvider, (byte) 7));
        // Five eager entries and two lazy ones (settingsHolder and settingsFactory), matching
        // builder(5, 2).
        MultiTypeHolder2 collectionFactories = ProviderList.builder(5, 2);
        collectionFactories.add(this.configHolder);
        collectionFactories.add(this.clientWrapper);
        collectionFactories.add(this.poolWrapper);
        collectionFactories.addLazy(this.settingsHolder);
        collectionFactories.addLazy(this.settingsFactory);
        collectionFactories.add(this.cacheHolder);
        collectionFactories.add(providerWrapper2);
        ProviderList providerList10 = collectionFactories.createSnapshot();
        // bannerProvider merges the config snapshot with the seven-entry list. It is passed later
        // to loaderFactory.
        this.bannerProvider = LazyProvider.of(new MergeFactory(configSnapshot, providerList10, (byte) 9));
        // eventProvider is built here and passed as the first argument of ComponentAssembler.
        TokenFactory eventProvider = new TokenFactory(appModule.tokenSource, origSrc, appModule.clientFactory, this.retryPolicy, PayloadUtils.DEFAULT_SERIALIZER, this.networkProvider, this.rendererProvider);
        FeatureFlagHolder featureFlagHolder = appModule.flagSource;
        LazyWrapper sourceProvider11 = new LazyWrapper(featureFlagHolder, (byte) 7);
        LazyWrapper sourceProvider12 = new LazyWrapper(appModule.signalSource, (byte) 4);
        // Expected size 2 fits the two string keys, which keep insertion order in the
        // LinkedHashMap.
        LinkedHashMap providerMap = ComposeUiUtils.newLinkedHashMapWithExpectedSize(2);
        providerMap.put("setAppMeasurementNPA", sourceProvider11);
        providerMap.put("setInspectorServerData", sourceProvider12);
        ProviderMap consentProviders = new ProviderMap(providerMap);
        BindingFactory bindingFactory1 = new BindingFactory(this.loaderProvider, (byte) 7);
        LazyWrapper sourceProvider13 = new LazyWrapper(appModule.locationSource, (byte) 6);
        LazyProvider contentUrlProvider = LazyProvider.of(new LazyWrapper(appModule.timeoutSource, (byte) 1));
        LazyWrapper contentVerticalProvider = new LazyWrapper(appModule.timeoutSource, (byte) 2);
        LazyWrapper emptyProvider = new LazyWrapper(origSrc, (byte) 5);
        LazyWrapper sourceProvider15 = new LazyWrapper(appModule.signalSource, (byte) 3);
        LazyWrapper sourceProvider16 = new LazyWrapper(appModule.signalSource, (byte) 8);
        ValueSupplier privacyUtilsProvider = SupplierFactory.of(SharedHelpers.tenValue);
        SetProvider providersProvider = new SetProvider(engineProvider, (byte) 1);
        // MapBuilder is sized for nine entries, and exactly nine puts follow before build.
        MapBuilder gatewayProvider = new MapBuilder(9);
        gatewayProvider.put("setCookie", bindingFactory1);
        gatewayProvider.put("setRenderInBrowser", sourceProvider13);
        gatewayProvider.put("contentUrlOptedOutSetting", contentUrlProvider);
        gatewayProvider.put("contentVerticalOptedOutSetting", contentVerticalProvider);
        gatewayProvider.put("setAppMeasurementConsentConfig", emptyProvider);
        gatewayProvider.put("setInspectorGesture", sourceProvider15);
        gatewayProvider.put("setTestMode", sourceProvider16);
        gatewayProvider.put("setPrivacyPreservingApiConsent", privacyUtilsProvider);
        gatewayProvider.put("invokeGetTopicsApiWithRecordObservation", providersProvider);
        ProviderMap providerMap2 = gatewayProvider.build();
        // strategyFactory merges the two-key map with the nine-key map and is passed to
        // ComponentAssembler.
        MergeFactory strategyFactory = new MergeFactory(consentProviders, providerMap2, (byte) 2);
        ServiceFactory4 sdkRendererCreator = new ServiceFactory4(appModule.mediationSource, appModule.headerSource, appModule.textSource, (byte) 3);
        // interstitialProvider uses the same SignalFactory type as loaderProvider, over
        // retryProvider with byte 0. It must exist before sdkBannerRendererCreator,
        // recursiveRenderer and loaderFactory, which take it.
        this.interstitialProvider = LazyProvider.of(new SignalFactory(dependencyContainer, this.retryProvider, (byte) 0));
        // sdkBannerRendererCreator is the only use of the requestScope argument. It is shared by
        // nativeProvider, recursiveRenderer, rendererSelection and loaderFactory.
        LazyProvider sdkBannerRendererCreator = LazyProvider.of(new MediatorFactory(requestScope, appModule.bridgeSource, sdkRendererCreator, this.interstitialProvider, appModule.deviceSource));
        ReportFactory reportFactory = new ReportFactory(dependencyContainer, (byte) 1);
        LazyProvider verificationProvider = LazyProvider.of(ArchivePath.DEFAULT);
        this.nativeProvider = LazyProvider.of(new ViewFactory(sdkBannerRendererCreator, appModule.clientFactory, wrappedBridge, appModule.mainSource, this.loaderProvider, reportFactory, verificationProvider, appModule.bridgeSource, appModule.adapterSource));

        // Renderers keyed by name
        DeferredHolder selfHolder = DeferredHolder.ofInstance(this);
        // selfHolder wraps this component before the constructor has finished. Fields assigned
        // below this line, such as requestDispatchProvider and adsProvider, are set only as
        // construction completes.
        BoundFactory loaderBinding = new BoundFactory(this.loaderProvider, selfHolder, (byte) 4);
        ComponentFactory2 infoProvider = new ComponentFactory2(componentProvider6, appModule.infoSource, (byte) 11);
        RequestFactory interstitialRenderer = new RequestFactory(mergeProvider5, appModule.placementSource, loaderBinding, infoProvider, (byte) 5);
        ScopedFactory thirdPartyFactory = new ScopedFactory(this.loaderProvider, appModule.clientFactory, selfHolder, (byte) 1);
        RequestFactory thirdPartyRenderer = new RequestFactory(mergeProvider5, appModule.placementSource, appModule.thirdPartySource, thirdPartyFactory, (byte) 16);
        this.requestDispatchProvider = LazyProvider.of(new ServiceFactory4(origSrc, appModule.appDispatcher, this.networkProvider, (byte) 0));
        LazyWrapper inspectorWrapper = new LazyWrapper(appModule.inspectorSource, (byte) 18);
        LazyProvider rendererSpecProvider = LazyProvider.of(new SpecFactory(this.loaderProvider, appModule.adapterSource, this.requestDispatchProvider, appModule.clientFactory, this.requestProvider, inspectorWrapper, appModule.endpointSource, appModule.formatSource));
        RendererFactory firstPartyRenderer = new RendererFactory(this.loaderProvider, appModule.clientFactory, this.retryPolicy, appModule.clockSource, selfHolder, rendererSpecProvider, appModule.endpointSource, (byte) 1);
        CacheFactory customCache = new CacheFactory(diskCache, (byte) 0);
        ComponentRefFactory componentRef = new ComponentRefFactory(selfHolder, (byte) 1);
        RequestFactory customRenderer = new RequestFactory(mergeProvider5, appModule.placementSource, customCache, componentRef, (byte) 17);
        RequestFactory customTabsRenderer = new RequestFactory(this.loaderProvider, appModule.clockSource, selfHolder, appModule.locationSource, (byte) 14);
        ReportFactory reportFactory2 = new ReportFactory(dependencyContainer, (byte) 2);
        CacheFactory recursiveCache = new CacheFactory(diskCache, (byte) 1);
        SessionProvider snapshotSession = new SessionProvider(configSnapshot, (byte) 14);
        ConfigFactory recursiveRenderer = new ConfigFactory(appModule.tokenSource, reportFactory2, recursiveCache, snapshotSession, sdkBannerRendererCreator, this.interstitialProvider, (byte) 7);
        // Expected size 6 matches the six renderer names, kept in insertion order.
        LinkedHashMap rendererMap = ComposeUiUtils.newLinkedHashMapWithExpectedSize(6);
        rendererMap.put("RtbRendererInterstitial", interstitialRenderer);
        rendererMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.put("CustomRenderer", customRenderer);
        rendererMap.put("CustomTabsRenderer", customTabsRenderer);
        rendererMap.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap renderers = new ProviderMap(rendererMap);
        // rendererSetProvider is shared by rendererSelection and loaderFactory, so both see the
        // same renderer map.
        LazyProvider rendererSetProvider = LazyProvider.of(new SetProvider(renderers, (byte) 6));
        SelectionFactory rendererSelection = new SelectionFactory(appModule.appDispatcher, rendererSetProvider, sdkBannerRendererCreator, this.nativeProvider, (byte) 1);
        // loaderFactory gathers the banner, native and interstitial providers, the renderer set
        // and its selection, and networkProvider. It is passed to ComponentAssembler.
        LoaderFactory loaderFactory = new LoaderFactory(origSrc, mergeProvider5, sdkBannerRendererCreator, this.bannerProvider, this.nativeProvider, appModule.deviceSource, rendererSetProvider, appModule.appDispatcher, this.interstitialProvider, this.networkProvider, rendererSelection,
                this.rendererProvider);
        BindingFactory bridgeBinding2 = new BindingFactory(this.bridgeProvider, (byte) 18);
        LazyProvider clientHandle = LazyProvider.of(new LazyWrapper(this.clientProvider, (byte) 22));
        // Two eager entries and no lazy ones, matching builder(2, 0).
        MultiTypeHolder2 bridgeFactories = ProviderList.builder(2, 0);
        bridgeFactories.add(bridgeBinding2);
        bridgeFactories.add(clientHandle);
        ProviderList providerList11 = bridgeFactories.createSnapshot();
        LazyProvider bridgeSetProvider = LazyProvider.of(new ProviderFactory3(providerList11, (byte) 14));
        ValueFactory contextValue2 = new ValueFactory(origSrc, (byte) 10);
        ValueFactory consentValue = new ValueFactory(appModule.consentSource, (byte) 11);
        MediatorFactory bannerFactory = new MediatorFactory(origSrc, appModule.bannerSource, consentValue, appModule.displaySource, appModule.pathSource, (byte) 6);
        MediatorFactory contextBanner = new MediatorFactory(contextValue2, bannerFactory, appModule.pathSource, origSrc, appModule.clientFactory);
        ProviderWrapper loaderWrapper3 = new ProviderWrapper(this.loaderProvider, (byte) 6);
        MergeFactory loaderBanner = new MergeFactory(loaderWrapper3, bannerFactory, (byte) 21);
        ConfigFactory networkConfig = new ConfigFactory(origSrc, this.retryPolicy, loaderBanner, appModule.appDispatcher, defaultProvider, this.networkProvider);
        LinkedHashMap networkMap = ComposeUiUtils.newLinkedHashMapWithExpectedSize(1);
        networkMap.put("Network", networkConfig);
        ProviderValueMap networks = new ProviderValueMap(networkMap);
        BindingFactory bridgeBinding3 = new BindingFactory(this.bridgeProvider, (byte) 17);
        LazyProvider clientHandle2 = LazyProvider.of(new LazyWrapper(this.clientProvider, (byte) 24));
        LazyProvider retryConfigProvider = LazyProvider.of(new ConfigFactory(origSrc, this.retryPolicy, appModule.clientFactory, appModule.timeoutSource, appModule.queueSource, appModule.pathSource, (byte) 1));
        LazyProvider retryConfigWrapper = LazyProvider.of(new WrappedProvider(retryConfigProvider, (byte) 5));
        LazyProvider webProvider = LazyProvider.of(new LazyWrapper(appModule.webSource, (byte) 16));
        LazyProvider rendererPoolHandle = LazyProvider.of(new LazyWrapper(this.rendererPoolProvider, (byte) 25));
        ValueFactory settingsEntry = new ValueFactory(this.settingsProvider, (byte) 1);
        SessionProvider snapshotSession2 = new SessionProvider(configSnapshot, (byte) 11);
        ValueFactory cacheValue = new ValueFactory(this.cacheProvider, (byte) 7);
        ComponentFactory requestSourceFactory2 = new ComponentFactory(origSrc, appModule.requestSource, (byte) 8);
        LazyProvider requestSourceSet = LazyProvider.of(new SetProvider(requestSourceFactory2, (byte) 16));
        // Seven eager entries and two lazy ones (settingsEntry and snapshotSession2), matching
        // builder(7, 2).
        MultiTypeHolder2 trackerFactories = ProviderList.builder(7, 2);
        trackerFactories.add(bridgeBinding3);
        trackerFactories.add(clientHandle2);
        trackerFactories.add(retryConfigWrapper);
        trackerFactories.add(webProvider);
        trackerFactories.add(rendererPoolHandle);
        trackerFactories.addLazy(settingsEntry);
        trackerFactories.addLazy(snapshotSession2);
        trackerFactories.add(cacheValue);
        trackerFactories.add(requestSourceSet);
        ProviderList providerList12 = trackerFactories.createSnapshot();
        // trackerSet is shared by networkTrackers and trackerSpec.
        ProviderFactory3 trackerSet = new ProviderFactory3(providerList12, (byte) 10);
        MergeFactory networkTrackers = new MergeFactory(networks, trackerSet, (byte) 23);
        ComponentFactory dispatcherFactory = new ComponentFactory(origSrc, appModule.appDispatcher, (byte) 10);
        SetProvider dispatcherSet = new SetProvider(dispatcherFactory, (byte) 17);
        // dispatcherMerge joins the dispatcher-bound set with mergeProvider5 and is passed to
        // ComponentAssembler.
        MergeFactory dispatcherMerge = new MergeFactory(dispatcherSet, mergeProvider5, (byte) 25);
        ComponentFactory dispatcherFactory2 = new ComponentFactory(origSrc, appModule.appDispatcher, (byte) 9);
        RequestFactory exitRenderer = new RequestFactory(origSrc, appModule.exitSource, appModule.fallbackSource, consentValue, (byte) 11);
        MergeFactory exitMerge = new MergeFactory(dispatcherFactory2, exitRenderer, (byte) 24);
        SpecFactory trackerSpec = new SpecFactory(trackerSet, exitMerge, mergeProvider5, this.retryPolicy, appModule.clientFactory, appModule.pathSource, this.networkProvider, origSrc);
        // ComponentAssembler takes thirteen collaborators in a fixed positional order.
        // DeferredHolder.EMPTY fills the seventh position. Arguments of the same type could be
        // swapped without a compile error, so the order matters.
        this.adsProvider = LazyProvider.of(new ComponentAssembler(eventProvider, this.retryPolicy, mergeProvider5, strategyFactory, loaderFactory, bridgeSetProvider, DeferredHolder.EMPTY, contextBanner, adsGateway, networkTrackers, this.interstitialProvider, dispatcherMerge, trackerSpec));

        // From here on the fields are views and constants over providers already built. They need
        // only settingsProvider, bridgeProvider, clientProvider, bridgeTimeoutProvider,
        // rendererPoolProvider, adapterProvider and the snapshot.
        this.settingsWrapper = new LazyWrapper(this.settingsProvider, (byte) 29);
        // ConstantFactory takes only a byte. This class builds instances with bytes 18 to 24.
        this.defaultFactory = new ConstantFactory((byte) 18);
        this.bridgeBinding = new BindingFactory(this.bridgeProvider, (byte) 16);
        this.settingsAccessor = new LazyWrapper(this.settingsProvider, (byte) 27);
        this.snapshotProvider = new SessionProvider(configSnapshot, (byte) 5);
        LazyProvider defaults = LazyProvider.of(Defaults.PROVIDER);
        this.defaultsProvider = new WrappedProvider(defaults, (byte) 20);
        // dependencyWrapper wraps the same dependency container that retryPolicy wraps.
        this.dependencyWrapper = new DependencyWrapper(dependencyContainer);
        this.bridgeWrapper = new LazyWrapper(this.bridgeProvider, (byte) 13);
        this.clientAccessor = LazyProvider.of(new LazyWrapper(this.clientProvider, (byte) 21));
        this.settingsValue = new ValueFactory(this.settingsProvider, (byte) 4);
        this.snapshotReader = new SessionProvider(configSnapshot, (byte) 4);
        this.snapshotLoader = new SessionProvider(configSnapshot, (byte) 10);
        this.bridgeAccessor = new LazyWrapper(this.bridgeProvider, (byte) 12);
        this.clientReader = LazyProvider.of(new LazyWrapper(this.clientProvider, (byte) 20));
        this.settingsReader = new ValueFactory(this.settingsProvider, (byte) 3);
        this.snapshotSource = new SessionProvider(configSnapshot, (byte) 1);
        this.fallbackFactory = new ConstantFactory((byte) 21);
        this.emptyFactory = new ConstantFactory((byte) 23);
        this.snapshotHandler = new SessionProvider(configSnapshot, (byte) 13);
        this.bridgeHandler = LazyProvider.of(new LazyWrapper(this.bridgeProvider, (byte) 14));
        this.bridgeTimeoutHandler = LazyProvider.of(new LazyWrapper(this.bridgeTimeoutProvider, (byte) 15));
        this.clientHandler = LazyProvider.of(new LazyWrapper(this.clientProvider, (byte) 23));
        this.rendererPoolHandler = LazyProvider.of(new LazyWrapper(this.rendererPoolProvider, (byte) 26));
        this.settingsHandler = new ValueFactory(this.settingsProvider, (byte) 0);
        this.snapshotObserver = new SessionProvider(configSnapshot, (byte) 6);
        this.baseFactory = new ConstantFactory((byte) 19);
        this.adapterHandler = LazyProvider.of(new ValueFactory(this.adapterProvider, (byte) 12));
        this.settingsObserver = new ValueFactory(this.settingsProvider, (byte) 2);
        this.snapshotMonitor = new SessionProvider(configSnapshot, (byte) 12);
        int emptySize = ProviderList.defaultSize;
        // The observer list is built directly rather than through a builder: an empty first list
        // and a second list of two entries.
        List list = Collections.EMPTY_LIST;
        List observers = new ArrayList<>(2);
        observers.add(this.settingsObserver);
        observers.add(this.snapshotMonitor);
        ProviderList observerList = new ProviderList(list, observers);
        // observerSetProvider exposes the two-observer list through ProviderFactory3 with byte 13.
        this.observerSetProvider = LazyProvider.of(new ProviderFactory3(observerList, (byte) 13));
        this.snapshotState = new SessionProvider(configSnapshot, (byte) 0);
        this.plainFactory = new ConstantFactory((byte) 24);
        this.snapshotConsumer = new SessionProvider(configSnapshot, (byte) 3);
        this.snapshotListener = new SessionProvider(configSnapshot, (byte) 8);
        List emptyList = Collections.EMPTY_LIST;
        // Like the observer set, the listener set pairs an empty first list with a second list
        // that holds only snapshotListener, assigned on the line above.
        List listeners = new ArrayList<>(1);
        listeners.add(this.snapshotListener);
        ProviderList listenerList = new ProviderList(emptyList, listeners);
        this.listenerSetProvider = LazyProvider.of(new ProviderFactory3(listenerList, (byte) 7));
        this.simpleFactory = new ConstantFactory((byte) 22);
        this.basicFactory = new ConstantFactory((byte) 20);
    }

    /**
     * Builds a new RootComponent on each call from the stored module, this component and the two
     * arguments. Nothing is cached, so repeated calls give separate handlers over the same shared
     * provider graph.
     */
    public final RootComponent createHandler(ServiceHub sessionService, MultiplexHolder renderer) {
        return new RootComponent(
            this.environment,
            this.self,
            sessionService,
            renderer
        );
    }
}
