/*
 * Builds, in one constructor, a graph of provider objects from a parent AppModule, a
 * ConfigSnapshot, a DependencyContainer, a ServiceBinder and two optional provider sets, and
 * serves four results through the ComponentSet2 getters. Data flows top to bottom: module inputs
 * feed base holders such as contextProvider and handleProvider, those feed sources wrapped through
 * LazyProvider2.lazy, and the sources are gathered into sets and maps that end in rootSource.
 * Nodes are shared by reference, so one instance such as inspectorSource, sourceExecutor,
 * cookieSource or linkedClock reaches many consumers. The getters only read fields the constructor
 * has filled, and two of them call get on a wrapped provider and cast the result.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Public final fields hold the providers that other code can read directly; constructor locals
 * hold nodes needed only while the graph is being wired.
 */
public final class AdServiceContainer implements ComponentSet2 {

    public final AdServiceContainer self = this;

    /**
     * Parent module whose provider fields supply most outside inputs; the constructor reads
     * several of them more than once into separately named locals, so those locals hold the same
     * object.
     */
    public final AppModule config;

    /**
     * Read by getTertiary, which casts its settings field; the constructor also hands the context
     * parameter to ArticleHolder, the two ContextBinding sources, the three ContextAccessor nodes
     * and ContextValueFactory.
     */
    public final DependencyContainer context;

    /**
     * getPrimary returns its configuration field as is; thirteen SettingsHolder instances wrap
     * this snapshot, each with a distinct byte argument (0 to 6, 8 and 10 to 14), and it is also
     * the first input of adLoaderSource.
     */
    public final ConfigSnapshot settings;

    /**
     * Holder over the context parameter and the root of many bindings, among them handleProvider,
     * nodeProvider, sessionProvider, auctionSource, several TripleBindings and the loader,
     * network, signal and report factories.
     */
    public final ArticleHolder contextProvider;

    /**
     * Same class and input as nodeProvider; only the byte argument differs (1 here, 0 there), so
     * the two are separate instances over one holder.
     */
    public final StateFlagProvider handleProvider;

    /**
     * getSecondary casts the value of this provider to AdRequestBatcher; it is also an input to
     * requestBuilder, entryMulti, signalSource, managerFactory, networkFactory and reportAssembly.
     */
    public final LazyProvider2 hostProvider;

    /**
     * Binding over contextProvider with byte 8; shared by pageSource, browserSource,
     * auctionSource, clockViewSource and the combiner with emptyValueSource.
     */
    public final LazyProvider2 sessionProvider;

    /**
     * Combines seven inputs, including sessionProvider and handleProvider, so both must be
     * assigned before it; reused by requestBuilder, the web view chain, pageNetworkSource,
     * componentEntry, inspectorMulti and managerFactory.
     */
    public final LazyProvider2 pageSource;

    /**
     * Built without the lazy wrapper and passed as the first argument of the RootFactory behind
     * rootSource.
     */
    public final SourceFactory requestBuilder;

    public final ContextFactory requestFactory;

    public final StateFlagProvider nodeProvider;

    /**
     * Wraps the shared UtilityHelpers.defaultHolder instance; rendererSource, the combiner with
     * sessionProvider and loaderFactory all receive this one wrapped value.
     */
    public final LazyProvider2 emptyValueSource;

    /**
     * Renderer configuration that feeds rendererMap, rendererPairSource and firstPartyAssembly, so
     * changing it reaches the measurement, cookie option and rtb fields through
     * rendererPairSource.
     */
    public final LazyProvider2 rendererSource;

    public final LazyProvider2 signalsProvider;

    public final LazyProvider2 rendererProvider;

    /**
     * rendererSource paired with a two-entry kind map; it joins sourceSet as a collection entry
     * rather than a single one.
     */
    public final LazyProvider2 rendererMap;

    public final LazyProvider2 webViewSource;

    /**
     * Combines the module's native provider with its component supplier; six ProviderBinding nodes
     * take it as input with bytes 0 to 5 (bidderSource, cookieBinding, cookieEntry, policySource,
     * consentSource, logSource) and three ValueFactory nodes with bytes 27 to 29.
     */
    public final LazyProvider2 cookieSource;

    public final ProviderBinding logSource;

    public final LazyProvider2 frameProvider;

    /**
     * Derived from a binding over the context supplier plus the module's environment provider;
     * viewPair and the loader composite read it.
     */
    public final ValueDeriver viewSource;

    /**
     * One of the most shared nodes: setters, adapters, entries, loader pieces, dispatchProvider
     * and all renderer factories take it, so replacing it changes every one of those paths.
     */
    public final LazyProvider2 inspectorSource;

    public final LazyProvider2 browserSource;

    public final LazyProvider2 auctionSource;

    /**
     * Pairs the settings snapshot with the seven-entry adLoader set; managerFactory receives it
     * through the adLoader local.
     */
    public final LazyProvider2 adLoaderSource;

    public final LazyProvider2 timeoutProvider;

    /**
     * Dispatch component built from boundService, settings, clockTransform, metrics,
     * inspectorSource, an accessor, timeoutProvider, clock and bridge; auctionFactory and
     * managerFactory share it.
     */
    public final LazyProvider2 dispatchProvider;

    public final LazyProvider2 signalSource;

    /**
     * End of the chain: getQuaternary reads it, and its RootFactory takes thirteen inputs gathered
     * from almost every earlier stage.
     */
    public final LazyProvider2 rootSource;

    public final ValueFactory renderInBrowserProvider;

    /**
     * One of seven ConstantProvider fields, each created with no input and a distinct byte from 18
     * to 24.
     */
    public final ConstantProvider errorSource;

    public final PayloadMapper refreshSource;

    public final ValueFactory lockProvider;

    public final SettingsHolder testModeProvider;

    public final ProviderTransform placementSource;

    public final ContextValueFactory contextValueFactory;

    public final ValueFactory cookieValueProvider;

    public final LazyProvider2 measurementSource;

    public final ProviderBinding consentSource;

    public final SettingsHolder optionProvider;

    public final SettingsHolder placementValueProvider;

    public final ValueFactory gestureProvider;

    public final LazyProvider2 cookieOptionProvider;

    public final ProviderBinding policySource;

    public final SettingsHolder debugSettings;

    public final ConstantProvider debugProvider;

    public final ConstantProvider delayProvider;

    public final SettingsHolder archiveSettings;

    public final LazyProvider2 eventSource;

    public final LazyProvider2 cacheProvider;

    public final LazyProvider2 rtbSource;

    public final LazyProvider2 bannerSource;

    public final ProviderBinding bidderSource;

    public final SettingsHolder retrySettings;

    public final ConstantProvider archivePathProvider;

    public final LazyProvider2 reportSource;

    public final LazyProvider2 adSource;

    public final SettingsHolder dataSettings;

    public final ConstantProvider networkRequestSource;

    public final SettingsHolder backoffSettings;

    public final LazyProvider2 flagProvider;

    public final ConstantProvider payloadSource;

    public final ConstantProvider cacheValueProvider;

    // Wires every provider of this component from the parent module and the given dependencies.
    public AdServiceContainer(AppModule config, ConfigSnapshot settings, DependencyContainer context, ServiceBinder serviceBinder, ProviderSet providerSet, ProviderSet2 providerSet2) {
        // The three parameters are stored first; the steps below pass the context and settings
        // parameters themselves, and read fields such as contextProvider only after they are
        // assigned, since a blank final field read through this before its assignment does not
        // compile.
        this.config = config;
        this.context = context;
        this.settings = settings;
        // contextProvider must come before handleProvider, sessionProvider and pageSource, which
        // all take it as input.
        this.contextProvider = new ArticleHolder(context);
        this.handleProvider = new StateFlagProvider(this.contextProvider, (byte) 1);
        LazyProvider2 preferences = config.preferencesProvider;
        // Built from the module's preferences provider; requestBuilder receives it before
        // pageSource is used there, so this assignment has to stay above it.
        this.hostProvider = LazyProvider2.lazy(new SingleProviderFactory(preferences, (byte) 11));
        this.sessionProvider = LazyProvider2.lazy(new ProviderBinding(this.contextProvider, (byte) 8));
        ContextSupplier contextSupplier = config.contextSupplier;
        LazyProvider2 network = config.networkProvider;
        SettingsProviderAdapter settingsAdapter = config.settingsAdapter;
        StateFlagProvider handle = this.handleProvider;
        LazyProvider2 adConfig = config.adConfigProvider;
        // Reads this.sessionProvider and the local handle, which point to the same objects as the
        // fields, so both assignments above must stay ahead of this call.
        this.pageSource = LazyProvider2.lazy(new ConfigSourceFactory(contextSupplier, network, settingsAdapter, this.contextProvider, this.sessionProvider, handle, adConfig));
        ProviderSupplier componentSupplier = config.componentSupplier;
        SettingsSource settingsSource = config.settingsSource;
        this.requestBuilder = new SourceFactory(componentSupplier, contextSupplier, settingsSource, this.contextProvider, handle, this.hostProvider, this.pageSource);
        // Takes only the context supplier; rendererSource below and loaderFactory near the end
        // share this instance.
        this.requestFactory = new ContextFactory(contextSupplier);
        this.nodeProvider = new StateFlagProvider(this.contextProvider, (byte) 0);
        this.emptyValueSource = LazyProvider2.lazy(UtilityHelpers.defaultHolder);
        // Renderer configuration built from the context supplier, requestFactory, settings,
        // nodeProvider and emptyValueSource, so all five must exist first.
        this.rendererSource = LazyProvider2.lazy(new ConfigProvider(contextSupplier, this.requestFactory, settingsSource, this.nodeProvider, this.emptyValueSource));
        this.signalsProvider = LazyProvider2.lazy(SignalsFactory.INSTANCE);
        this.rendererProvider = LazyProvider2.lazy(RendererFactory.INSTANCE);
        int defaultSize = ProviderMap.DEFAULT_SIZE;
        // The two entries are keyed by ProviderKind, SIGNALS first and RENDERER second; a
        // LinkedHashMap keeps that insertion order, and putting the same kind twice would replace
        // the first provider.
        LinkedHashMap kindEntries = CollectionUtils.newLinkedHashMap(2);
        LazyProvider2 signals = this.signalsProvider;
        // Each provider is passed through checkNotNull with the label "provider" before it is
        // stored in the map.
        TextFieldComposables.checkNotNull(signals, "provider");
        kindEntries.put(ProviderKind.SIGNALS, signals);
        LazyProvider2 renderer = this.rendererProvider;
        TextFieldComposables.checkNotNull(renderer, "provider");
        kindEntries.put(ProviderKind.RENDERER, renderer);
        ProviderMap kindMap = new ProviderMap(kindEntries);
        ProviderPair rendererPair = new ProviderPair(this.rendererSource, kindMap, (byte) 19);
        this.rendererMap = LazyProvider2.lazy(new ProviderWrapper(rendererPair, (byte) 15));
        // The two builder arguments match the calls that follow, here two addProvider calls and no
        // addCollectionProvider call; the same holds for every builder in this constructor.
        ProviderCollectionBuilder baseEntries = ProviderCollection.builder(2, 0);
        baseEntries.addProvider(BaseSetEntry.INSTANCE);
        baseEntries.addProvider(ExtraSetEntry.INSTANCE);
        ProviderCollection baseEntrySet = baseEntries.build();
        LazyProvider2 clock = config.clockProvider;
        // Joins pageSource, the two-entry base set and the module clock; webViewSource then adapts
        // this combined source.
        LazyProvider2 pageEntries = LazyProvider2.lazy(new ProviderTriple(this.pageSource, baseEntrySet, clock, (byte) 10));
        this.webViewSource = LazyProvider2.lazy(new ProviderAdapter(pageEntries, (byte) 1));
        LazyProvider2 nativeSource = config.nativeProvider;
        this.cookieSource = LazyProvider2.lazy(new ProviderCombiner(nativeSource, componentSupplier, (byte) 6));
        this.logSource = new ProviderBinding(this.cookieSource, (byte) 5);
        this.frameProvider = LazyProvider2.lazy(SharedFactory.INSTANCE);
        // The context binding and the environment provider together derive viewSource, which is
        // then nested inside viewPair and framePair.
        ProviderBinding contextBinding = new ProviderBinding(contextSupplier, (byte) 13);
        LazyProvider2 environment = config.environmentProvider;
        this.viewSource = new ValueDeriver(contextBinding, environment);
        ModuleBinding moduleBinding = config.moduleBinding;
        ProviderPair viewPair = new ProviderPair(this.viewSource, moduleBinding, (byte) 27);
        ProviderPair framePair = new ProviderPair(this.frameProvider, viewPair, (byte) 28);
        LazyProvider2 frameSource = LazyProvider2.lazy(new ProviderWrapper(framePair, (byte) 18));
        // Two single entries (webViewSource, frameSource) and two collection entries (rendererMap,
        // logSource), matching the builder arguments 2 and 2.
        ProviderCollectionBuilder sourceEntries = ProviderCollection.builder(2, 2);
        sourceEntries.addCollectionProvider(this.rendererMap);
        sourceEntries.addProvider(this.webViewSource);
        sourceEntries.addCollectionProvider(this.logSource);
        sourceEntries.addProvider(frameSource);
        ProviderCollection sourceSet = sourceEntries.build();
        SetBinding sourceSetBinding = new SetBinding(sourceSet, (byte) 24);
        LazyProvider2 executor = config.executorProvider;
        // Combines the module executor with the bound source set; this one node is passed to
        // executorPair, loaderFactory, the three renderer MultiBindings, managerFactory,
        // reportPair, reportAssembly and rootSource.
        LazyProvider2 sourceExecutor = LazyProvider2.lazy(new ComposedProvider(executor, sourceSetBinding, (byte) 24));
        ModuleValueSource moduleValues = config.moduleValueSource;
        ValueFactory measurementNpa = new ValueFactory(moduleValues, (byte) 7);
        LazyProvider2 version = config.versionProvider;
        ValueFactory inspectorServerData = new ValueFactory(version, (byte) 4);
        // First setter map with two string keys; a second map of nine more is merged with it
        // through allSetters.
        LinkedHashMap setterEntries = CollectionUtils.newLinkedHashMap(2);
        setterEntries.put("setAppMeasurementNPA", measurementNpa);
        setterEntries.put("setInspectorServerData", inspectorServerData);
        ProviderMap setters = new ProviderMap(setterEntries);
        ContextSupplier inspectorContext = config.contextSupplier;
        // inspectorContext re-reads config.contextSupplier, the same field as contextSupplier
        // above; inspectorSource joins the context with it, while browserSource below uses the
        // same class with session and byte 0.
        this.inspectorSource = LazyProvider2.lazy(new ContextBinding(context, inspectorContext, (byte) 1));
        PayloadMapper cookieSetter = new PayloadMapper(this.inspectorSource, (byte) 7);
        LazyProvider2 thread = config.threadProvider;
        ValueFactory renderInBrowserSetter = new ValueFactory(thread, (byte) 6);
        LazyProvider2 contentUrlOptOut = LazyProvider2.lazy(new ValueFactory(moduleBinding, (byte) 1));
        ValueFactory contentVerticalOptOut = new ValueFactory(moduleBinding, (byte) 2);
        ValueFactory measurementConsent = new ValueFactory(inspectorContext, (byte) 5);
        ValueFactory inspectorGesture = new ValueFactory(version, (byte) 3);
        ValueFactory testMode = new ValueFactory(version, (byte) 8);
        InstanceProvider privacyConsent = InstanceProviders.of(PrivacyConsentValue.DEFAULT);
        LazyProvider2 inspector = this.inspectorSource;
        ProviderBinding topicsBinding = new ProviderBinding(inspectorContext, (byte) 15);
        ProviderWrapper topicsCall = new ProviderWrapper(topicsBinding, (byte) 1);
        // Sized for the nine puts that follow; topicsBinding in the last entry is reused later by
        // moduleEntry.
        ProviderMapBuilder setterBuilder = new ProviderMapBuilder(9);
        setterBuilder.put("setCookie", cookieSetter);
        setterBuilder.put("setRenderInBrowser", renderInBrowserSetter);
        setterBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        setterBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOut);
        setterBuilder.put("setAppMeasurementConsentConfig", measurementConsent);
        setterBuilder.put("setInspectorGesture", inspectorGesture);
        setterBuilder.put("setTestMode", testMode);
        setterBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        setterBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsCall);
        ProviderMap moreSetters = setterBuilder.build();
        // Pairs the two-entry and nine-entry setter maps into one node that RootFactory receives.
        ProviderPair allSetters = new ProviderPair(setters, moreSetters, (byte) 2);
        LazyProvider2 scope = config.scopeProvider;
        LazyProvider2 handler = config.handlerProvider;
        LazyProvider2 exception = config.exceptionProvider;
        TripleBinding exceptionBinding = new TripleBinding(scope, handler, exception, (byte) 3);
        LazyProvider2 session = this.sessionProvider;
        this.browserSource = LazyProvider2.lazy(new ContextBinding(context, session, (byte) 0));
        LazyProvider2 deviceClock = config.clockProvider;
        LazyProvider2 device = config.deviceProvider;
        // Service built from the ServiceBinder parameter, device clock, exception binding,
        // browserSource and device; dispatchProvider, auctionFactory, managerFactory and
        // recursiveRenderer all share it.
        LazyProvider2 boundService = LazyProvider2.lazy(new CompositeFactory(serviceBinder, deviceClock, exceptionBinding, this.browserSource, device));
        SettingsProviderAdapter bindingAdapter = config.settingsAdapter;
        LazyProvider2 adapterSource = LazyProvider2.lazy(new ProviderCombiner(inspectorContext, bindingAdapter, (byte) 20));
        ProviderAdapter adapterEntry = new ProviderAdapter(adapterSource, (byte) 11);
        // providerSet goes through ofNullable rather than of, the same call the constructor makes
        // with a literal null further down; rendererPairSource, built from it, feeds
        // rendererTransform and several ValueFactory fields.
        ProviderSupplier providerSetSupplier = ProviderSupplier.ofNullable(providerSet);
        LazyProvider2 rendererPairSource = LazyProvider2.lazy(new ProviderPair(this.rendererSource, providerSetSupplier));
        LazyProvider2 rendererTransform = LazyProvider2.lazy(new ProviderTransform(rendererPairSource, (byte) 28));
        LazyProvider2 pageNetwork = config.networkProvider;
        LazyProvider2 browser = this.browserSource;
        // pageSource combined with the module network provider; pageTransform, pageNetworkValue
        // and bannerSource all derive from this node.
        LazyProvider2 pageNetworkSource = LazyProvider2.lazy(new ProviderCombiner(this.pageSource, pageNetwork, (byte) 5));
        LazyProvider2 pageTransform = LazyProvider2.lazy(new ProviderTransform(pageNetworkSource, (byte) 29));
        ValueFactory cookieValue = new ValueFactory(this.cookieSource, (byte) 28);
        SettingsHolder snapshotEntry = new SettingsHolder(settings, (byte) 2);
        ArticleHolder holder = this.contextProvider;
        // Version, contextProvider and session; auctionEntry, auctionBinding and the auction local
        // read it.
        this.auctionSource = LazyProvider2.lazy(new TripleBinding(version, holder, session, (byte) 2));
        ProviderAdapter auctionEntry = new ProviderAdapter(this.auctionSource, (byte) 4);
        LazyProvider2 auction = this.auctionSource;
        ProviderAdapter inspectorAdapter = new ProviderAdapter(inspector, (byte) 5);
        LazyProvider2 inspectorPair = LazyProvider2.lazy(new ProviderPair(inspector, inspectorAdapter, (byte) 22));
        LazyProvider2 executorPair = LazyProvider2.lazy(new PairBinding(sourceExecutor, inspector, (byte) 9));
        LazyProvider2 quality = config.qualityProvider;
        LazyProvider2 location = config.locationProvider;
        QuadBinding qualityBinding = new QuadBinding(quality, holder, inspectorContext, location, (byte) 1);
        ComposedProvider qualityEntry = new ComposedProvider(qualityBinding, executor, (byte) 3);
        // One-entry set holding handleProvider; it feeds flagCombiner here and flagSetBinding in
        // the large entry set.
        ProviderCollectionBuilder flagEntries = ProviderCollection.builder(1, 0);
        flagEntries.addProvider(this.handleProvider);
        ProviderCollection flagSet = flagEntries.build();
        ProviderCombiner flagCombiner = new ProviderCombiner(inspectorContext, flagSet, (byte) 16);
        // bindingExecutor re-reads config.executorProvider, so it is the same object as executor;
        // most entries below are wrapped with it by ComposedProvider.
        LazyProvider2 bindingExecutor = config.executorProvider;
        // Every ComposedProvider in this constructor gets a distinct byte from 2 to 24,
        // twenty-three in all; most pair an input node with bindingExecutor.
        ComposedProvider flagEntry = new ComposedProvider(flagCombiner, bindingExecutor, (byte) 18);
        LazyProvider2 info = config.infoProvider;
        LazyProvider2 queue = config.queueProvider;
        LazyProvider2 reporting = config.reportingProvider;
        TripleBinding reportingBinding = new TripleBinding(info, queue, reporting, (byte) 4);
        ComposedProvider reportingEntry = new ComposedProvider(reportingBinding, bindingExecutor, (byte) 4);
        ProviderAdapter inspectorLookup = new ProviderAdapter(inspector, (byte) 9);
        ComposedProvider inspectorEntry = new ComposedProvider(inspectorLookup, bindingExecutor, (byte) 12);
        ProviderBinding contextLookup = new ProviderBinding(inspectorContext, (byte) 29);
        ComposedProvider contextLookupEntry = new ComposedProvider(contextLookup, bindingExecutor, (byte) 11);
        ProviderBinding contextQuery = new ProviderBinding(inspectorContext, (byte) 23);
        ComposedProvider contextQueryEntry = new ComposedProvider(contextQuery, bindingExecutor, (byte) 8);
        SettingsSource bindingSettings = config.settingsSource;
        EnvironmentSource environmentSource = config.environmentSource;
        TripleBinding environmentBinding = new TripleBinding(inspectorContext, bindingSettings, environmentSource, (byte) 9);
        ComposedProvider environmentEntry = new ComposedProvider(environmentBinding, bindingExecutor, (byte) 21);
        ProviderCombiner qualityTask = new ProviderCombiner(quality, bindingExecutor, (byte) 14);
        SingleProviderFactory contextFactory = new SingleProviderFactory(inspectorContext, (byte) 6);
        ComposedProvider contextFactoryEntry = new ComposedProvider(contextFactory, bindingExecutor, (byte) 23);
        LazyProvider2 state = config.stateProvider;
        ProviderCombiner sessionTask = new ProviderCombiner(state, bindingExecutor, (byte) 13);
        ProviderBinding executorTask = new ProviderBinding(bindingExecutor, (byte) 28);
        LazyProvider2 resources = config.resourcesProvider;
        ProviderCombiner resourcesCombiner = new ProviderCombiner(resources, inspectorContext, (byte) 18);
        ComposedProvider resourcesEntry = new ComposedProvider(resourcesCombiner, bindingExecutor, (byte) 20);
        ProviderBinding executorCheck = new ProviderBinding(bindingExecutor, (byte) 27);
        SingleProviderFactory threadFactory = new SingleProviderFactory(thread, (byte) 3);
        ComposedProvider threadEntry = new ComposedProvider(threadFactory, bindingExecutor, (byte) 17);
        ProviderBinding locationBinding = new ProviderBinding(location, (byte) 21);
        ComposedProvider locationEntry = new ComposedProvider(locationBinding, bindingExecutor, (byte) 6);
        SingleProviderFactory contextProbe = new SingleProviderFactory(inspectorContext, (byte) 5);
        ComposedProvider contextProbeEntry = new ComposedProvider(contextProbe, bindingExecutor, (byte) 22);
        ProviderSupplier providerSet2Supplier = ProviderSupplier.ofNullable(providerSet2);
        ProviderBinding providerSet2Binding = new ProviderBinding(providerSet2Supplier, (byte) 25);
        ComposedProvider providerSet2Entry = new ComposedProvider(providerSet2Binding, bindingExecutor, (byte) 9);
        LazyProvider2 storage = config.storageProvider;
        ArticleHolder entryHolder = this.contextProvider;
        StateFlagProvider entryHandle = this.handleProvider;
        TripleBinding storageBinding = new TripleBinding(storage, entryHolder, entryHandle, (byte) 7);
        ComposedProvider storageEntry = new ComposedProvider(storageBinding, bindingExecutor, (byte) 10);
        ProviderBinding executorSet = new ProviderBinding(bindingExecutor, (byte) 26);
        SingleProviderFactory versionFactory = new SingleProviderFactory(version, (byte) 2);
        ComposedProvider versionEntry = new ComposedProvider(versionFactory, bindingExecutor, (byte) 16);
        SingleProviderFactory holderFactory = new SingleProviderFactory(entryHolder, (byte) 1);
        ComposedProvider holderEntry = new ComposedProvider(holderFactory, bindingExecutor, (byte) 14);
        LazyProvider2 json = config.jsonProvider;
        ProviderCombiner jsonCombiner = new ProviderCombiner(entryHolder, json, (byte) 12);
        ComposedProvider jsonEntry = new ComposedProvider(jsonCombiner, bindingExecutor, (byte) 2);
        ContextSupplier moduleContext = config.contextSupplier;
        TripleBinding settingsBinding = new TripleBinding(moduleContext, entryHolder, bindingSettings, (byte) 8);
        ComposedProvider settingsEntry = new ComposedProvider(settingsBinding, bindingExecutor, (byte) 19);
        ProviderBinding settingsLookup = new ProviderBinding(bindingSettings, (byte) 22);
        ComposedProvider settingsLookupEntry = new ComposedProvider(settingsLookup, bindingExecutor, (byte) 7);
        SingleProviderFactory moduleContextFactory = new SingleProviderFactory(moduleContext, (byte) 0);
        // Unlike its neighbours, this ComposedProvider pairs with moduleContext instead of the
        // executor, and it joins the entry set as a collection entry.
        ComposedProvider moduleContextSet = new ComposedProvider(moduleContextFactory, moduleContext, (byte) 13);
        LazyProvider2 ui = config.uiProvider;
        ProviderCombiner uiCombiner = new ProviderCombiner(moduleContext, ui, (byte) 15);
        ComposedProvider uiEntry = new ComposedProvider(uiCombiner, bindingExecutor, (byte) 15);
        ProviderBinding moduleContextBinding = new ProviderBinding(moduleContext, (byte) 20);
        ComposedProvider moduleContextEntry = new ComposedProvider(moduleContextBinding, bindingExecutor, (byte) 5);
        // linkedClock links the raw clock with a triple of clock, settings adapter and holder;
        // componentEntry, three PayloadMapper nodes (bytes 16 to 18) and three ValueFactory nodes
        // (bytes 12 to 14) read it.
        LazyProvider2 clockBindingSource = LazyProvider2.lazy(new TripleBinding(clock, bindingAdapter, entryHolder, (byte) 1));
        LazyProvider2 linkedClock = LazyProvider2.lazy(new LinkedBinding(clock, clockBindingSource, (byte) 1));
        ProviderTransform clockTransform = new ProviderTransform(linkedClock, (byte) 8);
        LazyProvider2 metrics = config.metricsProvider;
        LazyProvider2 page = this.pageSource;
        LazyProvider2 view = config.viewProvider;
        LazyProvider2 web = config.webProvider;
        // Nine inputs, including clockTransform, linkedClock, adapterSource and pageSource, so all
        // of them must be built first.
        ComponentFactory componentEntry = new ComponentFactory(moduleContext, clockTransform, metrics, linkedClock, adapterSource, entryHolder, page, view, web);
        ProviderCombiner clockCombiner = new ProviderCombiner(clock, entryHolder, (byte) 11);
        ProviderBinding flagSetBinding = new ProviderBinding(flagSet, (byte) 19);
        ContextAccessor contextAccessor = new ContextAccessor(context, (byte) 0);
        ProviderWrapper accessorWrapper = new ProviderWrapper(contextAccessor, (byte) 19);
        MultiBinding inspectorMulti = new MultiBinding(inspectorAdapter, inspectorPair, moduleContext, page);
        SingleProviderFactory providerSetFactory = new SingleProviderFactory(providerSetSupplier, (byte) 4);
        TripleBinding adapterBinding = new TripleBinding(entryHolder, bindingSettings, bindingAdapter, (byte) 5);
        LazyProvider2 bridge = config.bridgeProvider;
        LazyProvider2 bridgeSource = LazyProvider2.lazy(new ProviderCombiner(bridge, moduleContext, (byte) 7));
        LinkedBinding bridgeEntry = new LinkedBinding(bridgeSource, bindingExecutor, (byte) 12);
        LazyProvider2 infoSource = LazyProvider2.lazy(new ProviderBinding(info, (byte) 16));
        LazyProvider2 loader = config.loaderProvider;
        LazyProvider2 options = config.optionsProvider;
        AssemblyFactory assemblyEntry = new AssemblyFactory(bindingExecutor, entryHandle, loader, inspector, entryHolder, infoSource, info, options);
        ProviderCombiner emptySessionCombiner = new ProviderCombiner(this.emptyValueSource, this.sessionProvider, (byte) 17);
        ProviderSupplier rendererSupplier = config.componentSupplier;
        ConfigProvider configEntry = new ConfigProvider(bindingExecutor, entryHandle, inspector, entryHolder, rendererSupplier);
        TripleBinding locationTriple = new TripleBinding(moduleContext, location, bindingExecutor, (byte) 6);
        ProviderBinding moduleContextLookup = new ProviderBinding(moduleContext, (byte) 18);
        ModuleBinding factoryBinding = config.moduleBinding;
        // Reuses topicsBinding, the node behind the topics entry in the setter map, so both paths
        // share one instance.
        ModuleFactory moduleEntry = new ModuleFactory(factoryBinding, moduleContext, bindingExecutor, topicsBinding, entryHolder, bindingSettings);
        // Forty single entries and two collection entries (executorSet and moduleContextSet);
        // adding or removing an entry changes those counts.
        ProviderCollectionBuilder entries = ProviderCollection.builder(40, 2);
        entries.addProvider(qualityEntry);
        entries.addProvider(flagEntry);
        entries.addProvider(reportingEntry);
        entries.addProvider(inspectorEntry);
        entries.addProvider(contextLookupEntry);
        entries.addProvider(contextQueryEntry);
        entries.addProvider(environmentEntry);
        entries.addProvider(qualityTask);
        entries.addProvider(contextFactoryEntry);
        entries.addProvider(sessionTask);
        entries.addProvider(executorTask);
        entries.addProvider(resourcesEntry);
        entries.addProvider(executorCheck);
        entries.addProvider(threadEntry);
        entries.addProvider(locationEntry);
        entries.addProvider(contextProbeEntry);
        entries.addProvider(providerSet2Entry);
        entries.addProvider(storageEntry);
        entries.addCollectionProvider(executorSet);
        entries.addProvider(versionEntry);
        entries.addProvider(holderEntry);
        entries.addProvider(jsonEntry);
        entries.addProvider(settingsEntry);
        entries.addProvider(settingsLookupEntry);
        entries.addCollectionProvider(moduleContextSet);
        entries.addProvider(uiEntry);
        entries.addProvider(moduleContextEntry);
        entries.addProvider(componentEntry);
        entries.addProvider(clockCombiner);
        entries.addProvider(flagSetBinding);
        entries.addProvider(accessorWrapper);
        entries.addProvider(inspectorMulti);
        entries.addProvider(providerSetFactory);
        entries.addProvider(adapterBinding);
        entries.addProvider(bridgeEntry);
        // Added directly from the parent module without any wrapping.
        entries.addProvider(config.extraBinding);
        entries.addProvider(assemblyEntry);
        entries.addProvider(emptySessionCombiner);
        entries.addProvider(configEntry);
        entries.addProvider(locationTriple);
        entries.addProvider(moduleContextLookup);
        entries.addProvider(moduleEntry);
        ProviderCollection entrySet = entries.build();
        // Bundles the forty-two entry set with the context supplier, hostProvider and exception
        // provider; loaderFactory takes it as one of its inputs.
        MultiBinding entryMulti = new MultiBinding(inspectorContext, entrySet, this.hostProvider, exception, (byte) 20);
        LazyProvider2 adapterView = config.viewProvider;
        // Clock, view, contextProvider and session feed this source; its mapper becomes the only
        // collection entry of mapperSet, and cacheProvider reads it later.
        LazyProvider2 clockViewSource = LazyProvider2.lazy(new QuadBinding(clock, adapterView, this.contextProvider, this.sessionProvider, (byte) 0));
        LazyProvider2 clockViewMapper = LazyProvider2.lazy(new PayloadMapper(clockViewSource, (byte) 19));
        ProviderCollectionBuilder mapperEntries = ProviderCollection.builder(0, 1);
        mapperEntries.addCollectionProvider(clockViewMapper);
        ProviderCollection mapperSet = mapperEntries.build();
        LazyProvider2 mapperSetSource = LazyProvider2.lazy(new SetBinding(mapperSet, (byte) 15));
        SettingsSource loaderSettings = config.settingsSource;
        ModuleBinding loaderBinding = config.moduleBinding;
        // Eleven inputs; the same instance goes into loaderComposite and into rootSource, so both
        // share one loader.
        LoaderFactory loaderFactory = new LoaderFactory(sourceExecutor, loaderSettings, inspectorAdapter, this.requestFactory, inspectorPair, executorPair, loaderBinding, this.emptyValueSource, entryMulti, this.contextProvider, mapperSetSource);
        ContextSupplier loaderContext = config.contextSupplier;
        CompositeFactory loaderComposite = new CompositeFactory(loaderContext, loaderFactory, this.frameProvider, this.viewSource, loaderBinding);
        LazyProvider2 loaderSource = LazyProvider2.lazy(new ProviderPair(loaderComposite, loaderBinding, (byte) 26));
        LazyProvider2 loaderAdapter = LazyProvider2.lazy(new ProviderAdapter(loaderSource, (byte) 7));
        // Five single entries and two collection entries (cookieValue, snapshotEntry), matching
        // the builder arguments.
        ProviderCollectionBuilder adLoaderEntries = ProviderCollection.builder(5, 2);
        adLoaderEntries.addProvider(adapterEntry);
        adLoaderEntries.addProvider(rendererTransform);
        adLoaderEntries.addProvider(pageTransform);
        adLoaderEntries.addCollectionProvider(cookieValue);
        adLoaderEntries.addCollectionProvider(snapshotEntry);
        adLoaderEntries.addProvider(auctionEntry);
        adLoaderEntries.addProvider(loaderAdapter);
        ProviderCollection adLoaderSet = adLoaderEntries.build();
        this.adLoaderSource = LazyProvider2.lazy(new ProviderPair(settings, adLoaderSet, (byte) 9));
        // ContextAccessor over the context parameter appears with bytes 0, 1 and 2; this one is
        // shared by dispatchProvider and recursiveRenderer.
        ContextAccessor dispatchAccessor = new ContextAccessor(context, (byte) 1);
        this.timeoutProvider = LazyProvider2.lazy(DefaultValueFactory.INSTANCE);
        SettingsSource dispatchSettings = config.settingsSource;
        LazyProvider2 dispatchMetrics = config.metricsProvider;
        LazyProvider2 dispatchClock = config.clockProvider;
        LazyProvider2 adLoader = this.adLoaderSource;
        LazyProvider2 dispatchBridge = config.bridgeProvider;
        this.dispatchProvider = LazyProvider2.lazy(new ComponentFactory(boundService, dispatchSettings, clockTransform, dispatchMetrics, inspector, dispatchAccessor, this.timeoutProvider, dispatchClock, dispatchBridge));
        // Hands this container to the renderer bindings below; the fields assigned from
        // renderInBrowserProvider onward are still unset at this point of construction.
        ProviderSupplier selfSupplier = ProviderSupplier.of(this);
        LazyProvider2 component = config.componentProvider;
        // thirdPartyBinding and auxiliaryBinding differ only in byte (5 and 4); their
        // MultiBindings also differ only in key versus auxiliary provider.
        ComponentBinding thirdPartyBinding = new ComponentBinding(inspector, component, selfSupplier, (byte) 5);
        LazyProvider2 ping = config.pingProvider;
        LazyProvider2 key = config.keyProvider;
        MultiBinding thirdPartyMulti = new MultiBinding(sourceExecutor, ping, key, thirdPartyBinding, (byte) 16);
        ComponentBinding auxiliaryBinding = new ComponentBinding(inspector, component, selfSupplier, (byte) 4);
        LazyProvider2 auxiliary = config.auxiliaryProvider;
        MultiBinding auxiliaryMulti = new MultiBinding(sourceExecutor, ping, auxiliary, auxiliaryBinding, (byte) 16);
        ArticleHolder rendererHolder = this.contextProvider;
        LazyProvider2 dispatch = this.dispatchProvider;
        ProviderTriple thirdPartyRenderer = new ProviderTriple(thirdPartyMulti, auxiliaryMulti, rendererHolder, (byte) 8);
        PairedFactory rewardedPair = new PairedFactory(inspector, selfSupplier, (byte) 5);
        LazyProvider2 rendererInfo = config.infoProvider;
        LinkedBinding infoLink = new LinkedBinding(infoSource, rendererInfo, (byte) 11);
        MultiBinding rewardedRenderer = new MultiBinding(sourceExecutor, ping, rewardedPair, infoLink, (byte) 10);
        // Context supplier, executor and hostProvider; firstPartyAssembly takes it as its signal
        // input.
        this.signalSource = LazyProvider2.lazy(new TripleBinding(inspectorContext, executor, this.hostProvider, (byte) 0));
        OptionSource optionSource = config.optionSource;
        ValueFactory optionValue = new ValueFactory(optionSource, (byte) 18);
        LazyProvider2 rendererBridge = config.bridgeProvider;
        SettingsSource rendererSettings = config.settingsSource;
        LazyProvider2 events = config.eventProvider;
        LazyProvider2 flags = config.flagsProvider;
        LazyProvider2 firstPartyAssembly = LazyProvider2.lazy(new AssemblyFactory(inspector, rendererBridge, this.signalSource, rendererSettings, this.rendererSource, optionValue, events, flags));
        LazyProvider2 firstPartyComponent = config.componentProvider;
        SwitchFactory firstPartyRenderer = new SwitchFactory(inspector, rendererSettings, rendererHolder, firstPartyComponent, selfSupplier, firstPartyAssembly, events, (byte) 2);
        ContextAccessor recursiveAccessor = new ContextAccessor(context, (byte) 2);
        SettingsHolder recursiveSettings = new SettingsHolder(settings, (byte) 14);
        ProviderSupplier recursiveSupplier = config.componentSupplier;
        ModuleFactory recursiveRenderer = new ModuleFactory(recursiveSupplier, recursiveAccessor, recursiveSettings, dispatchAccessor, boundService, browser, (byte) 8);
        // Four renderer factories keyed by string; a LinkedHashMap keeps the insertion order, and
        // a repeated key would replace the earlier factory.
        LinkedHashMap rendererEntries = CollectionUtils.newLinkedHashMap(4);
        rendererEntries.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererEntries.put("RtbRendererRewarded", rewardedRenderer);
        rendererEntries.put("FirstPartyRenderer", firstPartyRenderer);
        rendererEntries.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererFactories = new ProviderMap(rendererEntries);
        LazyProvider2 rendererRegistry = LazyProvider2.lazy(new ProviderWrapper(rendererFactories, (byte) 6));
        LazyProvider2 auctionExecutor = config.executorProvider;
        // Combines the executor, rendererRegistry, boundService and dispatchProvider;
        // managerFactory receives it as its eleventh argument.
        QuadFactory auctionFactory = new QuadFactory(auctionExecutor, rendererRegistry, boundService, dispatch, (byte) 1);
        ContextSupplier managerContext = config.contextSupplier;
        LazyProvider2 managerDevice = config.deviceProvider;
        // Twelve inputs covering the context, source executor, service, adLoader, dispatch,
        // registry, host and page; RootFactory takes the finished factory.
        ManagerFactory managerFactory = new ManagerFactory(managerContext, sourceExecutor, boundService, adLoader, dispatch, managerDevice, rendererRegistry, auctionExecutor, browser, this.hostProvider, auctionFactory,
                this.pageSource);
        PayloadMapper linkedClockMapper = new PayloadMapper(linkedClock, (byte) 18);
        LazyProvider2 rendererPairValue = LazyProvider2.lazy(new ValueFactory(rendererPairSource, (byte) 22));
        ProviderCollectionBuilder rendererValueEntries = ProviderCollection.builder(2, 0);
        rendererValueEntries.addProvider(linkedClockMapper);
        rendererValueEntries.addProvider(rendererPairValue);
        ProviderCollection rendererValueSet = rendererValueEntries.build();
        LazyProvider2 rendererValueSource = LazyProvider2.lazy(new SetBinding(rendererValueSet, (byte) 14));
        // A supplier made from a literal null; RootFactory takes it as its seventh argument.
        ProviderSupplier emptySupplier = ProviderSupplier.ofNullable(null);
        ContextSupplier networkContext = config.contextSupplier;
        ProviderBinding networkBinding = new ProviderBinding(networkContext, (byte) 10);
        ValueSource valueSource = config.valueSource;
        ProviderBinding valueBinding = new ProviderBinding(valueSource, (byte) 11);
        FlagSource flagSource = config.flagSource;
        LazyProvider2 dataProvider = config.dataProvider;
        LazyProvider2 networkPreferences = config.preferencesProvider;
        // networkComposite is reused twice, inside networkRequest and inside networkPair, so both
        // see the same instance.
        CompositeFactory networkComposite = new CompositeFactory(networkContext, flagSource, valueBinding, dataProvider, networkPreferences, (byte) 6);
        SettingsSource networkSettings = config.settingsSource;
        CompositeFactory networkRequest = new CompositeFactory(networkBinding, networkComposite, networkPreferences, networkContext, networkSettings);
        ProviderAdapter networkInspector = new ProviderAdapter(inspector, (byte) 6);
        ProviderPair networkPair = new ProviderPair(networkInspector, networkComposite, (byte) 21);
        LazyProvider2 networkExecutor = config.executorProvider;
        ModuleFactory networkFactory = new ModuleFactory(networkContext, this.contextProvider, networkPair, networkExecutor, this.frameProvider, this.hostProvider);
        // Single "Network" entry in a ProducerMap; networkReportPair pairs it with the report set.
        LinkedHashMap networkEntries = CollectionUtils.newLinkedHashMap(1);
        networkEntries.put("Network", networkFactory);
        ProducerMap networkFactories = new ProducerMap(networkEntries);
        PayloadMapper clockMapper = new PayloadMapper(linkedClock, (byte) 17);
        LazyProvider2 rendererPairOption = LazyProvider2.lazy(new ValueFactory(rendererPairSource, (byte) 24));
        ContextSupplier signalContext = config.contextSupplier;
        SettingsSource signalSettings = config.settingsSource;
        ModuleBinding signalBinding = config.moduleBinding;
        LazyProvider2 signalQueue = config.queueProvider;
        LazyProvider2 signalPreferences = config.preferencesProvider;
        LazyProvider2 signalModule = LazyProvider2.lazy(new ModuleFactory(signalContext, this.contextProvider, signalSettings, signalBinding, signalQueue, signalPreferences, (byte) 1));
        LazyProvider2 signalTransform = LazyProvider2.lazy(new ProviderTransform(signalModule, (byte) 5));
        LazyProvider2 worker = config.workerProvider;
        LazyProvider2 workerValue = LazyProvider2.lazy(new ValueFactory(worker, (byte) 16));
        LazyProvider2 pageNetworkValue = LazyProvider2.lazy(new ValueFactory(pageNetworkSource, (byte) 25));
        ProviderBinding cookieBinding = new ProviderBinding(this.cookieSource, (byte) 1);
        SettingsHolder reportSettingsHolder = new SettingsHolder(settings, (byte) 11);
        ProviderBinding auctionBinding = new ProviderBinding(auction, (byte) 7);
        ProviderCombiner resourcesContext = new ProviderCombiner(inspectorContext, resources, (byte) 8);
        LazyProvider2 resourcesSource = LazyProvider2.lazy(new ProviderWrapper(resourcesContext, (byte) 16));
        // Seven single entries and two collection entries (cookieBinding, reportSettingsHolder),
        // matching the builder arguments.
        ProviderCollectionBuilder reportEntries = ProviderCollection.builder(7, 2);
        reportEntries.addProvider(clockMapper);
        reportEntries.addProvider(rendererPairOption);
        reportEntries.addProvider(signalTransform);
        reportEntries.addProvider(workerValue);
        reportEntries.addProvider(pageNetworkValue);
        reportEntries.addCollectionProvider(cookieBinding);
        reportEntries.addCollectionProvider(reportSettingsHolder);
        reportEntries.addProvider(auctionBinding);
        reportEntries.addProvider(resourcesSource);
        ProviderCollection reportSet = reportEntries.build();
        SetBinding reportSetBinding = new SetBinding(reportSet, (byte) 10);
        ProviderPair networkReportPair = new ProviderPair(networkFactories, reportSetBinding, (byte) 23);
        ContextSupplier reportContext = config.contextSupplier;
        // reportCombiner and paramCombiner take the same two inputs and differ only in byte (10
        // and 9), so they are separate nodes.
        ProviderCombiner reportCombiner = new ProviderCombiner(reportContext, executor, (byte) 10);
        ProviderWrapper reportWrapper = new ProviderWrapper(reportCombiner, (byte) 17);
        ProviderPair reportPair = new ProviderPair(reportWrapper, sourceExecutor, (byte) 25);
        ProviderCombiner paramCombiner = new ProviderCombiner(reportContext, executor, (byte) 9);
        ParamSource primaryParams = config.primaryParamSource;
        ParamSource secondaryParams = config.secondaryParamSource;
        MultiBinding paramMulti = new MultiBinding(reportContext, primaryParams, secondaryParams, valueBinding, (byte) 11);
        ProviderPair paramPair = new ProviderPair(paramCombiner, paramMulti, (byte) 24);
        SettingsSource reportSettings = config.settingsSource;
        LazyProvider2 reportPreferences = config.preferencesProvider;
        ArticleHolder reportHolder = this.contextProvider;
        // Gathers the report set binding, paramPair, source executor, holder, settings,
        // preferences, host and context; this is RootFactory's last argument.
        AssemblyFactory reportAssembly = new AssemblyFactory(reportSetBinding, paramPair, sourceExecutor, reportHolder, reportSettings, reportPreferences, this.hostProvider, reportContext);
        // Must come after every node it takes; the order of the thirteen arguments is the order
        // RootFactory's constructor declares, so swapping two of the same type would not be
        // caught.
        this.rootSource = LazyProvider2.lazy(new RootFactory(this.requestBuilder, reportHolder, sourceExecutor, allSetters, managerFactory, rendererValueSource, emptySupplier, networkRequest, loaderFactory, networkReportPair, browser, reportPair, reportAssembly));
        LazyProvider2 cookies = this.cookieSource;
        // From here on the public fields are thin views over nodes built above, such as
        // cookieSource, linkedClock, rendererPairSource, pageNetworkSource and the settings
        // snapshot.
        this.renderInBrowserProvider = new ValueFactory(cookies, (byte) 29);
        this.errorSource = new ConstantProvider((byte) 18);
        this.refreshSource = new PayloadMapper(linkedClock, (byte) 16);
        this.lockProvider = new ValueFactory(cookies, (byte) 27);
        this.testModeProvider = new SettingsHolder(settings, (byte) 5);
        LazyProvider2 emptySource = LazyProvider2.lazy(EmptyFactory.INSTANCE);
        // ProviderTransform over the shared EmptyFactory instance with byte 27.
        this.placementSource = new ProviderTransform(emptySource, (byte) 27);
        this.contextValueFactory = new ContextValueFactory(context);
        this.cookieValueProvider = new ValueFactory(linkedClock, (byte) 13);
        this.measurementSource = LazyProvider2.lazy(new ValueFactory(rendererPairSource, (byte) 21));
        this.consentSource = new ProviderBinding(cookies, (byte) 4);
        this.optionProvider = new SettingsHolder(settings, (byte) 4);
        this.placementValueProvider = new SettingsHolder(settings, (byte) 10);
        this.gestureProvider = new ValueFactory(linkedClock, (byte) 12);
        this.cookieOptionProvider = LazyProvider2.lazy(new ValueFactory(rendererPairSource, (byte) 20));
        this.policySource = new ProviderBinding(cookies, (byte) 3);
        this.debugSettings = new SettingsHolder(settings, (byte) 1);
        this.debugProvider = new ConstantProvider((byte) 21);
        this.delayProvider = new ConstantProvider((byte) 23);
        this.archiveSettings = new SettingsHolder(settings, (byte) 13);
        this.eventSource = LazyProvider2.lazy(new ValueFactory(linkedClock, (byte) 14));
        this.cacheProvider = LazyProvider2.lazy(new ValueFactory(clockViewSource, (byte) 15));
        this.rtbSource = LazyProvider2.lazy(new ValueFactory(rendererPairSource, (byte) 23));
        this.bannerSource = LazyProvider2.lazy(new ValueFactory(pageNetworkSource, (byte) 26));
        this.bidderSource = new ProviderBinding(cookies, (byte) 0);
        this.retrySettings = new SettingsHolder(settings, (byte) 6);
        this.archivePathProvider = new ConstantProvider((byte) 19);
        // Binding over loaderSource, the same lazy source that loaderAdapter wraps for the
        // adLoader set.
        this.reportSource = LazyProvider2.lazy(new ProviderBinding(loaderSource, (byte) 12));
        ProviderBinding cookieEntry = new ProviderBinding(cookies, (byte) 2);
        SettingsHolder extraSettings = new SettingsHolder(settings, (byte) 12);
        // Set holding no single entries and two collection entries, one from cookieSource and one
        // from settings.
        ProviderCollectionBuilder adEntries = ProviderCollection.builder(0, 2);
        adEntries.addCollectionProvider(cookieEntry);
        adEntries.addCollectionProvider(extraSettings);
        ProviderCollection adSet = adEntries.build();
        this.adSource = LazyProvider2.lazy(new SetBinding(adSet, (byte) 13));
        this.dataSettings = new SettingsHolder(settings, (byte) 0);
        this.networkRequestSource = new ConstantProvider((byte) 24);
        this.backoffSettings = new SettingsHolder(settings, (byte) 3);
        // One-entry collection set over settings with byte 8, bound with byte 7.
        SettingsHolder flagSettings = new SettingsHolder(settings, (byte) 8);
        ProviderCollectionBuilder flagSettingEntries = ProviderCollection.builder(0, 1);
        flagSettingEntries.addCollectionProvider(flagSettings);
        ProviderCollection flagSettingSet = flagSettingEntries.build();
        this.flagProvider = LazyProvider2.lazy(new SetBinding(flagSettingSet, (byte) 7));
        this.payloadSource = new ConstantProvider((byte) 22);
        this.cacheValueProvider = new ConstantProvider((byte) 20);
    }

    /**
     * Returns the configuration held by the settings snapshot, with no provider lookup.
     */
    @Override
    public final PrimaryComponent getPrimary() {
        return this.settings.configuration;
    }

    /**
     * Calls get on hostProvider and casts; a value of any other type ends in ClassCastException.
     */
    @Override
    public final AdRequestBatcher getSecondary() {
        return (AdRequestBatcher) this.hostProvider.get();
    }

    /**
     * Casts the context's settings field to PayloadData and passes it through requireNonNullReturn
     * before returning it.
     */
    @Override
    public final PayloadData getTertiary() {
        PayloadData payload = (PayloadData) this.context.settings;
        TextFieldComposables.requireNonNullReturn(payload);
        return payload;
    }

    /**
     * Calls get on rootSource, the last node of the graph, and casts the result to ResultHolder.
     */
    @Override
    public final ResultHolder getQuaternary() {
        return (ResultHolder) this.rootSource.get();
    }
}
