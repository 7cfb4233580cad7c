/*
 * Builds an object graph: the constructor wires providers taken from the app module, the
 * ad-services component, the service hub and the response holder into factories, and stores the
 * ones other code needs in public fields, without calling getValue on any of them. Values are
 * produced only later, when createRegistry or createWrapper read those fields and the injected
 * components. Each listener group is assembled the same way, as a ProviderList handed to a
 * ProviderFactory3 or a merging or triple factory. createWrapper calls createRegistry and wraps
 * the hub registry, which the constructor binds to its delegate before returning.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Lazy;

public final class ScreenGraph extends UiHelpers2 {
    /**
     * The injected components are kept so that createRegistry and createWrapper can read their
     * fields and providers at call time.
     */
    public final AppModule module;
    public final AdServicesComponent2 adServices;
    public final ResponseHolder responseHolder;
    public final ServiceHub serviceHub;
    public final LazyProvider2 bridgeProvider;
    public final LazyProvider2 eventHubProvider;
    public final LazyProvider2 stateHolderProvider;
    public final LazyProvider2 loaderProvider;
    public final LazyProvider2 viewHubProvider;
    public final LazyProvider2 configProvider;
    public final LazyProvider2 cacheProvider;
    public final LazyProvider2 cdbProvider;
    public final LazyProvider2 sessionProvider;
    public final LazyProvider2 eventProvider;
    public final LazyProvider2 reportProvider;
    public final LazyProvider2 consentProvider;
    public final LazyProvider2 scopeProvider;
    public final LazyProvider2 mediaScopeProvider;
    public final LazyProvider2 stateProvider;
    public final LazyProvider2 emptyProvider;
    public final LazyProvider2 resultProvider;
    public final LazyProvider2 settingServiceProvider;
    /**
     * Created empty in the constructor and bound there once the wrapper factory that depends on it
     * exists; createWrapper hands it out through LazyProvider2.lazy.
     */
    public final ScopedDatabaseRegistry hub;
    public final LazyProvider2 queueProvider;
    public final LazyProvider2 componentProvider;

    // Wires the scoped providers and listener sets of this screen's dependency graph.
    public ScreenGraph(AppModule module, AdServicesComponent2 adServices, ServiceHub serviceHub, ResponseHolder responseHolder) {
        this.module = module;
        this.adServices = adServices;
        this.responseHolder = responseHolder;
        this.serviceHub = serviceHub;
        // Four ValueProvider3 views of the same service hub are made here, differing only in the
        // byte argument (0 here, 3 for hubValue, 2 for hubTracker, 1 for hubVersion); this one
        // feeds the most factories, from requests and storage through the content, queue and scope
        // providers.
        ValueProvider3 hubSource = new ValueProvider3(serviceHub, (byte) 0);
        LazyProvider2 contextSource = adServices.contextProvider;
        ConstantProvider screenKey = module.screenKeyProvider;
        // requestProvider is shared by two derived providers: the request-set listener in the
        // event list (byte 3) and mediaScopeProvider (byte 4).
        LazyProvider2 requestProvider = LazyProvider2.of(new PairedFactory(contextSource, hubSource, (byte) 1));
        LazyProvider2 requestSetProvider = LazyProvider2.of(new DerivedFactory(requestProvider, (byte) 3));
        LazyProvider2 sourceProvider = module.sourceProvider;
        // adaptedSource is both a direct input of the bridge and an input of storageDependency,
        // which the bridge also takes.
        LazyProvider2 adaptedSource = LazyProvider2.of(new WrappedFactory(sourceProvider, (byte) 9));
        LazyProvider2 hubInstance = LazyProvider2.of(new BaseInstanceFactory(hubSource, (byte) 0));
        InstanceSupplier instanceSupplier = module.instanceSupplier;
        ConstantProvider defaultSource = ViewUtils.EMPTY_PROVIDER;
        // Storage is built from the module instance supplier and hubInstance, with
        // ViewUtils.EMPTY_PROVIDER as third source; the same empty provider is the last source of
        // mediaProvider.
        LazyProvider2 storageProvider = LazyProvider2.of(new ProviderFactory2(instanceSupplier, hubInstance, defaultSource, (byte) 0));
        ContextSupplier contextSupplier = module.contextSupplier;
        LazyProvider2 storageComponent = LazyProvider2.of(new ComponentFactory2(contextSupplier, storageProvider, (byte) 0));
        LazyProvider2 storageDependency = LazyProvider2.of(new DependencyFactory(storageProvider, adaptedSource, (byte) 1));
        LazyProvider2 bridgeExecutor = module.executorProvider;
        LazyProvider2 settingsProvider = module.settingsProvider;
        // The bridge combines five sources and is reused for bridgeListener, the session and queue
        // set providers and the component graph, so changing its inputs reaches all four.
        this.bridgeProvider = LazyProvider2.of(new CompositeFactory(adaptedSource, storageComponent, bridgeExecutor, storageDependency, settingsProvider, (byte) 0));
        LazyProvider2 bridgeListener = LazyProvider2.of(new DependencyFactory(this.bridgeProvider, hubInstance, (byte) 3));
        // Four SwitchedFieldSupplier views of the response holder are used, by byte: 3 here, 0 for
        // responseBase, 1 for responseContent, 2 for responseView; this one feeds the response
        // listener chain, loader, cache, cdb, wrapper factory and executor queue entry.
        SwitchedFieldSupplier responseSource = new SwitchedFieldSupplier(responseHolder, (byte) 3);
        ChainedFactory responseChain = new ChainedFactory(responseSource, (byte) 13);
        LazyProvider2 bridge = this.bridgeProvider;
        // Two ChainedFactory layers (13, then 14) sit between the response field and the event
        // listener; only the outer one is registered.
        ChainedFactory responseListener = new ChainedFactory(responseChain, (byte) 14);
        int emptySize = ProviderList.EMPTY_SIZE;
        // Each ProviderList is given two lists in the same order, individual providers first and
        // the set providers second; capacities match what is added, here two singles (request set,
        // response listener) and three sets (two from adServices plus bridgeListener).
        List eventListeners = new ArrayList<>(2);
        List eventListenerSets = new ArrayList<>(3);
        eventListenerSets.add(adServices.eventListenerSet);
        eventListenerSets.add(adServices.extraEventListenerSet);
        eventListeners.add(requestSetProvider);
        eventListenerSets.add(bridgeListener);
        eventListeners.add(responseListener);
        ProviderList eventList = new ProviderList(eventListeners, eventListenerSets);
        // eventHubProvider is read by createWrapper as a ListenerHub and is also passed, as
        // eventHub, into the content factory.
        this.eventHubProvider = LazyProvider2.of(new ProviderFactory3(eventList, (byte) 3));
        // This one state holder provider backs eight ComponentFactory2 instances below, each
        // pairing it with the module executor and a distinct byte (4, 3, 6, 9, 10, 7, 8, 5), which
        // feed the view, config, session, query, consent, scope, state and setting lists.
        this.stateHolderProvider = LazyProvider2.of(PolymorphicUnion.PROVIDER);
        LazyProvider2 stateExecutor = module.executorProvider;
        LazyProvider2 stateComponent = LazyProvider2.of(new ComponentFactory2(this.stateHolderProvider, stateExecutor, (byte) 4));
        LazyProvider2 eventHub = this.eventHubProvider;
        ValueProvider3 hubValue = new ValueProvider3(serviceHub, (byte) 3);
        ValueProvider3 hubTracker = new ValueProvider3(serviceHub, (byte) 2);
        ContextSupplier loaderContext = module.contextSupplier;
        LazyProvider2 stateHolder = this.stateHolderProvider;
        LazyProvider2 contextBound = LazyProvider2.of(new ContextBoundFactory(loaderContext, (byte) 14));
        LazyProvider2 shared = LazyProvider2.of(SharedFactory.PROVIDER);
        ModuleSupplier moduleSupplier = module.moduleSupplier;
        LazyProvider2 labelProvider = module.labelProvider;
        LazyProvider2 dispatcher = module.dispatcherProvider;
        // schedulerProvider is built from six sources and used twice: inside loaderScheduler and
        // directly by the component graph, which also takes shared.
        LazyProvider2 schedulerProvider = LazyProvider2.of(new SixSourceFactory(loaderContext, moduleSupplier, contextBound, shared, labelProvider, dispatcher));
        LazyProvider2 primary = module.primaryProvider;
        LazyProvider2 secondary = module.secondaryProvider;
        LazyProvider2 request = adServices.requestProvider;
        LazyProvider2 loaderScheduler = LazyProvider2.of(new SixSourceFactory(primary, secondary, hubSource, hubTracker, schedulerProvider, request));
        SwitchedFieldSupplier responseBase = new SwitchedFieldSupplier(responseHolder, (byte) 0);
        LazyProvider2 loaderExecutor = module.executorProvider;
        LazyProvider2 loaderSettings = adServices.loaderSettingsProvider;
        LazyProvider2 background = module.backgroundProvider;
        LazyProvider2 loaderOptions = adServices.loaderOptionsProvider;
        LazyProvider2 loaderRequest = adServices.requestProvider;
        RequestSupplier requestSupplier = adServices.requestSupplier;
        // The loader takes thirteen sources, including responseBase and responseSource. Six
        // ProjectionFactory views of it, bytes 22, 21, 24, 26, 23 and 25, place it in the view,
        // config, session, notifier, setting and entry lists, and createRegistry also reads it
        // directly as a LoadListener.
        this.loaderProvider = LazyProvider2.of(new LoaderFactory(loaderContext, loaderExecutor, dispatcher, hubValue, hubSource, loaderSettings, loaderScheduler, responseBase, responseSource, background, loaderOptions, loaderRequest, requestSupplier));
        ProjectionFactory loaderView = new ProjectionFactory(this.loaderProvider, (byte) 22);
        ConfigSupplier configSupplier = module.configSupplier;
        // configured pairs hubSource with the module config supplier; only its byte 7 derivation
        // is used, in the view list.
        LazyProvider2 configured = LazyProvider2.of(new PairedFactory(hubSource, configSupplier, (byte) 0));
        DerivedFactory configuredView = new DerivedFactory(configured, (byte) 7);
        // View list: four singles (adServices.viewListener, stateComponent, loaderView,
        // configuredView) and two sets from adServices.
        List viewListeners = new ArrayList<>(4);
        List viewListenerSets = new ArrayList<>(2);
        viewListeners.add(adServices.viewListener);
        viewListenerSets.add(adServices.viewListenerSet);
        viewListenerSets.add(adServices.extraViewListenerSet);
        viewListeners.add(stateComponent);
        viewListeners.add(loaderView);
        viewListeners.add(configuredView);
        ProviderList viewList = new ProviderList(viewListeners, viewListenerSets);
        this.viewHubProvider = LazyProvider2.of(new ProviderFactory3(viewList, (byte) 4));
        ContextSupplier mediaContext = module.contextSupplier;
        LazyProvider2 registry = module.registryProvider;
        LazyProvider2 store = module.storeProvider;
        LazyProvider2 mediaPrimary = module.primaryProvider;
        // mediaProvider draws on seven sources and is consumed through four views: derivations 1,
        // 2 and 0 for the config, session and result lists, and projection 27 for the media
        // settings list.
        LazyProvider2 mediaProvider = LazyProvider2.of(new SevenSourceFactory(mediaContext, registry, store, hubValue, hubSource, mediaPrimary, defaultSource));
        LazyProvider2 mediaConfig = LazyProvider2.of(new DerivedFactory(mediaProvider, (byte) 1));
        LazyProvider2 stateConfig = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 3));
        LazyProvider2 version = module.versionProvider;
        AdapterSupplier adapterSupplier = adServices.adapterSupplier;
        // keyed pairs the module version with the ad-services adapter supplier; its byte 29
        // projection joins the config list as a set provider, not as a single.
        LazyProvider2 keyed = LazyProvider2.of(new KeyedFactory(version, adapterSupplier, (byte) 1));
        LazyProvider2 keyedSet = LazyProvider2.of(new ProjectionFactory(keyed, (byte) 29));
        ProjectionFactory loaderConfig = new ProjectionFactory(this.loaderProvider, (byte) 21);
        // Config list: five singles (two from adServices, then media, state and loader) and three
        // sets (two from adServices plus keyedSet).
        List configListeners = new ArrayList<>(5);
        List configListenerSets = new ArrayList<>(3);
        configListeners.add(adServices.configListener);
        configListeners.add(adServices.extraConfigListener);
        configListenerSets.add(adServices.configListenerSet);
        configListenerSets.add(adServices.extraConfigListenerSet);
        configListeners.add(mediaConfig);
        configListeners.add(stateConfig);
        configListenerSets.add(keyedSet);
        configListeners.add(loaderConfig);
        ProviderList configList = new ProviderList(configListeners, configListenerSets);
        // configProvider is stored and also passed, through the local config, as the first source
        // of the component graph.
        this.configProvider = LazyProvider2.of(new ProviderFactory3(configList, (byte) 0));
        InstanceSupplier cacheInstance = module.instanceSupplier;
        LazyProvider2 config = this.configProvider;
        // The cache uses the contextSupplier taken from the module earlier, the instance supplier,
        // hubSource and responseSource; it must exist before cdbProvider, which takes it as its
        // last source.
        this.cacheProvider = LazyProvider2.of(new CacheFactory(contextSupplier, cacheInstance, hubSource, responseSource, (byte) 13));
        ContextSupplier cdbContext = module.contextSupplier;
        // cdbProvider is projected into the session list (byte 9) and the entry list (byte 10),
        // and createRegistry reads it as a CacheObserver.
        this.cdbProvider = LazyProvider2.of(new CompositeFactory(cdbContext, responseSource, hubSource, cacheInstance, this.cacheProvider));
        ProjectionFactory cdbSession = new ProjectionFactory(this.cdbProvider, (byte) 9);
        LazyProvider2 mediaSession = LazyProvider2.of(new DerivedFactory(mediaProvider, (byte) 2));
        LazyProvider2 stateSession = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 6));
        LazyProvider2 stateQuery = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 9));
        List queryListeners = new ArrayList<>(1);
        LazyProvider2 cdb = this.cdbProvider;
        List queryListenerSets = new ArrayList<>(1);
        queryListenerSets.add(adServices.queryListenerSet);
        queryListeners.add(stateQuery);
        ProviderList queryList = new ProviderList(queryListeners, queryListenerSets);
        // queryProvider merges the query list with hubSource; its projections 14 and 15 go to the
        // session and scope lists.
        LazyProvider2 queryProvider = LazyProvider2.of(new MergingFactory(queryList, hubSource, (byte) 8));
        ProjectionFactory querySession = new ProjectionFactory(queryProvider, (byte) 14);
        ProjectionFactory loaderSession = new ProjectionFactory(this.loaderProvider, (byte) 24);
        LazyProvider2 viewHub = this.viewHubProvider;
        LazyProvider2 bridgeSession = LazyProvider2.of(new DependencyFactory(bridge, hubInstance, (byte) 2));
        // Session list: seven singles (two from adServices, then the cdb, media, state, query and
        // loader views) and three sets, the third being bridgeSession built from the bridge with
        // byte 2.
        List sessionListeners = new ArrayList<>(7);
        List sessionListenerSets = new ArrayList<>(3);
        sessionListeners.add(adServices.sessionListener);
        sessionListeners.add(adServices.extraSessionListener);
        sessionListenerSets.add(adServices.sessionListenerSet);
        sessionListenerSets.add(adServices.extraSessionListenerSet);
        sessionListeners.add(cdbSession);
        sessionListeners.add(mediaSession);
        sessionListeners.add(stateSession);
        sessionListeners.add(querySession);
        sessionListeners.add(loaderSession);
        sessionListenerSets.add(bridgeSession);
        ProviderList sessionList = new ProviderList(sessionListeners, sessionListenerSets);
        this.sessionProvider = LazyProvider2.of(new ProviderFactory3(sessionList, (byte) 2));
        ProjectionFactory loaderEvent = new ProjectionFactory(this.loaderProvider, (byte) 26);
        List notifiers = new ArrayList<>(1);
        List notifierSets = new ArrayList<>(1);
        notifierSets.add(adServices.notifierSet);
        notifiers.add(loaderEvent);
        ProviderList notifierList = new ProviderList(notifiers, notifierSets);
        // eventProvider holds only the loader's byte 26 projection plus the ad-services notifier
        // set; createWrapper reads it as a HubHandle and the content factory receives it as its
        // last source.
        this.eventProvider = LazyProvider2.of(new ProviderFactory3(notifierList, (byte) 18));
        LazyProvider2 reportSource = module.secondaryProvider;
        LazyProvider2 reportPair = LazyProvider2.of(new PairedFactory(hubSource, reportSource, (byte) 2));
        ProjectionFactory reportListener = new ProjectionFactory(reportPair, (byte) 20);
        List reportListeners = new ArrayList<>(1);
        List reportListenerSets = new ArrayList<>(1);
        reportListenerSets.add(adServices.reportListenerSet);
        reportListeners.add(reportListener);
        ProviderList reportList = new ProviderList(reportListeners, reportListenerSets);
        // reportProvider flows into the wrapper factory as reports and is read by createWrapper as
        // a ReportSink.
        this.reportProvider = LazyProvider2.of(new ProviderFactory3(reportList, (byte) 20));
        LazyProvider2 stateConsent = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 10));
        List consentListeners = new ArrayList<>(1);
        List consentListenerSets = new ArrayList<>(1);
        consentListenerSets.add(adServices.consentListenerSet);
        consentListeners.add(stateConsent);
        ProviderList consentList = new ProviderList(consentListeners, consentListenerSets);
        // Within the constructor consentProvider feeds only the component graph, through the local
        // consent.
        this.consentProvider = LazyProvider2.of(new ProviderFactory3(consentList, (byte) 19));
        LazyProvider2 stateScope = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 7));
        ProjectionFactory queryScope = new ProjectionFactory(queryProvider, (byte) 15);
        List scopeListeners = new ArrayList<>(2);
        List scopeListenerSets = new ArrayList<>(1);
        scopeListenerSets.add(adServices.scopeListenerSet);
        scopeListeners.add(stateScope);
        scopeListeners.add(queryScope);
        ProviderList scopeList = new ProviderList(scopeListeners, scopeListenerSets);
        LazyProvider2 scopeHub = LazyProvider2.of(new ProviderFactory3(scopeList, (byte) 8));
        // scopeProvider depends on sessionProvider, so the session list must be built first; its
        // projections 8 and 11 join the entry and queue lists as sets, and createRegistry reads it
        // as a StateObserver.
        this.scopeProvider = LazyProvider2.of(new TripleFactory(hubSource, this.sessionProvider, scopeHub, (byte) 3));
        this.mediaScopeProvider = LazyProvider2.of(new DerivedFactory(requestProvider, (byte) 4));
        // viewState projects the view hub with byte 13 and is projected again with byte 28 before
        // joining the state list.
        LazyProvider2 viewState = LazyProvider2.of(new ProjectionFactory(viewHub, (byte) 13));
        ProjectionFactory viewStateListener = new ProjectionFactory(viewState, (byte) 28);
        LazyProvider2 stateStore = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 8));
        LazyProvider2 events = this.eventProvider;
        List stateListeners = new ArrayList<>(2);
        LazyProvider2 consent = this.consentProvider;
        List stateListenerSets = new ArrayList<>(1);
        stateListenerSets.add(adServices.stateListenerSet);
        stateListeners.add(viewStateListener);
        stateListeners.add(stateStore);
        ProviderList stateList = new ProviderList(stateListeners, stateListenerSets);
        this.stateProvider = LazyProvider2.of(new ProviderFactory3(stateList, (byte) 9));
        // Collections.EMPTY_LIST is immutable, so adding to it would throw
        // UnsupportedOperationException; the idle provider gets its contents only from the
        // ad-services set, while the result and media-setting lists use the empty list for their
        // sets instead.
        List idleListeners = Collections.EMPTY_LIST;
        List idleListenerSets = new ArrayList<>(1);
        idleListenerSets.add(adServices.idleListenerSet);
        ProviderList idleList = new ProviderList(idleListeners, idleListenerSets);
        this.emptyProvider = LazyProvider2.of(new ProviderFactory3(idleList, (byte) 23));
        LazyProvider2 mediaResult = LazyProvider2.of(new DerivedFactory(mediaProvider, (byte) 0));
        List resultListeners = new ArrayList<>(1);
        List resultListenerSets = Collections.EMPTY_LIST;
        resultListeners.add(mediaResult);
        ProviderList resultList = new ProviderList(resultListeners, resultListenerSets);
        this.resultProvider = LazyProvider2.of(new ProviderFactory3(resultList, (byte) 12));
        LazyProvider2 stateSetting = LazyProvider2.of(new ComponentFactory2(stateHolder, stateExecutor, (byte) 5));
        ProjectionFactory loaderSetting = new ProjectionFactory(this.loaderProvider, (byte) 23);
        LazyProvider2 state = this.stateProvider;
        List settingListeners = new ArrayList<>(2);
        List settingListenerSets = new ArrayList<>(1);
        settingListenerSets.add(adServices.settingListenerSet);
        settingListeners.add(stateSetting);
        settingListeners.add(loaderSetting);
        ProviderList settingList = new ProviderList(settingListeners, settingListenerSets);
        // settingHub goes to TripleFactory as a plain factory, together with the media settings
        // list and the module dispatcher.
        ProviderFactory3 settingHub = new ProviderFactory3(settingList, (byte) 1);
        LazyProvider2 mediaSetting = LazyProvider2.of(new ProjectionFactory(mediaProvider, (byte) 27));
        List mediaSettings = new ArrayList<>(1);
        List mediaSettingSets = Collections.EMPTY_LIST;
        mediaSettings.add(mediaSetting);
        ProviderList mediaSettingList = new ProviderList(mediaSettings, mediaSettingSets);
        LazyProvider2 settingDispatcher = module.dispatcherProvider;
        this.settingServiceProvider = LazyProvider2.of(new TripleFactory(settingHub, mediaSettingList, settingDispatcher, (byte) 5));
        ProjectionFactory scopeEntries = new ProjectionFactory(this.scopeProvider, (byte) 8);
        ProjectionFactory cdbEntry = new ProjectionFactory(cdb, (byte) 10);
        LazyProvider2 entryContext = adServices.contextProvider;
        AdapterSupplier entryAdapter = adServices.adapterSupplier;
        LazyProvider2 reports = this.reportProvider;
        QuadFactory adapterEntry = new QuadFactory(entryContext, instanceSupplier, hubSource, entryAdapter, (byte) 0);
        ProjectionFactory loaderEntry = new ProjectionFactory(this.loaderProvider, (byte) 25);
        // Entry list: eight singles, in order primary, secondary, tertiary and closing ad-services
        // entries, then cdb, adapter, media scope and loader, and five sets, the last being the
        // scope projection.
        List entries = new ArrayList<>(8);
        List entrySets = new ArrayList<>(5);
        entries.add(adServices.primaryEntry);
        entrySets.add(adServices.primaryEntrySet);
        entries.add(adServices.secondaryEntry);
        entries.add(adServices.tertiaryEntry);
        entrySets.add(adServices.secondaryEntrySet);
        entrySets.add(adServices.tertiaryEntrySet);
        entrySets.add(adServices.closingEntrySet);
        entries.add(adServices.closingEntry);
        entrySets.add(scopeEntries);
        entries.add(cdbEntry);
        entries.add(adapterEntry);
        entries.add(this.mediaScopeProvider);
        entries.add(loaderEntry);
        ProviderList entryList = new ProviderList(entries, entrySets);
        // responseEntries merges the response holder with the entry list and is one of the nine
        // sources of the content factory.
        MergingFactory responseEntries = new MergingFactory(responseHolder, entryList, (byte) 3);
        ValueProvider3 hubVersion = new ValueProvider3(serviceHub, (byte) 1);
        LazyProvider2 versionInfo = adServices.versionProvider;
        LazyProvider2 name = adServices.nameProvider;
        // requestInfo combines hubSource, hubVersion (byte 1), the ad-services version and name
        // providers, and hubTracker.
        CompositeFactory requestInfo = new CompositeFactory(hubSource, hubVersion, versionInfo, hubTracker, name, (byte) 2);
        List components = new ArrayList<>(1);
        List componentSets = new ArrayList<>(1);
        componentSets.add(adServices.componentEntrySet);
        components.add(adServices.componentEntry);
        ProviderList componentList = new ProviderList(components, componentSets);
        ProviderFactory3 componentHub = new ProviderFactory3(componentList, (byte) 6);
        ComponentSupplier componentSupplier = adServices.componentSupplier;
        // contentFactory is not wrapped in LazyProvider2; it goes straight into the wrapper
        // factory as that factory's first source.
        NineSourceFactory contentFactory = new NineSourceFactory(hubValue, hubSource, eventHub, responseEntries, componentSupplier, requestInfo, stateHolder, componentHub, events);
        SwitchedFieldSupplier responseContent = new SwitchedFieldSupplier(responseHolder, (byte) 1);
        SwitchedFieldSupplier responseView = new SwitchedFieldSupplier(responseHolder, (byte) 2);
        // The registry has to exist before its delegate because of a cycle: wrapperFactory takes
        // this.hub, wrapperChain wraps wrapperFactory, and the delegate bound below takes
        // wrapperChain.
        this.hub = new ScopedDatabaseRegistry();
        LazyProvider2 wrapperContext = adServices.contextProvider;
        OptionSupplier optionSupplier = adServices.optionSupplier;
        LazyProvider2 wrapperExecutor = module.executorProvider;
        // The wrapper factory takes ten sources, including three response-holder views, the
        // reports provider and the still unbound hub.
        TenSourceFactory wrapperFactory = new TenSourceFactory(contentFactory, wrapperContext, responseContent, responseBase, responseSource, responseView, optionSupplier, reports, this.hub, wrapperExecutor);
        ChainedFactory wrapperChain = new ChainedFactory(wrapperFactory, (byte) 3);
        QueueSupplier queueSupplier = adServices.queueSupplier;
        AdapterSupplier wrapperAdapter = adServices.adapterSupplier;
        LazyProvider2 wrapperStore = module.storeProvider;
        // The registry was handed out above before its delegate existed; bind it now.
        ScopedDatabaseRegistry.bind(this.hub, new CompositeFactory(wrapperContext, queueSupplier, wrapperAdapter, wrapperChain, wrapperStore, (byte) 12));
        ProjectionFactory scopeQueue = new ProjectionFactory(this.scopeProvider, (byte) 11);
        AdapterSupplier queueAdapter = adServices.adapterSupplier;
        KeyedFactory contextKeyed = new KeyedFactory(contextSupplier, queueAdapter, (byte) 0);
        LazyProvider2 keyedChain = LazyProvider2.of(new ChainedFactory(contextKeyed, (byte) 5));
        ProjectionFactory keyedQueue = new ProjectionFactory(keyedChain, (byte) 12);
        // responseExecutor merges responseSource with the module executor; chained with byte 4 it
        // joins the queue list as a set provider.
        MergingFactory responseExecutor = new MergingFactory(responseSource, stateExecutor, (byte) 7);
        ChainedFactory executorQueue = new ChainedFactory(responseExecutor, (byte) 4);
        LazyProvider2 bridgeQueue = LazyProvider2.of(new DependencyFactory(bridge, hubInstance, (byte) 4));
        // Queue list: one single (keyedQueue) and four sets (ad-services queue entries, scope,
        // executor and bridge queue, the last built from the bridge with byte 4).
        List queueListeners = new ArrayList<>(1);
        List queueListenerSets = new ArrayList<>(4);
        queueListenerSets.add(adServices.queueEntrySet);
        queueListenerSets.add(scopeQueue);
        queueListeners.add(keyedQueue);
        queueListenerSets.add(executorQueue);
        queueListenerSets.add(bridgeQueue);
        ProviderList queueList = new ProviderList(queueListeners, queueListenerSets);
        // queueProvider and instanceQueue both pair the ad-services context provider with
        // hubSource, differing in the middle source (queue list or instance supplier) and byte;
        // contextQueue then wraps instanceQueue.
        this.queueProvider = LazyProvider2.of(new TripleFactory(entryContext, queueList, hubSource, (byte) 6));
        LazyProvider2 instanceQueue = LazyProvider2.of(new TripleFactory(entryContext, instanceSupplier, hubSource, (byte) 4));
        LazyProvider2 contextQueue = LazyProvider2.of(new ComponentFactory2(entryContext, instanceQueue, (byte) 2));
        HandlerSupplier handlerSupplier = adServices.handlerSupplier;
        WrappedFactory handlerEntry = new WrappedFactory(handlerSupplier, (byte) 10);
        List handlers = new ArrayList<>(1);
        List handlerSets = new ArrayList<>(1);
        handlerSets.add(adServices.handlerEntrySet);
        handlers.add(handlerEntry);
        ProviderList handlerList = new ProviderList(handlers, handlerSets);
        // handlerHub pairs the wrapped handler supplier (byte 10) with the ad-services handler
        // set.
        LazyProvider2 handlerHub = LazyProvider2.of(new ProviderFactory3(handlerList, (byte) 11));
        LazyProvider2 graphInput = adServices.graphInputProvider;
        LazyProvider2 graphOption = adServices.graphOptionProvider;
        LazyProvider2 graphExecutor = module.executorProvider;
        LazyProvider2 graphBackground = module.backgroundProvider;
        LazyProvider2 graphPrimary = module.primaryProvider;
        LazyProvider2 graphSecondary = module.secondaryProvider;
        LazyProvider2 graphStore = module.storeProvider;
        // The component graph takes eighteen sources: the config, view, state, queue and consent
        // hubs, the bridge, both context and instance queues, the handler hub, the scheduler and
        // shared providers, five module providers and two ad-services inputs.
        this.componentProvider = LazyProvider2.of(new ComponentGraphFactory(config, viewHub, graphInput, state, graphOption, graphExecutor, this.queueProvider, bridge,
                contextQueue, instanceQueue, graphBackground, handlerHub, graphPrimary, graphSecondary, graphStore, consent,
                schedulerProvider, shared));
    }

    /**
     * Builds a new entry set on each call: ad-services entries and sets, listeners bound to the
     * primary scheduler, the listener-config entries, then the scope, cache, tracker, media-scope
     * and loader entries, and passes the result to responseHolder.wrapSet.
     */
    public final ListenerRegistry createRegistry() {
        SetBuilder builder = EntrySet.builder(13);
        AdServicesComponent2 adServices = this.adServices;
        // Each getValue result is cast to the type expected, so a provider yielding anything else
        // fails here with ClassCastException.
        builder.add((ValueProvider) adServices.primaryEntry.getValue());
        builder.addAll((Iterable) adServices.primaryEntrySet.getValue());
        builder.add((ValueProvider) adServices.secondaryEntry.getValue());
        builder.add((ValueProvider) adServices.tertiaryEntry.getValue());
        ListenerSource listenerSource = (ListenerSource) adServices.listenerSourceProvider.getValue();
        Scheduler primary = SchedulerHub.PRIMARY;
        DifferentIntersectionParams.requireNonNullReturn(primary);
        // The ad-services listener source is bound to the primary scheduler and every resulting
        // entry is added.
        Set boundListeners = StateNineteenLayoutHelper.bindAll(listenerSource, primary);
        DifferentIntersectionParams.requireNonNullReturn(boundListeners);
        builder.addAll(boundListeners);
        builder.addAll(adServices.listenerConfig.entries);
        Set emptySet = Collections.EMPTY_SET;
        DifferentIntersectionParams.requireNonNullReturn(emptySet);
        builder.addAll(emptySet);
        builder.add((ValueProvider) adServices.closingEntry.getValue());
        StateObserver scopeObserver = (StateObserver) this.scopeProvider.getValue();
        Scheduler tertiary;
        // tertiary is assigned inside this expression and reused for the tracker entry below, so
        // this line must run first.
        Set scopeEntries = Collections.singleton(new ValueProvider(scopeObserver, tertiary = SchedulerHub.TERTIARY));
        DifferentIntersectionParams.requireNonNullReturn(scopeEntries);
        builder.addAll(scopeEntries);
        CacheObserver cacheObserver = (CacheObserver) this.cdbProvider.getValue();
        // The cache observer is the only entry built here on the secondary scheduler; primary
        // holds the bound listeners and the loader, tertiary the scope observer and tracker.
        builder.add(new ValueProvider(cacheObserver, SchedulerHub.SECONDARY));
        Context context = (Context) adServices.contextProvider.getValue();
        ClockSource clock = this.module.clockHolder.clock;
        DifferentIntersectionParams.requireNonNullReturn(clock);
        EventTracker eventTracker = (EventTracker) this.serviceHub.eventTracker;
        DifferentIntersectionParams.requireNonNullReturn(eventTracker);
        FlagStore flags = (FlagStore) adServices.flagHolder.flags;
        DifferentIntersectionParams.requireNonNullReturn(flags);
        // TrackerEntry is new on each call, built from the context, the module clock, the hub's
        // event tracker and the ad-services flags.
        builder.add(new ValueProvider(new TrackerEntry(context, clock, eventTracker, flags, (byte) 0), tertiary));
        builder.add((ValueProvider) this.mediaScopeProvider.getValue());
        LoadListener loadListener = (LoadListener) this.loaderProvider.getValue();
        builder.add(new ValueProvider(loadListener, primary));
        EntrySet entrySet = builder.build();
        // The builder's set is returned through the response holder rather than directly.
        return this.responseHolder.wrapSet(entrySet);
    }

    public final BannerAdWrapper createWrapper() {
        ServiceHub serviceHub = this.serviceHub;
        // sessionConfig and eventTracker come straight from service hub fields; the tracker is
        // shared by ContentClient and RequestInfo.
        SessionConfig sessionConfig = (SessionConfig) serviceHub.sessionConfig;
        DifferentIntersectionParams.requireNonNullReturn(sessionConfig);
        EventTracker eventTracker = (EventTracker) serviceHub.eventTracker;
        DifferentIntersectionParams.requireNonNullReturn(eventTracker);
        ListenerHub eventHub = (ListenerHub) this.eventHubProvider.getValue();
        // createRegistry runs again here, so each wrapper gets its own newly built registry.
        ListenerRegistry registry = createRegistry();
        AdServicesComponent2 adServices = this.adServices;
        OptionsHolder options = adServices.listenerConfig.options;
        DifferentIntersectionParams.requireNonNullReturn(eventTracker);
        String label = (String) serviceHub.label;
        VersionInfo versionInfo = (VersionInfo) adServices.versionProvider.getValue();
        PlatformInfo platformInfo = serviceHub.platformInfo();
        String name = (String) adServices.nameProvider.getValue();
        // RequestInfo is built from the event tracker, the hub label, version info, platform info
        // and name.
        RequestInfo requestInfo = new RequestInfo(eventTracker, label, versionInfo, platformInfo, name);
        StateHolder stateHolder = (StateHolder) this.stateHolderProvider.getValue();
        // A second, small set: the listener config's hub entries plus the impression listener on
        // the primary scheduler, wrapped as a ListenerSet for ContentClient.
        SetBuilder builder = EntrySet.builder(2);
        builder.addAll(adServices.listenerConfig.hubEntries);
        ImpressionListener impressionListener = (ImpressionListener) adServices.impressionProvider.getValue();
        Scheduler primary = SchedulerHub.PRIMARY;
        DifferentIntersectionParams.requireNonNullReturn(primary);
        builder.add(new ValueProvider(impressionListener, primary));
        EntrySet entrySet = builder.build();
        ListenerSet listenerSet = new ListenerSet(entrySet);
        HubHandle events = (HubHandle) this.eventProvider.getValue();
        // ContentClient bundles the nine pieces gathered above.
        ContentClient contentClient = new ContentClient(sessionConfig, eventTracker, eventHub, registry, options, requestInfo, stateHolder, listenerSet, events);
        Context context = (Context) adServices.contextProvider.getValue();
        ResponseHolder responseHolder = this.responseHolder;
        // The response holder supplies the content base, view, view attributes and render state.
        ContentBase contentBase = (ContentBase) responseHolder.contentBase;
        DifferentIntersectionParams.requireNonNullReturn(contentBase);
        View view = (View) responseHolder.view;
        DifferentIntersectionParams.requireNonNullReturn(view);
        ViewAttributes viewAttributes = (ViewAttributes) responseHolder.viewAttributes;
        RenderState renderState = (RenderState) responseHolder.renderState;
        NetworkConfig networkConfig = (NetworkConfig) adServices.networkHolder.networkConfig;
        DifferentIntersectionParams.requireNonNullReturn(networkConfig);
        ReportSink reportSink = (ReportSink) this.reportProvider.getValue();
        // hub was bound to its delegate before the constructor returned, so the lazy wrapper given
        // to BannerAdWrapper refers to a bound registry.
        Lazy lazyHub = LazyProvider2.lazy(this.hub);
        // The executor comes from the same module provider that the constructor passed to the
        // bridge, loader, wrapper and component factories.
        Executor executor = (Executor) this.module.executorProvider.getValue();
        return new BannerAdWrapper(contentClient, context, contentBase, view, viewAttributes, renderState, networkConfig, reportSink, lazyHub, executor);
    }
}
