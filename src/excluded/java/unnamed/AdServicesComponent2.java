/*
 * Wires a fixed object graph in one constructor. An AppModule and nine other host objects go in,
 * and many factory, wrapper, holder and list nodes come out; some are kept as public fields and
 * the rest live only inside other nodes. Shared nodes such as cacheStore, bannerProvider,
 * configProvider, loaderProvider and signalListProvider are built first and passed into many later
 * nodes, so statement order follows dependency order. Later stages gather nodes into string-keyed
 * maps, counted provider lists and large aggregates such as rendererRegistry and sessionProvider.
 * There are no methods, and the component hands itself to some nodes partway through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public final class AdServicesComponent2 {

    /**
     * Holds the same reference as this. As a field initializer it is already set when the
     * constructor body starts, and being final it can never point at another object.
     */
    public final AdServicesComponent2 self = this;

    public final AppModule module;
    public final ConfigSnapshot configSnapshot;
    public final DependencyContainer container;
    /**
     * The same dispatcher instance is shared by three nodes: dispatcherWrapper in the renderer
     * graph, networkRegistry and zoneProvider.
     */
    public final MultiHolder2 dispatcher;
    public final LazyProvider2 requestProvider;
    public final ProviderWrapper requestGate;
    public final ContextHolder requestFactory;
    public final LazyProvider2 constantProvider;
    public final LazyProvider2 rendererProvider;
    public final ProviderSupplier lazySupplier;
    public final LazyProvider2 adRequestProvider;
    public final LazyProvider2 adProvider;
    /**
     * A single HostFactory over container, created once. The same instance goes into
     * cacheProvider, loaderProvider, webViewProvider, cacheSource and most handler and renderer
     * nodes, so they all share it rather than building their own.
     */
    public final HostFactory cacheStore;
    public final LazyProvider2 cacheProvider;
    public final LazyProvider2 loaderProvider;
    public final LazyProvider2 loaderCache;
    public final LazyProvider2 networkProvider;
    public final LazyProvider2 configProvider;
    public final ValueWrapper configValueWrapper;
    public final ValueFactory snapshotFactory;
    public final LazyProvider2 webViewProvider;
    public final ProviderWrapper webViewGate;
    public final LazyProvider2 signalsSource;
    public final LazyProvider2 rendererSource;
    public final LazyProvider2 signalsCollector;
    public final LazyProvider2 bannerProvider;
    public final LazyProvider2 bannerSource;
    public final LazyProvider2 feedProvider;
    public final LazyProvider2 cacheSource;
    public final LazyProvider2 bridgeProvider;
    public final LazyProvider2 bridgeSource;
    public final LazyProvider2 networkSource;
    public final LazyProvider2 rendererRegistry;
    public final LazyProvider2 topicsProvider;
    public final ApplicationBridge topicsStore;
    public final LazyProvider2 rendererMap;
    public final LazyProvider2 sessionProvider;
    public final ValueWrapper settingsGate;
    public final SingletonHolder stateHolder;
    public final ValueHolder sessionCache;
    public final ValueWrapper measurementGate;
    public final ValueFactory renderOptions;
    public final RegistryHolder dataRegistry;
    /**
     * From here through flagFactory the fields are not final, so any code that can reach this
     * component may replace them after construction. All of them are still assigned near the end
     * of the constructor, and none of them except persistGate and persistFactory is passed into
     * another node.
     */
    public ValueWrapper consentGate;
    public LazyProvider2 consentProvider;
    public LazyFactory inspectorGate;
    public ValueFactory inspectorFactory;
    public ValueWrapper testModeGate;
    public LazyProvider2 testModeProvider;
    public LazyFactory cookieGate;
    public ValueFactory cookieFactory;
    public ValueFactory gestureFactory;
    public SingletonHolder consentFlag;
    public SingletonHolder optOutFlag;
    public ValueFactory renderFactory;
    public LazyProvider2 renderProvider;
    public LazyProvider2 renderSource;
    public LazyProvider2 viewProvider;
    public LazyProvider2 viewSource;
    public LazyProvider2 gestureProvider;
    public ValueFactory sessionFactory;
    public LazyFactory persistGate;
    public ValueFactory persistFactory;
    public LazyProvider2 listProvider;
    public ValueFactory listFactory;
    public SingletonHolder flagHolder;
    public ValueFactory flagFactory;
    /**
     * networkRegistry and zoneProvider both take the constructor's dispatcher directly, unlike the
     * other trailing fields, which build on configSnapshot, configProvider or webViewProvider.
     */
    public final HolderFactory networkRegistry;
    public final LazyFactory loadGate;
    public final ValueFactory loadFactory;
    public final SingletonHolder tokenHolder;
    public final SnapshotFactory tokenFactory;
    public final ValueFactory clockFactory;
    public final LazyFactory clockGate;
    public final HolderProvider zoneProvider;
    public final LazyProvider2 zoneHolder;
    public final SingletonHolder nameHolder;
    public final SingletonHolder extraFlag;

    /**
     * connectionSource and factorySource are read only through ProviderSupplier.ofNullable, which
     * is also called with a literal null further down, so these two may be absent. Every other
     * argument is handed straight to constructors or fields with no null check here. Java rejects
     * reading a final field through this before it is assigned, so each final field can only be
     * passed onward after its own assignment statement.
     */
    public AdServicesComponent2(AppModule module, TaggedWrapper2 taggedWrapper, MultiHolder2 dispatcher, ConfigSnapshot configSnapshot,
                                DependencyContainer container, EngineHost engineHost, DiskCache diskCache, ApplicationState applicationState,
                                ConnectionSource connectionSource, FactorySource factorySource) {
        this.module = module;
        this.configSnapshot = configSnapshot;
        this.container = container;
        this.dispatcher = dispatcher;
        // These two module values are copied into locals once. Later stages read
        // module.contextSupplier again into contextSupplier2, 3, 4, 7 and 9 rather than reusing
        // this local, and module.settingsAdapter again into settingsAdapter.
        ContextSupplier contextSupplier = module.contextSupplier;
        SettingsProviderAdapter settingsProviderAdapter = module.settingsAdapter;
        // requestProvider comes first because requestGate wraps it on the next line. requestGate
        // is later the first single entry of the request list behind bridgeSource, and
        // requestProvider is also an input to compositeFactory.
        this.requestProvider = LazyProvider2.wrap(new ComponentFactory(contextSupplier, settingsProviderAdapter, (byte) 20));
        this.requestGate = new ProviderWrapper(this.requestProvider, (byte) 11);
        ContextSupplier contextSupplier2 = module.contextSupplier;
        // requestFactory has to exist before rendererProvider, which takes it as an argument. The
        // same instance is also handed to the ViewBinder request engine.
        this.requestFactory = new ContextHolder(contextSupplier2);
        // constantProvider is shared by rendererProvider, the ViewBinder request engine and
        // constantComponentFactory, so it is built before all three.
        this.constantProvider = LazyProvider2.wrap(UtilityHelpers.defaultHolder);
        ModuleConfig supplierConfig = module.moduleConfig;
        SingletonHolder textStyle = Logger4.defaultTextStyle;
        this.rendererProvider = LazyProvider2.wrap(new ConfigProvider(contextSupplier2, this.requestFactory,
                supplierConfig, textStyle, this.constantProvider));
        // connectionSource may be null, and ofNullable turns it into a supplier that
        // adRequestProvider and function3 share. Both therefore see the same possibly empty
        // source.
        this.lazySupplier = ProviderSupplier.ofNullable(connectionSource);
        this.adRequestProvider = LazyProvider2.wrap(new PairFactory(this.rendererProvider, this.lazySupplier));
        // adRequestProvider is used here and again by initFocusRequest2, adRequestWrapperProvider,
        // consentProvider, testModeProvider and viewProvider. Each of those is a ValueWrapper or
        // ValueSupplier on it with a different byte argument.
        this.adProvider = LazyProvider2.wrap(new ValueSupplier(this.adRequestProvider, (byte) 28));
        this.cacheStore = new HostFactory(container);
        // cacheProvider reads cacheStore, so the two lines must stay in this order. Both are then
        // passed together into loaderProvider, webViewProvider and cacheSource.
        this.cacheProvider = LazyProvider2.wrap(new LazyFactory(this.cacheStore, (byte) 8));

        LazyProvider2 bundledVersionCodeProvider = module.versionCodeProvider;
        SingletonHolder viewHolder = ViewUtils.emptyValue;
        LazyProvider2 metadataManager = module.metadataProvider;
        LazyProvider2 lazyCacheProvider = this.cacheProvider;
        // loaderProvider needs cacheStore and cacheProvider, which are both already set at this
        // point. loaderCache wraps loaderProvider with the same bundled version code provider, and
        // networkProvider wraps loaderCache, which gives a three-step chain. loaderProvider itself
        // is reused by compositeFactory, function2, dispatchConfigFactory, delayBannerRenderer and
        // aggregateFactory.
        this.loaderProvider = LazyProvider2.wrap(new DataProviderFactory(contextSupplier2, bundledVersionCodeProvider,
                settingsProviderAdapter, this.cacheStore, lazyCacheProvider, viewHolder, metadataManager));
        this.loaderCache = LazyProvider2.wrap(new ComponentFactory(this.loaderProvider, bundledVersionCodeProvider, (byte) 5));
        this.networkProvider = LazyProvider2.wrap(new ValueSupplier(this.loaderCache, (byte) 29));
        LazyProvider2 activeDomainComponent = module.domainProvider;
        ProviderSupplier resourceProvider2 = module.resourceSupplier;
        // configProvider combines the module's domain provider and resource supplier. It feeds
        // configValueWrapper, six LazyFactory nodes and the settingsGate and measurementGate
        // fields, each with a different byte argument.
        this.configProvider = LazyProvider2.wrap(new ComponentFactory(activeDomainComponent, resourceProvider2, (byte) 6));
        this.configValueWrapper = new ValueWrapper(this.configProvider, (byte) 28);
        // Across this constructor, ValueFactory is built on configSnapshot with each byte value
        // from 0 to 14 exactly once. snapshotFactory is the instance with byte 2 and becomes a
        // collection entry of the request list.
        this.snapshotFactory = new ValueFactory(configSnapshot, (byte) 2);
        LazyProvider2 passBundledProviderFactory = module.bundledProvider;
        // webViewProvider shares cacheStore and cacheProvider with loaderProvider. It also backs
        // webViewGate, webViewLazyFactory and clockGate.
        this.webViewProvider = LazyProvider2.wrap(new NetworkFactory(passBundledProviderFactory, this.cacheStore, lazyCacheProvider, (byte) 2));
        this.webViewGate = new ProviderWrapper(this.webViewProvider, (byte) 4);
        this.signalsSource = LazyProvider2.wrap(SignalsDefaults.provider);
        this.rendererSource = LazyProvider2.wrap(SuccessContent.rendererFactory);
        int defaultSize = MapWrapper.sizeHint;
        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
        // iterated. The argument 2 matches the number of entries put into it.
        LinkedHashMap linkedHashMap = ComposeUiUtils.newLinkedHashMap(2);

        // Put the signal source.
        LazyProvider2 signalSourceProvider = this.signalsSource;
        TextFieldComposables.checkNotNull(signalSourceProvider, "provider");
        linkedHashMap.put(SignalKind.SIGNALS, signalSourceProvider);

        // Put the renderer source.
        LazyProvider2 rendererSourceProvider = this.rendererSource;
        TextFieldComposables.checkNotNull(rendererSourceProvider, "provider");
        linkedHashMap.put(SignalKind.RENDERER, rendererSourceProvider);

        // The two-entry map is paired with rendererProvider, and that pair is wrapped twice more
        // to form signalsCollector. signalsCollector is then added to signalList as a collection
        // entry, not a single provider.
        MapWrapper mapWrapper = new MapWrapper(linkedHashMap);
        PairFactory pairFactory = new PairFactory(this.rendererProvider, mapWrapper, (byte) 19);
        this.signalsCollector = LazyProvider2.wrap(new LazyWrapper(pairFactory, (byte) 15));

        // Wherever ProviderList.builder is used here, its two arguments equal the number of
        // addProvider and addCollectionProvider calls that follow: two and zero in this case.
        // Adding or removing an entry should adjust the matching count.
        MultiTypeHolder2 passBundledMultiTypeHolder2 = ProviderList.builder(2, 0);
        passBundledMultiTypeHolder2.addProvider(MiscUtils2.defaultLayoutCache);
        passBundledMultiTypeHolder2.addProvider(Accessibility.defaultProvider);
        ProviderList comparisonResult = passBundledMultiTypeHolder2.build();
        LazyProvider2 supplierForModule = module.moduleProvider;
        // Combines loaderProvider, the two-entry list just built and the module's provider.
        // ProviderWrapper then wraps the result so that it can become a single entry of
        // signalList.
        LazyProvider2 doActiveUserProvider = LazyProvider2.wrap(new ServiceFactory5(this.loaderProvider, comparisonResult,
                supplierForModule, (byte) 10));
        LazyProvider2 shouldActiveUserProvider = LazyProvider2.wrap(new ProviderWrapper(doActiveUserProvider, (byte) 1));
        LazyFactory factory = new LazyFactory(this.configProvider, (byte) 5);
        LazyProvider2 supplier = LazyProvider2.wrap(MiscUtils3.defaultFontSettings);
        // The view source is built in stages. The context factory is bound with the environment
        // provider to form passViewPair, then paired with settingsHolder, then paired with the
        // font settings, and finally wrapped. passViewPair is reused later by the requestSource
        // BindingFactory.
        ContextSupplier supplierForContext = module.contextSupplier;
        LazyFactory contextLazyFactory = new LazyFactory(supplierForContext, (byte) 13);
        LazyProvider2 environmentProvider = module.environmentProvider;
        ContextBinder passViewPair = new ContextBinder(contextLazyFactory, environmentProvider);
        SettingsHolder settingsHolder = module.settingsHolder;
        PairFactory bundledResourceProvider = new PairFactory(passViewPair, settingsHolder, (byte) 27);
        PairFactory onViewSource = new PairFactory(supplier, bundledResourceProvider, (byte) 28);
        LazyProvider2 viewSourceProvider = LazyProvider2.wrap(new LazyWrapper(onViewSource, (byte) 18));
        // The counts two and two match the entries below: signalsCollector and factory are
        // collection entries, while shouldActiveUserProvider and viewSourceProvider are single
        // entries.
        MultiTypeHolder2 builder = ProviderList.builder(2, 2);
        builder.addCollectionProvider(this.signalsCollector);
        builder.addProvider(shouldActiveUserProvider);
        builder.addCollectionProvider(factory);
        builder.addProvider(viewSourceProvider);
        ProviderList signalList = builder.build();
        ProviderFactory3 signalListFactory = new ProviderFactory3(signalList, (byte) 24);
        LazyProvider2 supplier2 = module.delegateProvider;
        // signalListProvider combines the module's delegate provider with the list factory. This
        // one local node is reused by the ViewBinder request engine, rtbRenderer,
        // thirdPartyRenderer, customRenderer, aggregateFactory, delegatePairFactory,
        // sessionWrapperFactory and sessionProvider, so it has to be built before all of them.
        LazyProvider2 signalListProvider = LazyProvider2.wrap(new DelegateFactory(supplier2, signalListFactory, (byte) 24));

        // bannerProvider takes container and the context supplier and is one of the most widely
        // shared nodes. It reaches banner handlers, renderer entries, rendererRegistry, the banner
        // ProviderWrapper nodes, configFactory2 and componentSupplier users.
        this.bannerProvider = LazyProvider2.wrap(new SourceFactory(container, supplierForContext, (byte) 1));
        // manifestSupplier9, manifestSupplier10 and manifestSupplier11 are derived from
        // bannerProvider here, and all three are passed on to the ViewBinder request engine.
        // function2 also reuses manifestSupplier9 and manifestSupplier10.
        ProviderWrapper manifestSupplier9 = new ProviderWrapper(this.bannerProvider, (byte) 5);
        LazyProvider2 manifestSupplier10 = LazyProvider2.wrap(new PairFactory(this.bannerProvider, manifestSupplier9, (byte) 22));
        LazyProvider2 manifestSupplier11 = LazyProvider2.wrap(new HierarchyFactory(signalListProvider, this.bannerProvider, (byte) 9));
        // taggedWrapper is used only through this wrapper. The wrapper is then shared by
        // dispatchFactory, factory2 and recursiveRenderer.
        LazyWrapper lazyProvider9 = new LazyWrapper(taggedWrapper, (byte) 2);
        LazyProvider2 activeSessionProvider = module.sessionProvider;
        HostFactory hostFactory = this.cacheStore;
        DispatchFactory dispatchFactory = new DispatchFactory(activeSessionProvider, supplierForContext, hostFactory, lazyProvider9, (byte) 18);
        PairFactory manifestSupplier23 = new PairFactory(dispatchFactory, supplier2, (byte) 4);
        LazyFactory manifestSupplier4 = new LazyFactory(hostFactory, (byte) 24);
        PairFactory manifestSupplier12 = new PairFactory(manifestSupplier4, supplier2, (byte) 5);

        // lang2 is a one-entry list holding the view empty value. It is shared by factory2,
        // responseLangProvider and listLazyFactory.
        MultiTypeHolder2 builder3 = ProviderList.builder(1, 0);
        builder3.addProvider(viewHolder);
        ProviderList lang2 = builder3.build();
        ServiceFactory5 factory2 = new ServiceFactory5(lazyProvider9, this.bannerProvider, lang2, (byte) 14);
        PairFactory manifestSupplier25 = new PairFactory(factory2, supplier2, (byte) 6);

        // Most nodes from here down to manifestSupplier28 wrap one module value in a byte-tagged
        // factory. They then pair it with the delegate provider read from the module, through
        // PairFactory, DelegateFactory or ComponentFactory, and each one ends up as an entry of
        // componentBuilder.
        LazyProvider2 activeUserLazyProvider = module.userProvider;
        ContextSupplier contextSupplier3 = module.contextSupplier;
        LazyProvider2 layerProvider = module.layerProvider;
        ConfigFactory factory3 = new ConfigFactory(activeUserLazyProvider, hostFactory, contextSupplier3, layerProvider, (byte) 1);
        DelegateFactory manifestSupplier5 = new DelegateFactory(factory3, supplier2, (byte) 3);
        ComponentFactory responseLangProvider = new ComponentFactory(contextSupplier3, lang2, (byte) 16);
        DelegateFactory manifestSupplier14 = new DelegateFactory(responseLangProvider, supplier2, (byte) 18);
        LazyProvider2 identityProvider = module.identityProvider;
        LazyProvider2 queueProvider = module.queueProvider;
        // module.requestProvider here is the module's field. It is not this component's
        // requestProvider field built near the top.
        NetworkFactory identityQueueFactory = new NetworkFactory(identityProvider, queueProvider, module.requestProvider, (byte) 4);
        DelegateFactory manifestSupplier20 = new DelegateFactory(identityQueueFactory, supplier2, (byte) 4);
        DelegateFactory manifestSupplier30 = new DelegateFactory(new ProviderWrapper(this.bannerProvider, (byte) 9), supplier2, (byte) 12);
        DelegateFactory manifestSupplier31 = new DelegateFactory(new LazyFactory(contextSupplier3, (byte) 29), supplier2, (byte) 11);
        DelegateFactory manifestSupplier24 = new DelegateFactory(new LazyFactory(contextSupplier3, (byte) 23), supplier2, (byte) 8);
        ModuleConfig moduleConfig = module.moduleConfig;
        DelegateFactory manifestSupplier7 = new DelegateFactory(new NetworkFactory(contextSupplier3, moduleConfig,
                module.eventSource, (byte) 9), supplier2, (byte) 21);
        ComponentFactory responseWtF = new ComponentFactory(activeUserLazyProvider, supplier2, (byte) 14);
        DelegateFactory manifestSupplier6 = new DelegateFactory(new SimpleFactory(contextSupplier3, (byte) 6), supplier2, (byte) 23);
        ComponentFactory componentFactory = new ComponentFactory(module.storageProvider, supplier2, (byte) 13);
        // lazyFactory26, lazyFactory32 and lazyDelegate each wrap only the delegate provider, with
        // bytes 28, 27 and 26. Of the three, only lazyDelegate is added as a collection entry.
        LazyFactory lazyFactory26 = new LazyFactory(supplier2, (byte) 28);
        LazyProvider2 resolverProvider = module.resolverProvider;
        DelegateFactory manifestSupplier16 = new DelegateFactory(new ComponentFactory(resolverProvider,
                contextSupplier3, (byte) 18), supplier2, (byte) 20);
        LazyFactory lazyFactory32 = new LazyFactory(supplier2, (byte) 27);
        LazyProvider2 orderProvider = module.orderProvider;
        DelegateFactory manifestSupplier8 = new DelegateFactory(new SimpleFactory(orderProvider, (byte) 3), supplier2, (byte) 17);
        DelegateFactory manifestSupplier18 = new DelegateFactory(new LazyFactory(layerProvider, (byte) 21), supplier2, (byte) 6);
        DelegateFactory manifestSupplier13 = new DelegateFactory(new SimpleFactory(contextSupplier3, (byte) 5), supplier2, (byte) 22);
        // factorySource may be null. As with connectionSource, ofNullable wraps it before
        // LazyFactory uses it.
        ProviderSupplier providerSupplier2 = ProviderSupplier.ofNullable(factorySource);
        LazyFactory lazyFactory27 = new LazyFactory(providerSupplier2, (byte) 25);
        // supplier3 is read from module.delegateProvider again, the same field already read into
        // supplier2. supplier4 and supplier5 below are read from that field as well.
        LazyProvider2 supplier3 = module.delegateProvider;
        DelegateFactory manifestSupplier26 = new DelegateFactory(lazyFactory27, supplier3, (byte) 9);
        DelegateFactory delegateFactory = new DelegateFactory(new NetworkFactory(module.stateProvider, hostFactory,
                viewHolder, (byte) 7), supplier3, (byte) 10);
        LazyFactory lazyDelegate = new LazyFactory(supplier3, (byte) 26);
        DelegateFactory manifestSupplier17 = new DelegateFactory(new SimpleFactory(passBundledProviderFactory, (byte) 2), supplier3,
                (byte) 16);
        DelegateFactory delegateFactory1 = new DelegateFactory(new SimpleFactory(hostFactory, (byte) 1), supplier3,
                (byte) 14);
        DelegateFactory manifestSupplier27 = new DelegateFactory(new ComponentFactory(hostFactory, module.jobProvider, (byte) 12), supplier3,
                (byte) 2);
        DelegateFactory manifestSupplier19 = new DelegateFactory(new NetworkFactory(contextSupplier3, hostFactory,
                moduleConfig, (byte) 8), supplier3, (byte) 19);
        DelegateFactory manifestSupplier15 = new DelegateFactory(new LazyFactory(moduleConfig, (byte) 22), supplier3,
                (byte) 7);
        DelegateFactory manifestSupplier3 = new DelegateFactory(new SimpleFactory(contextSupplier3, (byte) 0), supplier3,
                (byte) 13);
        DelegateFactory manifestSupplier2 = new DelegateFactory(new ComponentFactory(contextSupplier3, module.updateProvider, (byte) 15), supplier3,
                (byte) 15);
        DelegateFactory manifestSupplier28 = new DelegateFactory(new LazyFactory(contextSupplier3, (byte) 20), supplier3,
                (byte) 5);

        SettingsProviderAdapter settingsAdapter = module.settingsAdapter;
        // imageSourceProvider feeds bannerSource. bannerSource in turn backs
        // bundledSchemeProvider, compositeFactory, the two banner source holders, sessionCache,
        // consentGate, testModeGate and renderProvider.
        LazyProvider2 imageSourceProvider = LazyProvider2.wrap(new NetworkFactory(supplierForModule,
                settingsAdapter, hostFactory, (byte) 1));
        this.bannerSource = LazyProvider2.wrap(new ProviderFactory2(supplierForModule, imageSourceProvider, (byte) 1));
        ValueSupplier bundledSchemeProvider = new ValueSupplier(this.bannerSource, (byte) 8);
        LazyProvider2 profileProvider = module.profileProvider;
        // compositeFactory receives bundledSchemeProvider and bannerSource, and the first of these
        // is itself derived from the second. It takes nine arguments in a fixed order, so the
        // order of arguments must match its constructor.
        CompositeFactory compositeFactory = new CompositeFactory(contextSupplier3,
                bundledSchemeProvider, profileProvider, this.bannerSource, this.requestProvider,
                hostFactory, this.loaderProvider, module.versionProvider, module.windowProvider);
        ComponentFactory componentFactory2 = new ComponentFactory(supplierForModule, hostFactory, (byte) 11);
        LazyFactory listLazyFactory = new LazyFactory(lang2, (byte) 19);
        LazyWrapper lazyWrapper4 = new LazyWrapper(new ContextFactory(container, (byte) 0), (byte) 19);
        // function2 reuses the bannerProvider-derived manifestSupplier9 and manifestSupplier10
        // rather than building new wrappers.
        DispatchFactory function2 = new DispatchFactory(manifestSupplier9, manifestSupplier10, contextSupplier3, this.loaderProvider);
        SimpleFactory function3 = new SimpleFactory(this.lazySupplier, (byte) 4);
        NetworkFactory settingsNetworkFactory = new NetworkFactory(hostFactory, moduleConfig, settingsAdapter, (byte) 5);
        LazyProvider2 componentFactory5 = LazyProvider2.wrap(new ComponentFactory(module.bannerConfigProvider, contextSupplier3, (byte) 7));
        ProviderFactory2 bannerConfigFactory = new ProviderFactory2(componentFactory5, supplier3, (byte) 12);
        // lazyProvider37 is passed to remoteConfigLoader here. It is reused later by
        // identityFactory for rtbRenderer.
        LazyProvider2 lazyProvider37 = LazyProvider2.wrap(new LazyFactory(identityProvider, (byte) 16));
        WrapperFactory remoteConfigLoader = new WrapperFactory(supplier3, viewHolder, module.viewModelProvider,
                this.bannerProvider, hostFactory, lazyProvider37, identityProvider, module.optionsProvider);
        ComponentFactory constantComponentFactory = new ComponentFactory(this.constantProvider, this.cacheProvider, (byte) 17);
        ConfigProvider bannerConfigProvider = new ConfigProvider(supplier3, viewHolder, this.bannerProvider, hostFactory,
                module.resourceSupplier);
        NetworkFactory layerNetworkFactory = new NetworkFactory(contextSupplier3, layerProvider, supplier3, (byte) 6);
        // widthSpec and unspecifiedSpec are separate LazyFactory nodes on the same context
        // supplier, with bytes 18 and 15. unspecifiedSpec is also passed to requestFactory and to
        // topicsWrapper.
        LazyFactory widthSpec = new LazyFactory(contextSupplier3, (byte) 18);
        LazyFactory unspecifiedSpec = new LazyFactory(contextSupplier3, (byte) 15);
        SettingsHolder settingsHolder2 = module.settingsHolder;
        RequestFactory requestFactory = new RequestFactory(
                settingsHolder2, contextSupplier3, supplier3, unspecifiedSpec, hostFactory, moduleConfig);

        // The counts 43 and 2 match the calls below. lazyDelegate and manifestSupplier3 are the
        // two collection entries, and the other 43 are single entries.
        MultiTypeHolder2 componentBuilder = ProviderList.builder(43, 2);
        componentBuilder.addProvider(manifestSupplier23);
        componentBuilder.addProvider(manifestSupplier12);
        componentBuilder.addProvider(manifestSupplier25);
        componentBuilder.addProvider(manifestSupplier5);
        componentBuilder.addProvider(manifestSupplier14);
        componentBuilder.addProvider(manifestSupplier20);
        componentBuilder.addProvider(manifestSupplier30);
        componentBuilder.addProvider(manifestSupplier31);
        componentBuilder.addProvider(manifestSupplier24);
        componentBuilder.addProvider(manifestSupplier7);
        componentBuilder.addProvider(responseWtF);
        componentBuilder.addProvider(manifestSupplier6);
        componentBuilder.addProvider(componentFactory);
        componentBuilder.addProvider(lazyFactory26);
        componentBuilder.addProvider(manifestSupplier16);
        componentBuilder.addProvider(lazyFactory32);
        componentBuilder.addProvider(manifestSupplier8);
        componentBuilder.addProvider(manifestSupplier18);
        componentBuilder.addProvider(manifestSupplier13);
        componentBuilder.addProvider(manifestSupplier26);
        componentBuilder.addProvider(delegateFactory);
        componentBuilder.addCollectionProvider(lazyDelegate);
        componentBuilder.addProvider(manifestSupplier17);
        componentBuilder.addProvider(delegateFactory1);
        componentBuilder.addProvider(manifestSupplier27);
        componentBuilder.addProvider(manifestSupplier19);
        componentBuilder.addProvider(manifestSupplier15);
        componentBuilder.addCollectionProvider(manifestSupplier3);
        componentBuilder.addProvider(manifestSupplier2);
        componentBuilder.addProvider(manifestSupplier28);
        componentBuilder.addProvider(compositeFactory);
        componentBuilder.addProvider(componentFactory2);
        componentBuilder.addProvider(listLazyFactory);
        componentBuilder.addProvider(lazyWrapper4);
        componentBuilder.addProvider(function2);
        componentBuilder.addProvider(function3);
        componentBuilder.addProvider(settingsNetworkFactory);
        componentBuilder.addProvider(bannerConfigFactory);
        // This is the only entry of the list taken straight from the module without wrapping it in
        // a node built here.
        componentBuilder.addProvider(module.extensionProvider);
        componentBuilder.addProvider(remoteConfigLoader);
        componentBuilder.addProvider(constantComponentFactory);
        componentBuilder.addProvider(bannerConfigProvider);
        componentBuilder.addProvider(layerNetworkFactory);
        componentBuilder.addProvider(widthSpec);
        componentBuilder.addProvider(requestFactory);
        ProviderList handlerList = componentBuilder.build();

        LazyProvider2 rawSignatureProvider = module.signatureProvider;
        // feedProvider wraps the module's signature provider. It is shared by
        // handlerDispatchFactory, dispatchConfigFactory, topicsProvider, aggregateFactory,
        // networkRequestFactory and sessionWrapperFactory.
        this.feedProvider = LazyProvider2.wrap(new SimpleFactory(rawSignatureProvider, (byte) 11));
        LazyProvider2 serviceDataProvider = module.serviceDataProvider;
        // Combines the context supplier, the 45-entry handler list, feedProvider and the module's
        // service data provider into the dispatch node that the ViewBinder request engine
        // receives.
        DispatchFactory handlerDispatchFactory = new DispatchFactory(supplierForContext,
                handlerList, this.feedProvider, serviceDataProvider, (byte) 20);

        // Despite its name, this local holds module.versionProvider, not module.signatureProvider.
        LazyProvider2 signatureProvider = module.versionProvider;
        this.cacheSource = LazyProvider2.wrap(new ConfigFactory(supplierForModule,
                signatureProvider, this.cacheStore, this.cacheProvider, (byte) 0));
        // cacheSource is wrapped into a holder and put into a list with zero single entries and
        // one collection entry. That list then reaches the request engine through
        // cacheSourceListProvider.
        LazyProvider2 supplement = LazyProvider2.wrap(new ValueHolder(this.cacheSource, (byte) 19));
        MultiTypeHolder2 componentBuilder2 = ProviderList.builder(0, 1);
        componentBuilder2.addCollectionProvider(supplement);
        ProviderList cacheSourceList = componentBuilder2.build();
        LazyProvider2 cacheSourceListProvider = LazyProvider2.wrap(new ProviderFactory3(cacheSourceList, (byte) 15));
        ModuleConfig usernameProvider2 = module.moduleConfig;
        SettingsHolder settingsHolder3 = module.settingsHolder;
        // requestEngine takes eleven arguments, several of them the banner and cache nodes built
        // earlier. The same instance goes into requestSource and later directly into
        // sessionProvider.
        ViewBinder requestEngine = new ViewBinder(signalListProvider, usernameProvider2,
                manifestSupplier9, this.requestFactory, manifestSupplier10, manifestSupplier11,
                settingsHolder3, this.constantProvider, handlerDispatchFactory, this.cacheStore, cacheSourceListProvider);
        ContextSupplier contextSupplier4 = module.contextSupplier;
        BindingFactory requestSource = new BindingFactory(contextSupplier4, requestEngine,
                supplier, passViewPair, settingsHolder3);
        // bridgeProvider pairs requestSource with settingsHolder. It then backs engineSource,
        // which joins the request list, and it is later the input of gestureProvider.
        this.bridgeProvider = LazyProvider2.wrap(new PairFactory(requestSource, settingsHolder3, (byte) 26));
        LazyProvider2 engineSource = LazyProvider2.wrap(new ProviderWrapper(this.bridgeProvider, (byte) 7));

        // The counts five and two match the entries: configValueWrapper and snapshotFactory are
        // collection entries, and the other five are single entries.
        MultiTypeHolder2 builder4 = ProviderList.builder(5, 2);
        builder4.addProvider(this.requestGate);
        builder4.addProvider(this.adProvider);
        builder4.addProvider(this.networkProvider);
        builder4.addCollectionProvider(this.configValueWrapper);
        builder4.addCollectionProvider(this.snapshotFactory);
        builder4.addProvider(this.webViewGate);
        builder4.addProvider(engineSource);
        ProviderList request = builder4.build();
        // bridgeSource pairs configSnapshot with the request list. It is shared by
        // delayBannerRenderer and aggregateFactory.
        this.bridgeSource = LazyProvider2.wrap(new PairFactory(configSnapshot, request, (byte) 9));

        // dispatchConfigFactory is used only as the first argument of sessionProvider.
        DispatchConfigFactory dispatchConfigFactory = new DispatchConfigFactory(module.resourceSupplier, module.contextSupplier,
                module.moduleConfig, this.cacheStore, viewHolder, this.feedProvider, this.loaderProvider);
        // These two wrappers are the values of the two-entry handler map below.
        // connectivityProvider, gestureEnabled and testModeWrapper are all ValueWrapper nodes on
        // the same bundled provider, with bytes 4, 3 and 8.
        ValueWrapper measurementWrapper = new ValueWrapper(module.measurementSource, (byte) 7);
        ValueWrapper connectivityProvider = new ValueWrapper(passBundledProviderFactory, (byte) 4);

        // Bridge handlers keyed by method name.
        LinkedHashMap componentMap = ComposeUiUtils.newLinkedHashMap(2);
        // The two method-name keys go into a map built with ComposeUiUtils and wrapped as
        // proxyStore, while the nine other keys go through MapBuilder. Both maps are joined in
        // actionPairFactory.
        componentMap.put("setAppMeasurementNPA", measurementWrapper);
        componentMap.put("setInspectorServerData", connectivityProvider);
        MapWrapper proxyStore = new MapWrapper(componentMap);

        ValueHolder configFactory2 = new ValueHolder(this.bannerProvider, (byte) 7);
        ValueWrapper enterpriseConfigProvider = new ValueWrapper(orderProvider, (byte) 6);
        // Of the two opt-out wrappers on settingsHolder, only the content URL one is passed
        // through LazyProvider2.wrap. The vertical one is stored as a plain ValueWrapper.
        LazyProvider2 urlOptOutProvider = LazyProvider2.wrap(new ValueWrapper(settingsHolder, (byte) 1));
        ValueWrapper verticalOptOutWrapper = new ValueWrapper(settingsHolder, (byte) 2);
        ValueWrapper consentConfigWrapper = new ValueWrapper(supplierForContext, (byte) 5);
        ValueWrapper gestureEnabled = new ValueWrapper(passBundledProviderFactory, (byte) 3);
        ValueWrapper testModeWrapper = new ValueWrapper(passBundledProviderFactory, (byte) 8);
        // Unlike the other handler values, this one is a fixed instance value built from a
        // default. It does not wrap a provider from the graph.
        InstanceValue focusRequest = InstanceValues.of(ConsentValues.defaultValue);
        LazyWrapper topicsWrapper = new LazyWrapper(unspecifiedSpec, (byte) 1);

        // MapBuilder is sized for nine entries, which matches the nine put calls that follow.
        MapBuilder mapBuilder = new MapBuilder(9);
        mapBuilder.put("setCookie", configFactory2);
        mapBuilder.put("setRenderInBrowser", enterpriseConfigProvider);
        mapBuilder.put("contentUrlOptedOutSetting", urlOptOutProvider);
        mapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutWrapper);
        mapBuilder.put("setAppMeasurementConsentConfig", consentConfigWrapper);
        mapBuilder.put("setInspectorGesture", gestureEnabled);
        mapBuilder.put("setTestMode", testModeWrapper);
        mapBuilder.put("setPrivacyPreservingApiConsent", focusRequest);
        mapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsWrapper);
        MapWrapper rateLimitRepository = mapBuilder.build();
        // actionPairFactory joins the two-entry and nine-entry handler maps. It is used only as an
        // argument to sessionProvider.
        PairFactory actionPairFactory = new PairFactory(proxyStore, rateLimitRepository, (byte) 2);

        NetworkFactory analyticsFactory = new NetworkFactory(module.analyticsProvider, module.handlerProvider,
                serviceDataProvider, (byte) 3);
        // networkSource uses the same SourceFactory class as bannerProvider, but with
        // cacheProvider and byte 0 instead of the context supplier and byte 1.
        this.networkSource = LazyProvider2.wrap(new SourceFactory(container, this.cacheProvider, (byte) 0));
        LazyProvider2 moduleProvider2 = module.moduleProvider;
        LazyProvider2 dispatchProvider = module.dispatchProvider;
        // engineHost is used only here. engineBindingProvider is then shared by rendererRegistry,
        // recursiveRenderer, assemblyFactory and aggregateFactory.
        LazyProvider2 engineBindingProvider = LazyProvider2.wrap(new BindingFactory(engineHost, moduleProvider2,
                analyticsFactory, this.networkSource, dispatchProvider));
        ContextFactory containerFactory = new ContextFactory(container, (byte) 1);
        LazyProvider2 fallbackProvider = LazyProvider2.wrap(FallbackDefaults.factory);
        // rendererRegistry reuses bundledSchemeProvider and bannerProvider from the banner stage.
        // It also adds a ContextFactory on container with byte 1 and the fallback defaults.
        this.rendererRegistry = LazyProvider2.wrap(new CompositeFactory(engineBindingProvider, module.moduleConfig,
                bundledSchemeProvider, module.profileProvider, this.bannerProvider, containerFactory, fallbackProvider,
                moduleProvider2, module.bannerConfigProvider));

        // componentSupplier exposes this component while the constructor is still running.
        // topicsProvider, topicsStore, rendererMap, sessionProvider and every field assigned below
        // are still null at this point. Any node given componentSupplier would see those nulls if
        // it read them before construction finished.
        ProviderSupplier componentSupplier = ProviderSupplier.of(this);
        ScopedFactory scopedFactory = new ScopedFactory(this.bannerProvider, componentSupplier, (byte) 3);
        ProviderFactory2 identityFactory = new ProviderFactory2(lazyProvider37, module.identityProvider, (byte) 11);
        LazyProvider2 sessionProvider2 = module.sessionProvider;
        // rtbRenderer combines signalListProvider, the module session provider, a ScopedFactory
        // that holds the component itself, and identityFactory.
        DispatchFactory rtbRenderer = new DispatchFactory(signalListProvider, sessionProvider2, scopedFactory,
                identityFactory, (byte) 2);
        LazyProvider2 supplier4 = module.delegateProvider;
        this.topicsProvider = LazyProvider2.wrap(new NetworkFactory(supplierForContext, supplier4, this.feedProvider, (byte) 0));
        // topicsStore is the only ApplicationBridge and wraps applicationState. It is shared by
        // rendererWrapperProvider and recursiveRenderer.
        this.topicsStore = new ApplicationBridge(applicationState);
        ModuleConfig moduleConfig2 = module.moduleConfig;
        LazyProvider2 rendererWrapperProvider = LazyProvider2.wrap(new WrapperFactory(this.bannerProvider,
                module.bannerConfigProvider, this.topicsProvider, moduleConfig2, this.rendererProvider, this.topicsStore,
                module.engineProvider, module.frameProvider));
        LazyProvider2 configBindingProvider = LazyProvider2.wrap(new ConfigBindingFactory(this.bannerProvider,
                moduleConfig2, this.cacheStore));
        LazyProvider2 coreProvider = module.coreProvider;
        // firstPartyRequestFactory is shared. delayBannerRenderer receives it, and
        // firstPartyRenderer receives both it and delayBannerRenderer, so the
        // FirstPartyRendererBanner entry and the FirstPartyDelayBannerRenderer entry share
        // instances.
        RequestFactory firstPartyRequestFactory = new RequestFactory(componentSupplier, this.bannerProvider, coreProvider,
                rendererWrapperProvider, this.cacheStore, configBindingProvider);
        BindingFactory delayBannerRenderer = new BindingFactory(componentSupplier, firstPartyRequestFactory,
                this.bridgeSource, supplier4, this.loaderProvider);
        ServiceFactory5 firstPartyRenderer = new ServiceFactory5(this.cacheStore, delayBannerRenderer,
                firstPartyRequestFactory, (byte) 1);
        ValueWrapper hostWrapper = new ValueWrapper(this.cacheStore, (byte) 11);
        ContextFactory containerFactory2 = new ContextFactory(container, (byte) 2);
        DiskCacheFactory diskCacheFactory = new DiskCacheFactory(diskCache, (byte) 1);
        ValueFactory snapshotFactory14 = new ValueFactory(configSnapshot, (byte) 14);
        LazyWrapper dispatcherWrapper = new LazyWrapper(dispatcher, (byte) 7);
        LazyProvider2 applicationStateProvider = LazyProvider2.wrap(new ApplicationStateFactory(applicationState, (byte) 1));
        // recursiveRenderer gathers ten inputs, including a ContextFactory on container with byte
        // 2, the disk cache factory with byte 1, the dispatcher wrapper and networkSource. It is
        // the second argument of rendererSwitcher and also has its own map entry.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(module.resourceSupplier,
                containerFactory2, diskCacheFactory, snapshotFactory14, dispatcherWrapper, this.topicsStore,
                lazyProvider9, applicationStateProvider, engineBindingProvider, this.networkSource);
        TripleBindingFactory thirdPartyBinding = new TripleBindingFactory(this.bannerProvider, componentSupplier,
                coreProvider, (byte) 0);
        DispatchFactory thirdPartyRenderer = new DispatchFactory(signalListProvider, sessionProvider2,
                module.auxiliaryProvider, thirdPartyBinding, (byte) 16);
        // rendererSwitcher combines a ValueWrapper on cacheStore with recursiveRenderer and
        // thirdPartyRenderer. The same instances of recursiveRenderer and thirdPartyRenderer also
        // stand as their own renderer entries.
        ServiceFactory5 rendererSwitcher = new ServiceFactory5(hostWrapper, recursiveRenderer, thirdPartyRenderer, (byte) 2);
        // This is a second DiskCacheFactory on the same diskCache, with byte 0. It is used only by
        // customRenderer, while the byte 1 instance goes to recursiveRenderer.
        DiskCacheFactory diskCacheFactory2 = new DiskCacheFactory(diskCache, (byte) 0);
        BindingFactory customRenderer = new BindingFactory(this.bannerProvider, componentSupplier, signalListProvider,
                sessionProvider2, diskCacheFactory2);

        // Banner renderers keyed by name.
        LinkedHashMap rendererEntries = ComposeUiUtils.newLinkedHashMap(7);
        // Seven entries in insertion order, matching the capacity argument. Several values are
        // nested inside other values, as recursiveRenderer is inside RecursiveRendererSwitcher, so
        // removing one entry's node from the graph can affect another entry.
        rendererEntries.put("RtbRendererBanner", rtbRenderer);
        rendererEntries.put("FirstPartyRendererBanner", firstPartyRenderer);
        rendererEntries.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererEntries.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererEntries.put("FirstPartyDelayBannerRenderer", delayBannerRenderer);
        rendererEntries.put("CustomRenderer", customRenderer);
        rendererEntries.put("RecursiveRendererBanner", recursiveRenderer);
        MapWrapper rendererMapWrapper = new MapWrapper(rendererEntries);
        // rendererMap is assigned after componentSupplier was created. It is shared by
        // assemblyFactory and aggregateFactory.
        this.rendererMap = LazyProvider2.wrap(new LazyWrapper(rendererMapWrapper, (byte) 6));

        LazyProvider2 supplier5 = module.delegateProvider;
        // assemblyFactory is used only as an argument inside aggregateFactory.
        AssemblyFactory assemblyFactory = new AssemblyFactory(supplier5, this.rendererMap, engineBindingProvider,
                this.rendererRegistry, (byte) 1);
        // aggregateFactory takes twelve positional arguments, several of the same provider type.
        // Swapping two of them would still compile, so any change has to follow the constructor's
        // parameter order.
        AggregateFactory aggregateFactory = new AggregateFactory(module.contextSupplier, signalListProvider,
                engineBindingProvider, this.bridgeSource, this.rendererRegistry, module.dispatchProvider,
                this.rendererMap, supplier5, this.networkSource, this.feedProvider, assemblyFactory, this.loaderProvider);

        ValueHolder bannerSourceHolder = new ValueHolder(this.bannerSource, (byte) 18);
        LazyProvider2 initFocusRequest2 = LazyProvider2.wrap(new ValueWrapper(this.adRequestProvider, (byte) 22));
        MultiTypeHolder2 builder2 = ProviderList.builder(2, 0);
        builder2.addProvider(bannerSourceHolder);
        builder2.addProvider(initFocusRequest2);
        ProviderList bannerSourceList = builder2.build();
        LazyProvider2 bannerSourceListProvider = LazyProvider2.wrap(new ProviderFactory3(bannerSourceList, (byte) 14));
        // This is an explicitly empty supplier built from null. It is passed to sessionProvider as
        // its seventh argument.
        ProviderSupplier emptySupplier = ProviderSupplier.ofNullable(null);

        ContextSupplier contextSupplier7 = module.contextSupplier;
        LazyFactory contextLazyFactory2 = new LazyFactory(contextSupplier7, (byte) 10);
        LazyFactory layoutFactory = new LazyFactory(module.layoutSource, (byte) 11);
        LazyProvider2 signatureProvider2 = module.signatureProvider;
        // layoutBinding is used twice: once inside contextBinding, which goes to sessionProvider,
        // and once paired with the banner wrapper for networkRequestFactory.
        BindingFactory layoutBinding = new BindingFactory(contextSupplier7, module.bindingSource, layoutFactory,
                module.dataProvider, signatureProvider2, (byte) 6);
        BindingFactory contextBinding = new BindingFactory(contextLazyFactory2, layoutBinding, signatureProvider2,
                contextSupplier7, module.moduleConfig);
        ProviderWrapper bannerWrapper = new ProviderWrapper(this.bannerProvider, (byte) 6);
        PairFactory bannerLayoutPair = new PairFactory(bannerWrapper, layoutBinding, (byte) 21);
        RequestFactory networkRequestFactory = new RequestFactory(contextSupplier7, this.cacheStore, bannerLayoutPair,
                module.delegateProvider, supplier, this.feedProvider);
        // This single-entry map under the key "Network" is wrapped in a ProviderMap, not in the
        // MapWrapper used for the other maps.
        LinkedHashMap networkMap = ComposeUiUtils.newLinkedHashMap(1);
        networkMap.put("Network", networkRequestFactory);
        ProviderMap networkProviderMap = new ProviderMap(networkMap);

        ValueHolder bannerSourceHolder2 = new ValueHolder(this.bannerSource, (byte) 17);
        LazyProvider2 adRequestWrapperProvider = LazyProvider2.wrap(new ValueWrapper(this.adRequestProvider, (byte) 24));
        LazyProvider2 requestFactoryProvider = LazyProvider2.wrap(new RequestFactory(module.contextSupplier, this.cacheStore,
                module.moduleConfig, module.settingsHolder, module.queueProvider, module.signatureProvider, (byte) 1));
        LazyProvider2 requestSupplierProvider = LazyProvider2.wrap(new ValueSupplier(requestFactoryProvider, (byte) 5));
        LazyProvider2 widgetWrapperProvider = LazyProvider2.wrap(new ValueWrapper(module.widgetProvider, (byte) 16));
        LazyProvider2 loaderCacheWrapperProvider = LazyProvider2.wrap(new ValueWrapper(this.loaderCache, (byte) 25));
        LazyFactory configLazyFactory = new LazyFactory(this.configProvider, (byte) 1);
        ValueFactory snapshotFactory11 = new ValueFactory(configSnapshot, (byte) 11);
        LazyFactory webViewLazyFactory = new LazyFactory(this.webViewProvider, (byte) 7);
        ComponentFactory resolverFactory = new ComponentFactory(supplierForContext, resolverProvider, (byte) 8);
        LazyProvider2 resolverWrapperProvider = LazyProvider2.wrap(new LazyWrapper(resolverFactory, (byte) 16));
        LazyProvider2 applicationStateProvider2 = LazyProvider2.wrap(new ApplicationStateFactory(applicationState, (byte) 0));
        // The counts eight and two match the entries: configLazyFactory and snapshotFactory11 are
        // collection entries, and the other eight are single entries.
        MultiTypeHolder2 builder9 = ProviderList.builder(8, 2);
        builder9.addProvider(bannerSourceHolder2);
        builder9.addProvider(adRequestWrapperProvider);
        builder9.addProvider(requestSupplierProvider);
        builder9.addProvider(widgetWrapperProvider);
        builder9.addProvider(loaderCacheWrapperProvider);
        builder9.addCollectionProvider(configLazyFactory);
        builder9.addCollectionProvider(snapshotFactory11);
        builder9.addProvider(webViewLazyFactory);
        builder9.addProvider(resolverWrapperProvider);
        builder9.addProvider(applicationStateProvider2);
        ProviderList signalCollectionList = builder9.build();
        ProviderFactory3 signalCollectionFactory = new ProviderFactory3(signalCollectionList, (byte) 10);
        // signalCollectionFactory is paired with the Network map here. The same instance is also
        // the first argument of sessionWrapperFactory.
        PairFactory networkPairFactory = new PairFactory(networkProviderMap, signalCollectionFactory, (byte) 23);

        ContextSupplier contextSupplier9 = module.contextSupplier;
        // delegateComponent and delegateComponent2 take the same context and delegate inputs and
        // differ only in bytes 10 and 9. The first goes to delegatePairFactory and the second to
        // delegateDispatchPair.
        ComponentFactory delegateComponent = new ComponentFactory(contextSupplier9, supplier2, (byte) 10);
        LazyWrapper delegateWrapper = new LazyWrapper(delegateComponent, (byte) 17);
        PairFactory delegatePairFactory = new PairFactory(delegateWrapper, signalListProvider, (byte) 25);
        ComponentFactory delegateComponent2 = new ComponentFactory(contextSupplier9, supplier2, (byte) 9);
        DispatchFactory valueDispatchFactory = new DispatchFactory(contextSupplier9, module.primaryValueSource,
                module.secondaryValueSource, layoutFactory, (byte) 11);
        PairFactory delegateDispatchPair = new PairFactory(delegateComponent2, valueDispatchFactory, (byte) 24);
        WrapperFactory sessionWrapperFactory = new WrapperFactory(signalCollectionFactory, delegateDispatchPair,
                signalListProvider, this.cacheStore, module.moduleConfig, module.signatureProvider, this.feedProvider,
                contextSupplier9);
        // sessionProvider takes thirteen positional arguments and brings together the dispatch
        // config, the handler maps, the aggregate, the request engine, the network pair and the
        // session wrapper. It must come after every one of those nodes.
        this.sessionProvider = LazyProvider2.wrap(new SessionAssemblyFactory(dispatchConfigFactory, this.cacheStore,
                signalListProvider, actionPairFactory, aggregateFactory, bannerSourceListProvider, emptySupplier,
                contextBinding, requestEngine, networkPairFactory, this.networkSource, delegatePairFactory,
                sessionWrapperFactory));

        // Nothing built from here on is passed into sessionProvider or the other aggregates above.
        // Each remaining statement only reads fields that are already set, except that persistGate
        // and persistFactory must come before persistList.
        LazyProvider2 configSource = this.configProvider;
        this.settingsGate = new ValueWrapper(configSource, (byte) 29);
        // SingletonHolder nodes take only a byte and no inputs, so they do not depend on any other
        // node in the graph.
        this.stateHolder = new SingletonHolder((byte) 18);
        this.sessionCache = new ValueHolder(this.bannerSource, (byte) 16);
        this.measurementGate = new ValueWrapper(configSource, (byte) 27);
        this.renderOptions = new ValueFactory(configSnapshot, (byte) 5);
        this.dataRegistry = new RegistryHolder(container);
        // bannerSourceRef and adRequestRef each feed three of the fields below, each with a
        // distinct byte argument.
        LazyProvider2 bannerSourceRef = this.bannerSource;
        this.consentGate = new ValueWrapper(bannerSourceRef, (byte) 12);
        LazyProvider2 adRequestRef = this.adRequestProvider;
        this.consentProvider = LazyProvider2.wrap(new ValueWrapper(adRequestRef, (byte) 20));
        LazyProvider2 configSource2 = this.configProvider;
        this.inspectorGate = new LazyFactory(configSource2, (byte) 3);
        this.inspectorFactory = new ValueFactory(configSnapshot, (byte) 1);
        this.testModeGate = new ValueWrapper(bannerSourceRef, (byte) 13);
        this.testModeProvider = LazyProvider2.wrap(new ValueWrapper(adRequestRef, (byte) 21));
        this.cookieGate = new LazyFactory(configSource2, (byte) 4);
        this.cookieFactory = new ValueFactory(configSnapshot, (byte) 4);
        this.gestureFactory = new ValueFactory(configSnapshot, (byte) 10);
        this.consentFlag = new SingletonHolder((byte) 21);
        this.optOutFlag = new SingletonHolder((byte) 23);
        this.renderFactory = new ValueFactory(configSnapshot, (byte) 13);
        this.renderProvider = LazyProvider2.wrap(new ValueWrapper(bannerSourceRef, (byte) 14));
        this.renderSource = LazyProvider2.wrap(new ValueWrapper(this.cacheSource, (byte) 15));
        this.viewProvider = LazyProvider2.wrap(new ValueWrapper(adRequestRef, (byte) 23));
        this.viewSource = LazyProvider2.wrap(new ValueWrapper(this.loaderCache, (byte) 26));
        // gestureProvider is the second consumer of bridgeProvider after engineSource.
        this.gestureProvider = LazyProvider2.wrap(new LazyFactory(this.bridgeProvider, (byte) 12));
        this.sessionFactory = new ValueFactory(configSnapshot, (byte) 9);
        this.persistGate = new LazyFactory(configSource2, (byte) 2);
        this.persistFactory = new ValueFactory(configSnapshot, (byte) 12);
        int listSizeHint = ProviderList.sizeHint;
        // persistList is built directly rather than through a builder. The first list is the
        // shared immutable empty list, and the second holds persistGate and persistFactory. If
        // those fields are replaced later, the list still holds the original objects.
        List list = Collections.EMPTY_LIST;
        List list1 = new ArrayList<>(2);
        list1.add(this.persistGate);
        list1.add(this.persistFactory);
        ProviderList persistList = new ProviderList(list, list1);
        this.listProvider = LazyProvider2.wrap(new ProviderFactory3(persistList, (byte) 13));
        this.listFactory = new ValueFactory(configSnapshot, (byte) 0);
        this.flagHolder = new SingletonHolder((byte) 24);
        this.flagFactory = new ValueFactory(configSnapshot, (byte) 3);
        this.networkRegistry = new HolderFactory(dispatcher);
        this.loadGate = new LazyFactory(this.configProvider, (byte) 0);
        this.loadFactory = new ValueFactory(configSnapshot, (byte) 6);
        this.tokenHolder = new SingletonHolder((byte) 19);
        // tokenFactory is the only SnapshotFactory here. Apart from it, every single-argument
        // configSnapshot node in this constructor is a ValueFactory with a byte.
        this.tokenFactory = new SnapshotFactory(configSnapshot);
        this.clockFactory = new ValueFactory(configSnapshot, (byte) 7);
        // clockGate is a second LazyFactory on webViewProvider, with byte 6. The byte 7 instance
        // is webViewLazyFactory in the signal collection list.
        this.clockGate = new LazyFactory(this.webViewProvider, (byte) 6);
        this.zoneProvider = new HolderProvider(dispatcher);
        ValueFactory snapshotFactory8 = new ValueFactory(configSnapshot, (byte) 8);
        // Builds the same shape as cacheSourceList, with zero single entries and one collection
        // entry, here the ValueFactory with byte 8.
        MultiTypeHolder2 builder10 = ProviderList.builder(0, 1);
        builder10.addCollectionProvider(snapshotFactory8);
        ProviderList zoneList = builder10.build();
        this.zoneHolder = LazyProvider2.wrap(new ProviderFactory3(zoneList, (byte) 7));
        this.nameHolder = new SingletonHolder((byte) 22);
        this.extraFlag = new SingletonHolder((byte) 20);
    }
}
