/*
 * Builds, in one constructor, a fixed graph of provider objects for an ad runtime from an
 * AppModule plus seven other inputs. Control runs strictly top to bottom. Each step wraps module
 * fields or providers built a few lines earlier into new providers, so every node must be created
 * after everything it captures. Keyed maps route method names and renderer names to providers, and
 * ordered lists group many providers into sets. The nodes other code reads are kept in public
 * fields. All other nodes stay local and are reachable only through the objects that captured
 * them, with dependencyContainer, contextSupplier, scopeSource and configSnapshot feeding many of
 * them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** Wires the ad runtime's provider graph from the module's inputs. */
public final class ServiceGraph {

    /**
     * Field initializers run before the constructor body, so self already points at this graph
     * while every field below is still null.
     */
    public final ServiceGraph self = this;
    public final AppModule module;
    public final MultiHolder2 holder;
    public final ContainerProvider containerProvider;
    /**
     * Built from the module's consentSource. It is passed on to the data handler factory, the
     * signal holder, the graph assembler, the tracker provider, the network module and the
     * endpoint feature, so all of them share this one instance.
     */
    public final LazyProvider2 consentDelegate;
    public final LazyProvider2 containerReference;
    public final LazyProvider2 serviceLocator;
    public final DataHandlerFactory dataHandlerFactory;
    public final ConnectionHelper connectionHelper;
    public final LazyProvider2 utilityProvider;
    public final LazyProvider2 configProvider;
    public final LazyProvider2 signalsProvider;
    public final LazyProvider2 rendererProvider;
    public final LazyProvider2 componentTypeProvider;
    public final LazyProvider2 serviceCache;
    public final LazyProvider2 pipelineComponent;
    /**
     * Kept unwrapped, unlike most neighbouring fields, because it goes straight into the signal
     * set builder as a collection provider.
     */
    public final ProviderReference pipelineReference;
    public final LazyProvider2 miscProvider;
    public final SerializerHolder serializerHolder;
    public final LazyProvider2 eventSourceProvider;
    public final LazyProvider2 contextAdapter;
    public final LazyProvider2 containerAdapter;
    public final LazyProvider2 policyMapping;
    public final LazyProvider2 deviceComponent;
    public final ListenerHolder listenerHolder;
    public final LazyProvider2 featureConfig;
    public final LazyProvider2 configAggregator;
    public final LazyProvider2 loaderMapping;
    public final LazyProvider2 snapshotMapping;
    public final LazyProvider2 loaderFactory;
    public final LazyProvider2 trackerProvider;
    public final LazyProvider2 featureFactory;
    public final LazyProvider2 rootFactory;
    /**
     * This field and the final fields that follow are not used by any other node in the
     * constructor. They are assigned only at the end, after pipelineComponent, featureConfig,
     * policyMapping, deviceComponent, configAggregator and loaderMapping exist.
     */
    public final ProviderTag pipelineTag29;
    public final SingletonFactory singleton18;
    public final ProviderWrapper2 featureWrapper16;
    public final ProviderTag pipelineTag27;
    public final ConstantProvider snapshotConstant5;
    public final ContextFactory2 contextFactory;
    public final ProviderTag featureTag12;
    public final LazyProvider2 policyTag20;
    /**
     * These fields are assigned once in the constructor like the rest, but they are not final, so
     * code holding the graph can replace them later.
     */
    public ProviderReference pipelineReference3;
    public ConstantProvider snapshotConstant1;
    public ProviderTag featureTag13;
    public LazyProvider2 policyTag21;
    public ProviderReference pipelineReference4;
    public ConstantProvider snapshotConstant4;
    public ConstantProvider snapshotConstant10;
    public SingletonFactory singleton21;
    public SingletonFactory singleton23;
    public ConstantProvider snapshotConstant13;
    public LazyProvider2 featureTag14;
    public LazyProvider2 aggregatorTag15;
    public LazyProvider2 policyTag23;
    public LazyProvider2 deviceTag26;
    public ProviderReference pipelineReference0;
    public ConstantProvider snapshotConstant6;
    public SingletonFactory singleton19;
    public LazyProvider2 loaderReference12;
    public ProviderReference pipelineReference2;
    public ConstantProvider snapshotConstant12;
    public LazyProvider2 combinedList13;
    public ConstantProvider snapshotConstant0;
    public SingletonFactory singleton24;
    public ConstantProvider snapshotConstant3;
    /**
     * These finals are set last. snapshotValue is the only node that wraps configSnapshot without
     * a byte argument.
     */
    public final ValueProvider snapshotValue;
    public final ConstantProvider snapshotConstant7;
    public final ProviderReference inspectorReference6;
    public final SingletonFactory singleton22;
    public final LazyProvider2 snapshotList7;

    /**
     * Each statement may read fields set above it. Moving a line earlier than a field it reads
     * through this passes null into the new node instead of the provider. The byte given to many
     * wrappers is passed on as written, and several wrappers of the same class over the same input
     * differ only in that byte.
     */
    public ServiceGraph(AppModule appModule,
                        TaggedWrapper2 clockProvider,
                        MultiHolder2 contextRef,
                        ConfigSnapshot configSnapshot,
                        DependencyContainer dependencyContainer,
                        AppScope appScope,
                        ApiPolicy earlyProvider,
                        ApiResult earlyProvider2) {
        this.module = appModule;
        this.holder = contextRef;
        // Every node that needs the dependency container by provider takes this wrapper. The
        // container itself is also given directly to the adapter factories, the accessors and
        // ContextFactory2.
        this.containerProvider = new ContainerProvider(dependencyContainer);
        LazyProvider2 consentSource = appModule.consentSource;
        this.consentDelegate = LazyProvider2.of(new ProviderDelegate(consentSource, (byte) 11));
        // This local names the same object as the field, so later uses of either refer to one
        // instance.
        ContainerProvider containerProvider = this.containerProvider;
        // Must come before serviceLocator, which reads this.containerReference. Built any later,
        // null would be captured.
        this.containerReference = LazyProvider2.of(new ProviderReference(containerProvider, (byte) 8));
        ContextSupplier contextSupplier = appModule.contextSupplier;
        LazyProvider2 deviceInfo = appModule.deviceInfo;
        SettingsAdapter settingsAdapter = appModule.settingsAdapter;
        SingletonFactory defaultValue = EventHandlerDefaults.defaultValue;
        LazyProvider2 proxySource = appModule.proxySource;
        // serviceLocator combines module inputs with the two container nodes above and the
        // EventHandlerDefaults value. It must exist before dataHandlerFactory, deviceComponent,
        // the loader and the graph assembler, all of which capture it.
        this.serviceLocator = LazyProvider2.of(new ServiceLocator(contextSupplier, deviceInfo, settingsAdapter,
                containerProvider, this.containerReference, defaultValue, proxySource));
        InstanceHolder networkConfig = appModule.networkConfig;
        ServiceConfig serviceConfig = appModule.serviceConfig;
        // networkConfig and serviceConfig are read from the module once here and reused by many
        // later nodes.
        this.dataHandlerFactory = new DataHandlerFactory(networkConfig, contextSupplier, serviceConfig,
                containerProvider, defaultValue, this.consentDelegate, this.serviceLocator);
        this.connectionHelper = new ConnectionHelper(contextSupplier);
        this.utilityProvider = LazyProvider2.of(UtilityHelpers.INSTANCE);
        SingletonFactory cacheDefault = CacheHolder2.INSTANCE;
        // Both connectionHelper and utilityProvider must already be assigned, since their fields
        // are read here.
        this.configProvider = LazyProvider2.of(new ConfigProvider(contextSupplier, this.connectionHelper,
                serviceConfig, cacheDefault, this.utilityProvider));
        this.signalsProvider = LazyProvider2.of(ComposeUtilsKt.INSTANCE);
        this.rendererProvider = LazyProvider2.of(SuccessContent.INSTANCE);
        int mapMarker = ProviderMap.initMarker;
        // A LinkedHashMap keeps insertion order, so SIGNALS is iterated before RENDERER in the
        // resulting ProviderMap.
        LinkedHashMap typeMap = ComposeUiUtils.newLinkedMap(2);
        LazyProvider2 signals = this.signalsProvider;
        TextFieldComposables.checkNotNull(signals, "provider");
        typeMap.put(AdComponentType.SIGNALS, signals);
        LazyProvider2 renderer = this.rendererProvider;
        TextFieldComposables.checkNotNull(renderer, "provider");
        typeMap.put(AdComponentType.RENDERER, renderer);
        // The component type map is paired with configProvider in a ProviderMapping, and then
        // wrapped as a source to form componentTypeProvider.
        ProviderMap typeProviders = new ProviderMap(typeMap);
        ProviderMapping typeMapping = new ProviderMapping(this.configProvider, typeProviders, (byte) 19);
        this.componentTypeProvider = LazyProvider2.of(new ProviderSource(typeMapping, (byte) 15));
        // The two counts given to createBuilder match the calls that follow. Here there are 2
        // addProvider calls and 0 addCollectionProvider calls. Every builder in this constructor
        // keeps that match, so change the counts together with the calls.
        MultiTypeHolder2 serviceSetBuilder = ProviderList.createBuilder(2, 0);
        serviceSetBuilder.addProvider(MiscUtils2.INSTANCE);
        serviceSetBuilder.addProvider(Accessibility.hook);
        ProviderList serviceSet = serviceSetBuilder.build();
        LazyProvider2 dispatcher = appModule.dispatcher;
        // This factory is not stored. It is reachable only through serviceCache, which wraps it.
        LazyProvider2 serviceFactory = LazyProvider2.of(new ServiceFactory5(this.serviceLocator, serviceSet, dispatcher, (byte) 10));
        this.serviceCache = LazyProvider2.of(new ProviderCache(serviceFactory, (byte) 1));
        LazyProvider2 pipeline = appModule.pipeline;
        this.pipelineComponent = LazyProvider2.of(new ComponentFactory(pipeline, networkConfig, (byte) 6));
        // This reference is used both as a field and as a collection provider in the signal set.
        // It needs pipelineComponent from the line above.
        this.pipelineReference = new ProviderReference(this.pipelineComponent, (byte) 5);
        this.miscProvider = LazyProvider2.of(MiscUtils3.INSTANCE);
        ProviderReference contextReference13 = new ProviderReference(contextSupplier, (byte) 13);
        LazyProvider2 sessionSource = appModule.sessionSource;
        // contextReference13 is used only here. Other references over contextSupplier use
        // different bytes and are separate objects.
        this.serializerHolder = new SerializerHolder(contextReference13, sessionSource);
        EventConfig eventConfig = appModule.eventConfig;
        ProviderMapping serializerMapping = new ProviderMapping(this.serializerHolder, eventConfig, (byte) 27);
        // The mappings nest: serializerHolder is paired with eventConfig, that result is paired
        // with miscProvider, and the outer mapping becomes eventSourceProvider.
        ProviderMapping miscMapping = new ProviderMapping(this.miscProvider, serializerMapping, (byte) 28);
        this.eventSourceProvider = LazyProvider2.of(new ProviderSource(miscMapping, (byte) 18));
        // This builder takes 2 plain providers and 2 collection providers, added alternately.
        // componentTypeProvider and pipelineReference go in as collections, and serviceCache and
        // eventSourceProvider go in as plain providers.
        MultiTypeHolder2 signalSetBuilder = ProviderList.createBuilder(2, 2);
        signalSetBuilder.addCollectionProvider(this.componentTypeProvider);
        signalSetBuilder.addProvider(this.serviceCache);
        signalSetBuilder.addCollectionProvider(this.pipelineReference);
        signalSetBuilder.addProvider(this.eventSourceProvider);
        ProviderList signalSet = signalSetBuilder.build();
        ListFactory signalList = new ListFactory(signalSet, (byte) 24);
        LazyProvider2 scopeSource = appModule.scopeSource;
        // scopedSignals pairs the module's scopeSource with the list built from signalSet. It is
        // captured later by signalBinding, loaderBuilder, both third-party renderers, the graph
        // assembler, rootFactory, scopeMapping and endpointFeature.
        LazyProvider2 scopedSignals = LazyProvider2.of(new ComponentProvider(scopeSource, signalList, (byte) 24));
        TagRegistry tagRegistry = appModule.tagRegistry;
        ProviderTag npaTag = new ProviderTag(tagRegistry, (byte) 7);
        LazyProvider2 inspectorSource = appModule.inspectorSource;
        ProviderTag inspectorTag = new ProviderTag(inspectorSource, (byte) 4);
        LinkedHashMap measurementMap = ComposeUiUtils.newLinkedMap(2);
        // The keys are method name strings. The NPA tag reads tagRegistry, and the inspector tag
        // reads inspectorSource, which also feeds the gesture and test mode tags below.
        measurementMap.put("setAppMeasurementNPA", npaTag);
        measurementMap.put("setInspectorServerData", inspectorTag);
        ProviderMap measurementProviders = new ProviderMap(measurementMap);
        // contextAdapter and containerAdapter both wrap an AdapterFactory over
        // dependencyContainer. This one is paired with contextSupplier, and the later one with
        // containerReference, and the two differ in byte, 1 versus 0.
        this.contextAdapter = LazyProvider2.of(new AdapterFactory(dependencyContainer, contextSupplier, (byte) 1));
        ProviderWrapper2 cookieWrapper = new ProviderWrapper2(this.contextAdapter, (byte) 7);
        LazyProvider2 permissionSource = appModule.permissionSource;
        ProviderTag renderInBrowserTag = new ProviderTag(permissionSource, (byte) 6);
        // Both opt-out tags read eventConfig with different bytes. Only the URL one is wrapped in
        // LazyProvider2.of.
        LazyProvider2 urlOptOutTag = LazyProvider2.of(new ProviderTag(eventConfig, (byte) 1));
        ProviderTag verticalOptOutTag = new ProviderTag(eventConfig, (byte) 2);
        ProviderTag consentConfigTag = new ProviderTag(contextSupplier, (byte) 5);
        ProviderTag gestureTag = new ProviderTag(inspectorSource, (byte) 3);
        ProviderTag testModeTag = new ProviderTag(inspectorSource, (byte) 8);
        // This is the only value in the method map that comes from a static default instead of a
        // module input.
        ValueSupplier4 privacyConsent = ValueWrappers.wrap(ContextSupplierDefaults.tenValue);
        LazyProvider2 contextAdapter = this.contextAdapter;
        ProviderReference contextReference15 = new ProviderReference(contextSupplier, (byte) 15);
        // contextReference15 is shared. It also goes into eventModule further down, so both nodes
        // hold the same reference object.
        ProviderSource topicsSource = new ProviderSource(contextReference15, (byte) 1);
        // The builder is sized for 9 entries, and exactly 9 method names are put below. Keys must
        // stay distinct for the map to keep all of them.
        ProviderZero methodMapBuilder = new ProviderZero(9);
        methodMapBuilder.put("setCookie", cookieWrapper);
        methodMapBuilder.put("setRenderInBrowser", renderInBrowserTag);
        methodMapBuilder.put("contentUrlOptedOutSetting", urlOptOutTag);
        methodMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutTag);
        methodMapBuilder.put("setAppMeasurementConsentConfig", consentConfigTag);
        methodMapBuilder.put("setInspectorGesture", gestureTag);
        methodMapBuilder.put("setTestMode", testModeTag);
        methodMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        methodMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSource);
        ProviderMap methodProviders = methodMapBuilder.build();
        // methodMapping joins the two measurement entries with the nine method entries. It reaches
        // rootFactory as one of its arguments.
        ProviderMapping methodMapping = new ProviderMapping(measurementProviders, methodProviders, (byte) 2);
        LazyProvider2 analyticsSource = appModule.analyticsSource;
        LazyProvider2 handlerSource = appModule.handlerSource;
        LazyProvider2 backgroundSource = appModule.backgroundSource;
        ServiceTracker analyticsTracker = new ServiceTracker(analyticsSource, handlerSource, backgroundSource, (byte) 3);
        LazyProvider2 containerReference = this.containerReference;
        this.containerAdapter = LazyProvider2.of(new AdapterFactory(dependencyContainer, containerReference, (byte) 0));
        LazyProvider2 storageSource = appModule.storageSource;
        LazyProvider2 containerAdapter = this.containerAdapter;
        // scopeComposite is shared by loaderFactory, recursiveRenderer, viewModule, requestFactory
        // and graphAssembler. It must therefore be built before all of them and after
        // containerAdapter.
        LazyProvider2 scopeComposite = LazyProvider2.of(new CompositeFactory(appScope, dispatcher, analyticsTracker,
                containerAdapter, storageSource));
        LazyProvider2 settingsComponent = LazyProvider2.of(new ComponentFactory(contextSupplier, settingsAdapter, (byte) 20));
        ProviderCache settingsCache = new ProviderCache(settingsComponent, (byte) 11);
        // The two early inputs are the only constructor arguments wrapped with
        // InstanceHolder.ofNullable. The graph itself is wrapped with InstanceHolder.of further
        // down.
        InstanceHolder policyHolder = InstanceHolder.ofNullable(earlyProvider);
        // This ProviderMapping is the only one built without a byte argument. It becomes
        // policyMapping, which all policy tags and policyHelper read.
        this.policyMapping = LazyProvider2.of(new ProviderMapping(this.configProvider, policyHolder));
        LazyProvider2 policyHelper = LazyProvider2.of(new AdHelper(this.policyMapping, (byte) 28));
        this.deviceComponent = LazyProvider2.of(new ComponentFactory(this.serviceLocator, deviceInfo, (byte) 5));
        LazyProvider2 deviceHelper = LazyProvider2.of(new AdHelper(this.deviceComponent, (byte) 29));
        ProviderTag pipelineTag28 = new ProviderTag(this.pipelineComponent, (byte) 28);
        // This is the first of many ConstantProvider nodes over configSnapshot. Each uses its own
        // byte, and the bytes used across the constructor run from 0 to 14.
        ConstantProvider snapshotConstant2 = new ConstantProvider(configSnapshot, (byte) 2);
        // inspectorTracker is shared by inspectorCache, inspectorReference7 and the
        // inspectorReference6 field.
        LazyProvider2 inspectorTracker = LazyProvider2.of(new ServiceTracker(inspectorSource, containerProvider,
                containerReference, (byte) 2));
        ProviderCache inspectorCache = new ProviderCache(inspectorTracker, (byte) 4);
        // contextAdapterCache, with byte 5, is reused by adapterMapping, adapterHolder and
        // loaderBuilder. The caches with bytes 6 and 9 are separate objects over the same adapter.
        ProviderCache contextAdapterCache = new ProviderCache(contextAdapter, (byte) 5);
        LazyProvider2 deviceComponent = this.deviceComponent;
        LazyProvider2 adapterMapping = LazyProvider2.of(new ProviderMapping(contextAdapter, contextAdapterCache, (byte) 22));
        LazyProvider2 policyMapping = this.policyMapping;
        LazyProvider2 signalBinding = LazyProvider2.of(new SignalBinding(scopedSignals, contextAdapter, (byte) 9));
        LazyProvider2 signalSource = appModule.signalSource;
        LazyProvider2 locationSource = appModule.locationSource;
        // signalAggregator feeds only signalComponent, the first entry of the 42-entry signal
        // provider list.
        ConfigAggregator signalAggregator = new ConfigAggregator(signalSource, containerProvider, contextSupplier,
                locationSource, (byte) 1);
        ComponentProvider signalComponent = new ComponentProvider(signalAggregator, scopeSource, (byte) 3);
        // listenerHolder wraps the contextRef argument, which is also stored as the holder field.
        // It is reached through listenerSource here and directly by rendererComposite later.
        this.listenerHolder = new ListenerHolder(contextRef);
        ProviderSource listenerSource = new ProviderSource(this.listenerHolder, (byte) 8);
        ListenerHolder listenerHolder = this.listenerHolder;
        // One collection provider, listenerSource, and one plain provider, the default value.
        // listenerSet is reused by listenerComponent, wrapperFactory and listenerSetReference.
        MultiTypeHolder2 listenerSetBuilder = ProviderList.createBuilder(1, 1);
        listenerSetBuilder.addCollectionProvider(listenerSource);
        listenerSetBuilder.addProvider(defaultValue);
        ProviderList listenerSet = listenerSetBuilder.build();
        ComponentFactory listenerComponent = new ComponentFactory(contextSupplier, listenerSet, (byte) 16);
        // Most entries of the large signal list follow this shape, pairing some node with
        // scopeSource in a ComponentProvider with its own byte.
        ComponentProvider listenerSignal = new ComponentProvider(listenerComponent, scopeSource, (byte) 18);
        LazyProvider2 cacheSource = appModule.cacheSource;
        LazyProvider2 queueSource = appModule.queueSource;
        LazyProvider2 requestSource = appModule.requestSource;
        ServiceTracker cacheTracker = new ServiceTracker(cacheSource, queueSource, requestSource, (byte) 4);
        ComponentProvider cacheSignal = new ComponentProvider(cacheTracker, scopeSource, (byte) 4);
        ProviderCache contextAdapterCache9 = new ProviderCache(contextAdapter, (byte) 9);
        ComponentProvider adapterSignal = new ComponentProvider(contextAdapterCache9, scopeSource, (byte) 12);
        ProviderReference contextReference29 = new ProviderReference(contextSupplier, (byte) 29);
        ComponentProvider contextSignal11 = new ComponentProvider(contextReference29, scopeSource, (byte) 11);
        ProviderReference contextReference23 = new ProviderReference(contextSupplier, (byte) 23);
        ComponentProvider contextSignal8 = new ComponentProvider(contextReference23, scopeSource, (byte) 8);
        SettingsSource settingsSource = appModule.settingsSource;
        ServiceTracker settingsTracker = new ServiceTracker(contextSupplier, serviceConfig, settingsSource, (byte) 9);
        ComponentProvider settingsSignal = new ComponentProvider(settingsTracker, scopeSource, (byte) 21);
        ComponentFactory signalSourceComponent = new ComponentFactory(signalSource, scopeSource, (byte) 14);
        ProviderDelegate contextDelegate6 = new ProviderDelegate(contextSupplier, (byte) 6);
        ComponentProvider contextSignal23 = new ComponentProvider(contextDelegate6, scopeSource, (byte) 23);
        LazyProvider2 statsSource = appModule.statsSource;
        ComponentFactory statsComponent = new ComponentFactory(statsSource, scopeSource, (byte) 13);
        ProviderReference scopeReference28 = new ProviderReference(scopeSource, (byte) 28);
        LazyProvider2 runtimeSource = appModule.runtimeSource;
        ComponentFactory runtimeComponent = new ComponentFactory(runtimeSource, contextSupplier, (byte) 18);
        ComponentProvider runtimeSignal = new ComponentProvider(runtimeComponent, scopeSource, (byte) 20);
        ProviderReference scopeReference27 = new ProviderReference(scopeSource, (byte) 27);
        ProviderDelegate permissionDelegate = new ProviderDelegate(permissionSource, (byte) 3);
        ComponentProvider permissionSignal = new ComponentProvider(permissionDelegate, scopeSource, (byte) 17);
        ProviderReference locationReference = new ProviderReference(locationSource, (byte) 21);
        ComponentProvider locationSignal = new ComponentProvider(locationReference, scopeSource, (byte) 6);
        ProviderDelegate contextDelegate5 = new ProviderDelegate(contextSupplier, (byte) 5);
        ComponentProvider contextSignal22 = new ComponentProvider(contextDelegate5, scopeSource, (byte) 22);
        // The second early input enters the graph only through this holder, the reference and
        // resultSignal.
        InstanceHolder resultHolder = InstanceHolder.ofNullable(earlyProvider2);
        ProviderReference resultReference = new ProviderReference(resultHolder, (byte) 25);
        ComponentProvider resultSignal = new ComponentProvider(resultReference, scopeSource, (byte) 9);
        LazyProvider2 sdkSource = appModule.sdkSource;
        ServiceTracker sdkTracker = new ServiceTracker(sdkSource, containerProvider, defaultValue, (byte) 7);
        ComponentProvider sdkSignal = new ComponentProvider(sdkTracker, scopeSource, (byte) 10);
        ProviderReference scopeReference26 = new ProviderReference(scopeSource, (byte) 26);
        ProviderDelegate inspectorDelegate = new ProviderDelegate(inspectorSource, (byte) 2);
        ComponentProvider inspectorSignal = new ComponentProvider(inspectorDelegate, scopeSource, (byte) 16);
        ProviderDelegate containerDelegate = new ProviderDelegate(containerProvider, (byte) 1);
        ComponentProvider containerSignal = new ComponentProvider(containerDelegate, scopeSource, (byte) 14);
        LazyProvider2 metricsSource = appModule.metricsSource;
        ComponentFactory metricsComponent = new ComponentFactory(containerProvider, metricsSource, (byte) 12);
        ComponentProvider metricsSignal = new ComponentProvider(metricsComponent, scopeSource, (byte) 2);
        ServiceTracker configTracker = new ServiceTracker(contextSupplier, containerProvider, serviceConfig, (byte) 8);
        ComponentProvider configSignal = new ComponentProvider(configTracker, scopeSource, (byte) 19);
        ProviderReference serviceConfigReference = new ProviderReference(serviceConfig, (byte) 22);
        ComponentProvider serviceConfigSignal = new ComponentProvider(serviceConfigReference, scopeSource, (byte) 7);
        ProviderDelegate contextDelegate0 = new ProviderDelegate(contextSupplier, (byte) 0);
        // This is the only signal node here whose second argument is contextSupplier rather than
        // scopeSource, and it is added to the list as a collection provider.
        ComponentProvider contextSignal13 = new ComponentProvider(contextDelegate0, contextSupplier, (byte) 13);
        LazyProvider2 uiSource = appModule.uiSource;
        ComponentFactory uiComponent = new ComponentFactory(contextSupplier, uiSource, (byte) 15);
        ComponentProvider uiSignal = new ComponentProvider(uiComponent, scopeSource, (byte) 15);
        ProviderReference contextReference20 = new ProviderReference(contextSupplier, (byte) 20);
        ComponentProvider contextSignal5 = new ComponentProvider(contextReference20, scopeSource, (byte) 5);
        BindingFactory eventBinding = new BindingFactory(containerProvider, adapterMapping, eventConfig, (byte) 2);
        ProviderSource wrapperSource = new ProviderSource(clockProvider, (byte) 2);
        // wrapperSource is the only use of the clockProvider argument.
        ServiceFactory5 wrapperFactory = new ServiceFactory5(wrapperSource, contextAdapter, listenerSet, (byte) 14);
        LazyProvider2 dispatcherTracker = LazyProvider2.of(new ServiceTracker(dispatcher, settingsAdapter,
                containerProvider, (byte) 1));
        // dispatcherTracker must exist first because featureConfig captures it. featureConfig is
        // then read by featureHelper, the loader, the feature wrappers and the feature tags.
        this.featureConfig = LazyProvider2.of(new FeatureConfig(dispatcher, dispatcherTracker, (byte) 1));
        AdHelper featureHelper = new AdHelper(this.featureConfig, (byte) 8);
        LazyProvider2 mediaSource = appModule.mediaSource;
        LazyProvider2 featureConfig = this.featureConfig;
        LazyProvider2 serviceLocator = this.serviceLocator;
        LazyProvider2 versionSource = appModule.versionSource;
        LazyProvider2 webSource = appModule.webSource;
        // contextLoader and loaderFactory both take featureHelper and mediaSource, so they share
        // those instances.
        LoaderFactory contextLoader = new LoaderFactory(contextSupplier, featureHelper, mediaSource, featureConfig,
                settingsComponent, containerProvider, serviceLocator, versionSource, webSource);
        ComponentFactory dispatcherComponent = new ComponentFactory(dispatcher, containerProvider, (byte) 11);
        ProviderReference listenerSetReference = new ProviderReference(listenerSet, (byte) 19);
        // The three DependencyAccessor nodes over the container use bytes 0, 1 and 2. This one
        // feeds containerSource in the signal list, 1 feeds loaderFactory, and 2 feeds the
        // recursive renderer and viewModule.
        DependencyAccessor containerAccessor0 = new DependencyAccessor(dependencyContainer, (byte) 0);
        ProviderSource containerSource = new ProviderSource(containerAccessor0, (byte) 19);
        AdapterHolder adapterHolder = new AdapterHolder(contextAdapterCache, adapterMapping, contextSupplier, serviceLocator);
        ProviderDelegate policyDelegate = new ProviderDelegate(policyHolder, (byte) 4);
        ServiceTracker settingsAdapterTracker = new ServiceTracker(containerProvider, serviceConfig, settingsAdapter, (byte) 5);
        LazyProvider2 bridgeSource = appModule.bridgeSource;
        LazyProvider2 bridgeComponent = LazyProvider2.of(new ComponentFactory(bridgeSource, contextSupplier, (byte) 7));
        FeatureConfig bridgeConfig = new FeatureConfig(bridgeComponent, scopeSource, (byte) 12);
        // cacheReference is shared by loggerFeature and cacheConfig, and both also take
        // cacheSource directly.
        LazyProvider2 cacheReference = LazyProvider2.of(new ProviderReference(cacheSource, (byte) 16));
        LazyProvider2 loggerSource = appModule.loggerSource;
        LazyProvider2 optionsSource = appModule.optionsSource;
        FeatureFactory loggerFeature = new FeatureFactory(scopeSource, defaultValue, loggerSource, contextAdapter,
                containerProvider, cacheReference, cacheSource, optionsSource);
        ComponentFactory utilityComponent = new ComponentFactory(this.utilityProvider, this.containerReference, (byte) 17);
        ConfigProvider scopeConfig = new ConfigProvider(scopeSource, defaultValue, contextAdapter, containerProvider,
                networkConfig);
        ServiceTracker locationTracker = new ServiceTracker(contextSupplier, locationSource, scopeSource, (byte) 6);
        ProviderReference contextReference18 = new ProviderReference(contextSupplier, (byte) 18);
        ModuleFactory eventModule = new ModuleFactory(eventConfig, contextSupplier, scopeSource, contextReference15,
                containerProvider, serviceConfig);
        // There are 42 plain providers and 2 collection providers. The collection entries are
        // scopeReference26 and contextSignal13, and every other add below is a plain provider.
        // Adding or removing an entry means changing the matching count.
        MultiTypeHolder2 signalProviderBuilder = ProviderList.createBuilder(42, 2);
        signalProviderBuilder.addProvider(signalComponent);
        signalProviderBuilder.addProvider(listenerSignal);
        signalProviderBuilder.addProvider(cacheSignal);
        signalProviderBuilder.addProvider(adapterSignal);
        signalProviderBuilder.addProvider(contextSignal11);
        signalProviderBuilder.addProvider(contextSignal8);
        signalProviderBuilder.addProvider(settingsSignal);
        signalProviderBuilder.addProvider(signalSourceComponent);
        signalProviderBuilder.addProvider(contextSignal23);
        signalProviderBuilder.addProvider(statsComponent);
        signalProviderBuilder.addProvider(scopeReference28);
        signalProviderBuilder.addProvider(runtimeSignal);
        signalProviderBuilder.addProvider(scopeReference27);
        signalProviderBuilder.addProvider(permissionSignal);
        signalProviderBuilder.addProvider(locationSignal);
        signalProviderBuilder.addProvider(contextSignal22);
        signalProviderBuilder.addProvider(resultSignal);
        signalProviderBuilder.addProvider(sdkSignal);
        signalProviderBuilder.addCollectionProvider(scopeReference26);
        signalProviderBuilder.addProvider(inspectorSignal);
        signalProviderBuilder.addProvider(containerSignal);
        signalProviderBuilder.addProvider(metricsSignal);
        signalProviderBuilder.addProvider(configSignal);
        signalProviderBuilder.addProvider(serviceConfigSignal);
        signalProviderBuilder.addCollectionProvider(contextSignal13);
        signalProviderBuilder.addProvider(uiSignal);
        signalProviderBuilder.addProvider(contextSignal5);
        signalProviderBuilder.addProvider(eventBinding);
        signalProviderBuilder.addProvider(wrapperFactory);
        signalProviderBuilder.addProvider(contextLoader);
        signalProviderBuilder.addProvider(dispatcherComponent);
        signalProviderBuilder.addProvider(listenerSetReference);
        signalProviderBuilder.addProvider(containerSource);
        signalProviderBuilder.addProvider(adapterHolder);
        signalProviderBuilder.addProvider(policyDelegate);
        signalProviderBuilder.addProvider(settingsAdapterTracker);
        signalProviderBuilder.addProvider(bridgeConfig);
        // This is the only entry in the list taken straight from the module rather than built in
        // this constructor.
        signalProviderBuilder.addProvider(appModule.extraSignal);
        signalProviderBuilder.addProvider(loggerFeature);
        signalProviderBuilder.addProvider(utilityComponent);
        signalProviderBuilder.addProvider(scopeConfig);
        signalProviderBuilder.addProvider(locationTracker);
        signalProviderBuilder.addProvider(contextReference18);
        signalProviderBuilder.addProvider(eventModule);
        ProviderList signalProviders = signalProviderBuilder.build();
        // signalHolder carries the whole 44-entry signal list into loaderBuilder, together with
        // contextSupplier, consentDelegate and backgroundSource.
        AdapterHolder signalHolder = new AdapterHolder(contextSupplier, signalProviders, this.consentDelegate,
                backgroundSource, (byte) 20);
        // configAggregator is read here through aggregatorWrapper and again at the end by
        // aggregatorTag15, so it must be assigned before both.
        this.configAggregator = LazyProvider2.of(new ConfigAggregator(dispatcher, versionSource, this.containerProvider,
                this.containerReference, (byte) 0));
        LazyProvider2 aggregatorWrapper = LazyProvider2.of(new ProviderWrapper2(this.configAggregator, (byte) 19));
        MultiTypeHolder2 aggregatorSetBuilder = ProviderList.createBuilder(0, 1);
        aggregatorSetBuilder.addCollectionProvider(aggregatorWrapper);
        ProviderList aggregatorSet = aggregatorSetBuilder.build();
        LazyProvider2 aggregatorList = LazyProvider2.of(new ListFactory(aggregatorSet, (byte) 15));
        // loaderBuilder is shared. It goes into loaderComposite here and into rootFactory further
        // down, so both hold the same builder.
        LoaderBuilder loaderBuilder = new LoaderBuilder(scopedSignals, serviceConfig, contextAdapterCache,
                this.connectionHelper, adapterMapping, signalBinding, eventConfig, this.utilityProvider, signalHolder,
                this.containerProvider, aggregatorList);
        CompositeFactory loaderComposite = new CompositeFactory(contextSupplier, loaderBuilder, this.miscProvider,
                this.serializerHolder, eventConfig);
        // loaderMapping must be assigned before loaderCache, and before the loaderReference12
        // field at the end, which reads this.loaderMapping.
        this.loaderMapping = LazyProvider2.of(new ProviderMapping(loaderComposite, eventConfig, (byte) 26));
        LazyProvider2 loaderCache = LazyProvider2.of(new ProviderCache(this.loaderMapping, (byte) 7));
        // There are 5 plain and 2 collection providers. pipelineTag28 and snapshotConstant2 are
        // the collection entries.
        MultiTypeHolder2 snapshotSetBuilder = ProviderList.createBuilder(5, 2);
        snapshotSetBuilder.addProvider(settingsCache);
        snapshotSetBuilder.addProvider(policyHelper);
        snapshotSetBuilder.addProvider(deviceHelper);
        snapshotSetBuilder.addCollectionProvider(pipelineTag28);
        snapshotSetBuilder.addCollectionProvider(snapshotConstant2);
        snapshotSetBuilder.addProvider(inspectorCache);
        snapshotSetBuilder.addProvider(loaderCache);
        ProviderList snapshotSet = snapshotSetBuilder.build();
        // snapshotMapping pairs the raw configSnapshot with the seven-entry set. It reaches
        // graphAssembler through the local copy taken below.
        this.snapshotMapping = LazyProvider2.of(new ProviderMapping(configSnapshot, snapshotSet, (byte) 9));
        DependencyAccessor containerAccessor1 = new DependencyAccessor(dependencyContainer, (byte) 1);
        LazyProvider2 loaderDefaults = LazyProvider2.of(LoaderDefaults.INSTANCE);
        this.loaderFactory = LazyProvider2.of(new LoaderFactory(scopeComposite, serviceConfig, featureHelper, mediaSource,
                contextAdapter, containerAccessor1, loaderDefaults, dispatcher, bridgeSource));
        ProviderSource holderSource = new ProviderSource(contextRef, (byte) 7);
        DependencyAccessor containerAccessor2 = new DependencyAccessor(dependencyContainer, (byte) 2);
        ConstantProvider snapshotConstant14 = new ConstantProvider(configSnapshot, (byte) 14);
        // recursiveRenderer and viewModule share holderSource, containerAccessor2,
        // snapshotConstant14, networkConfig and scopeComposite, passed in a different order.
        ModuleFactory recursiveRenderer = new ModuleFactory(networkConfig, holderSource, containerAccessor2,
                snapshotConstant14, scopeComposite, containerAdapter, (byte) 6);
        LinkedHashMap recursiveMap = ComposeUiUtils.newLinkedMap(1);
        LazyProvider2 snapshotMapping = this.snapshotMapping;
        recursiveMap.put("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveProviders = new ProviderMap(recursiveMap);
        // graphHolder wraps this graph while the constructor is still running. Fields assigned
        // below, such as rootFactory and the tag fields, stay null until the constructor returns,
        // so nodes reading them through graphHolder must do so after construction.
        InstanceHolder graphHolder = InstanceHolder.of(this);
        LazyProvider2 coreSource = appModule.coreSource;
        LazyProvider2 loaderFactory = this.loaderFactory;
        GraphFactory coreGraph = new GraphFactory(contextAdapter, graphHolder, coreSource, (byte) 2);
        LazyProvider2 placementSource = appModule.placementSource;
        LazyProvider2 adapterSource = appModule.adapterSource;
        // Both third-party renderers take scopedSignals, placementSource and byte 16, and each
        // takes a GraphFactory over graphHolder. This one uses coreSource and GraphFactory byte 2,
        // and the RTB renderer uses serviceConfig and byte 3.
        AdapterHolder thirdPartyRenderer = new AdapterHolder(scopedSignals, placementSource, adapterSource, coreGraph, (byte) 16);
        FeatureConfig cacheConfig = new FeatureConfig(cacheReference, cacheSource, (byte) 11);
        GraphFactory serviceGraphFactory = new GraphFactory(contextAdapter, graphHolder, serviceConfig, (byte) 3);
        AdapterHolder rtbRenderer = new AdapterHolder(scopedSignals, placementSource, cacheConfig, serviceGraphFactory, (byte) 16);
        LinkedHashMap thirdPartyMap = ComposeUiUtils.newLinkedMap(2);
        thirdPartyMap.put("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyMap.put("RtbRendererNative", rtbRenderer);
        ProviderMap thirdPartyProviders = new ProviderMap(thirdPartyMap);
        // The context tag is wrapped first so that dispatcherValue can take it as a value
        // supplier. dispatcherValue is used only by renderPipeline.
        ValueSupplier4 contextValue = ValueWrappers.wrap(new ProviderTag(contextSupplier, (byte) 0));
        ValueSupplier4 dispatcherValue = ValueWrappers.wrap(new ComponentFactory(contextValue, dispatcher, (byte) 4));
        // trackerProvider must be assigned before featureFactory, which reads
        // this.trackerProvider.
        this.trackerProvider = LazyProvider2.of(new ServiceTracker(contextSupplier, scopeSource, this.consentDelegate, (byte) 0));
        ViewSource viewSource = appModule.viewSource;
        ProviderTag viewTag = new ProviderTag(viewSource, (byte) 18);
        LazyProvider2 configProvider = this.configProvider;
        LazyProvider2 eventSource = appModule.eventSource;
        LazyProvider2 formatSource = appModule.formatSource;
        this.featureFactory = LazyProvider2.of(new FeatureFactory(contextAdapter, bridgeSource, this.trackerProvider,
                serviceConfig, configProvider, viewTag, eventSource, formatSource));
        LazyProvider2 renderDefaults = LazyProvider2.of(RenderDefaults.INSTANCE);
        LazyProvider2 featureFactory = this.featureFactory;
        LazyProvider2 cookieSource = appModule.cookieSource;
        // renderFeature captures featureFactory, so it must follow the line that assigns it.
        // renderDefaults is shared here, in renderPipeline and in firstPartyRenderer.
        LazyProvider2 renderFeature = LazyProvider2.of(new FeatureFactory(this.containerProvider, coreSource, featureFactory,
                contextAdapter, backgroundSource, storageSource, cookieSource, renderDefaults));
        RenderPipelineFactory renderPipeline = new RenderPipelineFactory(contextAdapter, dispatcherValue, bridgeSource,
                serviceConfig, configProvider, containerProvider, renderFeature, featureFactory, scopeSource,
                backgroundSource, storageSource, cookieSource, renderDefaults, eventSource,
                formatSource);
        // renderPipeline appears twice in one mapping: once directly and once through a source
        // built over it.
        ProviderSource renderSource = new ProviderSource(renderPipeline, (byte) 12);
        ProviderMapping renderMapping = new ProviderMapping(renderPipeline, renderSource, (byte) 14);
        LazyProvider2 gestureSource = appModule.gestureSource;
        // The first-party renderer takes graphHolder directly, while the two third-party renderers
        // reach it through their GraphFactory nodes.
        AdapterHolder firstPartyRenderer = new AdapterHolder(graphHolder, renderMapping, gestureSource, renderDefaults);
        LinkedHashMap firstPartyMap = ComposeUiUtils.newLinkedMap(1);
        firstPartyMap.put("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyProviders = new ProviderMap(firstPartyMap);
        LazyProvider2 viewModule = LazyProvider2.of(new ModuleFactory(networkConfig, containerAccessor2, snapshotConstant14,
                holderSource, viewSource, scopeComposite));
        // rendererComposite gathers the three renderer maps, keyed by renderer name strings, along
        // with viewModule and listenerHolder. It is shared by requestFactory and graphAssembler.
        LazyProvider2 rendererComposite = LazyProvider2.of(new CompositeFactory(recursiveProviders, thirdPartyProviders,
                firstPartyProviders, viewModule, listenerHolder));
        RequestFactory requestFactory = new RequestFactory(scopeSource, rendererComposite, scopeComposite, loaderFactory, (byte) 1);
        // graphAssembler takes twelve nodes built above, including requestFactory. It reaches
        // rootFactory as a single argument.
        GraphAssembler graphAssembler = new GraphAssembler(contextSupplier, scopedSignals, scopeComposite, snapshotMapping,
                loaderFactory, storageSource, rendererComposite, scopeSource, containerAdapter, this.consentDelegate,
                requestFactory, this.serviceLocator);
        // featureWrapper16, 17 and 18 all wrap featureConfig and differ only in byte. Likewise,
        // policy tags 20 to 24 differ only in byte over policyMapping.
        ProviderWrapper2 featureWrapper18 = new ProviderWrapper2(featureConfig, (byte) 18);
        LazyProvider2 policyTag22 = LazyProvider2.of(new ProviderTag(policyMapping, (byte) 22));
        MultiTypeHolder2 featureSetBuilder = ProviderList.createBuilder(2, 0);
        featureSetBuilder.addProvider(featureWrapper18);
        featureSetBuilder.addProvider(policyTag22);
        ProviderList featureSet = featureSetBuilder.build();
        LazyProvider2 featureList = LazyProvider2.of(new ListFactory(featureSet, (byte) 14));
        ProviderReference contextReference10 = new ProviderReference(contextSupplier, (byte) 10);
        ConfigSource configSource = appModule.configSource;
        ProviderReference configSourceReference = new ProviderReference(configSource, (byte) 11);
        FlagSource flagSource = appModule.flagSource;
        LazyProvider2 dataSource = appModule.dataSource;
        // flagComposite is reused twice: inside networkComposite and in flagMapping with
        // adapterCache6. configSourceReference is also shared with endpointHolder.
        CompositeFactory flagComposite = new CompositeFactory(contextSupplier, flagSource, configSourceReference,
                dataSource, consentSource, (byte) 6);
        CompositeFactory networkComposite = new CompositeFactory(contextReference10, flagComposite, consentSource,
                contextSupplier, serviceConfig);
        ProviderCache adapterCache6 = new ProviderCache(contextAdapter, (byte) 6);
        ProviderMapping flagMapping = new ProviderMapping(adapterCache6, flagComposite, (byte) 21);
        ModuleFactory networkModule = new ModuleFactory(contextSupplier, this.containerProvider, flagMapping, scopeSource,
                this.miscProvider, this.consentDelegate);
        LinkedHashMap networkMap = ComposeUiUtils.newLinkedMap(1);
        networkMap.put("Network", networkModule);
        // The network module is the only keyed entry placed in a ProviderValueMap. The other keyed
        // maps use ProviderMap.
        ProviderValueMap networkProviders = new ProviderValueMap(networkMap);
        ProviderWrapper2 featureWrapper17 = new ProviderWrapper2(featureConfig, (byte) 17);
        LazyProvider2 policyTag24 = LazyProvider2.of(new ProviderTag(policyMapping, (byte) 24));
        LazyProvider2 queueModule = LazyProvider2.of(new ModuleFactory(contextSupplier, this.containerProvider, serviceConfig,
                eventConfig, queueSource, consentSource, (byte) 1));
        LazyProvider2 queueHelper = LazyProvider2.of(new AdHelper(queueModule, (byte) 5));
        LazyProvider2 workerSource = appModule.workerSource;
        LazyProvider2 workerTag = LazyProvider2.of(new ProviderTag(workerSource, (byte) 16));
        LazyProvider2 deviceTag25 = LazyProvider2.of(new ProviderTag(deviceComponent, (byte) 25));
        ProviderReference pipelineReference1 = new ProviderReference(this.pipelineComponent, (byte) 1);
        ConstantProvider snapshotConstant11 = new ConstantProvider(configSnapshot, (byte) 11);
        ProviderReference inspectorReference7 = new ProviderReference(inspectorTracker, (byte) 7);
        ComponentFactory runtimeContextComponent = new ComponentFactory(contextSupplier, runtimeSource, (byte) 8);
        LazyProvider2 runtimeContextSource = LazyProvider2.of(new ProviderSource(runtimeContextComponent, (byte) 16));
        // There are 7 plain and 2 collection providers. pipelineReference1 and snapshotConstant11
        // are the collection entries, following the same shape as the snapshot set above.
        MultiTypeHolder2 networkSetBuilder = ProviderList.createBuilder(7, 2);
        networkSetBuilder.addProvider(featureWrapper17);
        networkSetBuilder.addProvider(policyTag24);
        networkSetBuilder.addProvider(queueHelper);
        networkSetBuilder.addProvider(workerTag);
        networkSetBuilder.addProvider(deviceTag25);
        networkSetBuilder.addCollectionProvider(pipelineReference1);
        networkSetBuilder.addCollectionProvider(snapshotConstant11);
        networkSetBuilder.addProvider(inspectorReference7);
        networkSetBuilder.addProvider(runtimeContextSource);
        ProviderList networkSet = networkSetBuilder.build();
        // networkList is shared by networkMapping and endpointFeature.
        ListFactory networkList = new ListFactory(networkSet, (byte) 10);
        ProviderMapping networkMapping = new ProviderMapping(networkProviders, networkList, (byte) 23);
        // scopeComponent10 and scopeComponent9 are both built over contextSupplier and
        // scopeSource, and differ only in byte. One feeds scopeMapping and the other feeds
        // endpointMapping.
        ComponentFactory scopeComponent10 = new ComponentFactory(contextSupplier, scopeSource, (byte) 10);
        ProviderSource scopeComponentSource = new ProviderSource(scopeComponent10, (byte) 17);
        ProviderMapping scopeMapping = new ProviderMapping(scopeComponentSource, scopedSignals, (byte) 25);
        ComponentFactory scopeComponent9 = new ComponentFactory(contextSupplier, scopeSource, (byte) 9);
        EndpointSource primaryEndpoint = appModule.primaryEndpoint;
        EndpointSource secondaryEndpoint = appModule.secondaryEndpoint;
        AdapterHolder endpointHolder = new AdapterHolder(contextSupplier, primaryEndpoint, secondaryEndpoint,
                configSourceReference, (byte) 11);
        ProviderMapping endpointMapping = new ProviderMapping(scopeComponent9, endpointHolder, (byte) 24);
        FeatureFactory endpointFeature = new FeatureFactory(networkList, endpointMapping, scopedSignals,
                this.containerProvider, serviceConfig, consentSource, this.consentDelegate, contextSupplier);
        // rootFactory takes thirteen arguments. InstanceHolder.EMPTY fills the seventh slot, and
        // every other argument is a node built above. It must come after every node it captures.
        this.rootFactory = LazyProvider2.of(new RootFactory(this.dataHandlerFactory, this.containerProvider, scopedSignals,
                methodMapping, graphAssembler, featureList, InstanceHolder.EMPTY, networkComposite, loaderBuilder,
                networkMapping, containerAdapter, scopeMapping, endpointFeature));
        // From here down, only fields are built. This local names the same object as
        // this.pipelineComponent, and it is used for tags 27 and 29 and references 0, 2, 3 and 4.
        LazyProvider2 pipelineComponent = this.pipelineComponent;
        this.pipelineTag29 = new ProviderTag(pipelineComponent, (byte) 29);
        this.singleton18 = new SingletonFactory((byte) 18);
        this.featureWrapper16 = new ProviderWrapper2(featureConfig, (byte) 16);
        this.pipelineTag27 = new ProviderTag(pipelineComponent, (byte) 27);
        this.snapshotConstant5 = new ConstantProvider(configSnapshot, (byte) 5);
        // ContextFactory2 takes dependencyContainer directly, like ContainerProvider at the top of
        // the constructor.
        this.contextFactory = new ContextFactory2(dependencyContainer);
        this.featureTag12 = new ProviderTag(featureConfig, (byte) 12);
        this.policyTag20 = LazyProvider2.of(new ProviderTag(policyMapping, (byte) 20));
        this.pipelineReference3 = new ProviderReference(pipelineComponent, (byte) 3);
        this.snapshotConstant1 = new ConstantProvider(configSnapshot, (byte) 1);
        this.featureTag13 = new ProviderTag(this.featureConfig, (byte) 13);
        this.policyTag21 = LazyProvider2.of(new ProviderTag(this.policyMapping, (byte) 21));
        this.pipelineReference4 = new ProviderReference(pipelineComponent, (byte) 4);
        this.snapshotConstant4 = new ConstantProvider(configSnapshot, (byte) 4);
        this.snapshotConstant10 = new ConstantProvider(configSnapshot, (byte) 10);
        this.singleton21 = new SingletonFactory((byte) 21);
        this.singleton23 = new SingletonFactory((byte) 23);
        this.snapshotConstant13 = new ConstantProvider(configSnapshot, (byte) 13);
        this.featureTag14 = LazyProvider2.of(new ProviderTag(this.featureConfig, (byte) 14));
        this.aggregatorTag15 = LazyProvider2.of(new ProviderTag(this.configAggregator, (byte) 15));
        this.policyTag23 = LazyProvider2.of(new ProviderTag(this.policyMapping, (byte) 23));
        this.deviceTag26 = LazyProvider2.of(new ProviderTag(this.deviceComponent, (byte) 26));
        this.pipelineReference0 = new ProviderReference(pipelineComponent, (byte) 0);
        this.snapshotConstant6 = new ConstantProvider(configSnapshot, (byte) 6);
        this.singleton19 = new SingletonFactory((byte) 19);
        // This reads the loaderMapping field assigned earlier. Moved above that assignment, it
        // would wrap null.
        this.loaderReference12 = LazyProvider2.of(new ProviderReference(this.loaderMapping, (byte) 12));
        this.pipelineReference2 = new ProviderReference(pipelineComponent, (byte) 2);
        this.snapshotConstant12 = new ConstantProvider(configSnapshot, (byte) 12);
        int listMarker = ProviderList.initMarker;
        // The pipeline set is built directly, without a builder. It has an empty plain list and a
        // two-element collection list, the same shape that createBuilder(0, 2) would give.
        List emptyList = Collections.EMPTY_LIST;
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(this.pipelineReference2);
        collectionProviders.add(this.snapshotConstant12);
        ProviderList pipelineSet = new ProviderList(emptyList, collectionProviders);
        // combinedList13 wraps that two-entry set.
        this.combinedList13 = LazyProvider2.of(new ListFactory(pipelineSet, (byte) 13));
        this.snapshotConstant0 = new ConstantProvider(configSnapshot, (byte) 0);
        this.singleton24 = new SingletonFactory((byte) 24);
        this.snapshotConstant3 = new ConstantProvider(configSnapshot, (byte) 3);
        this.snapshotValue = new ValueProvider(configSnapshot);
        this.snapshotConstant7 = new ConstantProvider(configSnapshot, (byte) 7);
        this.inspectorReference6 = new ProviderReference(inspectorTracker, (byte) 6);
        this.singleton22 = new SingletonFactory((byte) 22);
        // snapshotConstant8 stays local. It is reachable only through the one-entry set wrapped as
        // snapshotList7 below.
        ConstantProvider snapshotConstant8 = new ConstantProvider(configSnapshot, (byte) 8);
        MultiTypeHolder2 snapshotListBuilder = ProviderList.createBuilder(0, 1);
        snapshotListBuilder.addCollectionProvider(snapshotConstant8);
        ProviderList snapshotListSet = snapshotListBuilder.build();
        // snapshotList7 is the last assignment. After it, every final field is set.
        this.snapshotList7 = LazyProvider2.of(new ListFactory(snapshotListSet, (byte) 7));
    }
}
