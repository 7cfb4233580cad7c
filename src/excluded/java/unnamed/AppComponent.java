/*
 * Builds a graph of providers and assembles AdSession objects from it. The constructor reads
 * bindings from appModule, sessionScope, contextHolder and lifecycleHelper, wraps them in factory
 * objects, groups listener providers into sets, and stores the results in public final provider
 * fields. Some of those fields are fed back into later factories in the same constructor.
 * buildSession then calls get() on several of these fields and on sessionScope and appModule
 * providers, casts each value to the type it needs, and hands them to ContentClient,
 * ListenerBundle and AdSession. All state is set in the constructor, and buildSession only reads
 * it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Subclass of UiHelpers2 whose fields are all final and assigned only in the constructor.
 */
public final class AppComponent extends UiHelpers2 {
  /**
   * The four constructor arguments are kept because buildSession reads them again: contextHolder
   * for session and request data, sessionScope for config and listener providers, lifecycleHelper
   * for the web view, overlay host and key-set wrapping, and appModule for the impression
   * recorder.
   */
  public final AppModule appModule;
  public final AdServiceContainer sessionScope;
  public final ServiceHub contextHolder;
  public final FilteredSetProvider lifecycleHelper;
  /**
   * Each provider field is assigned once in the constructor. buildSession reads sessionProviders,
   * clockProvider, tracerProvider, formatterProvider, cacheProvider, sourceProvider,
   * workerProvider, sinkProvider and settingsProvider. Within this class the others serve only as
   * inputs to later factories, or are not read at all.
   */
  public final LazyProvider2 sessionProviders;
  public final LazyProvider2 clockProvider;
  public final LazyProvider2 measurementProvider;
  public final LazyProvider2 analyticsProvider;
  public final LazyProvider2 cacheProvider;
  public final LazyProvider2 sourceProvider;
  public final LazyProvider2 networkProvider;
  public final LazyProvider2 loggerProvider;
  public final LazyProvider2 tracerProvider;
  public final LazyProvider2 storeProvider;
  public final LazyProvider2 formatterProvider;
  public final LazyProvider2 settingsProvider;
  public final LazyProvider2 pollerProvider;
  public final LazyProvider2 repositoryProvider;
  public final LazyProvider2 resultProvider;
  public final LazyProvider2 workerProvider;
  public final LazyProvider2 sinkProvider;
  public final LazyProvider2 dispatcherProvider;
  public final LazyProvider2 clientProvider;
  public final LazyProvider2 engineProvider;
  public final LazyProvider2 handlerProvider;

  public AppComponent(AppModule appModule, AdServiceContainer sessionScope,
      ServiceHub contextHolder, FilteredSetProvider lifecycleHelper) {
    this.appModule = appModule;
    this.sessionScope = sessionScope;
    this.contextHolder = contextHolder;
    this.lifecycleHelper = lifecycleHelper;
    // First of four HubBindingFactory instances over contextHolder, with trailing bytes 0, 3, 2
    // and 1 here and below. This one goes to most factories that need hub data. The other three go
    // only to the loader and ad request, to the request composite, and to the cache.
    HubBindingFactory hubBinding = new HubBindingFactory(contextHolder, (byte) 0);
    LazyProvider2 contextProvider = sessionScope.contextProvider;
    BindingModule bindingModule = appModule.bindingModule;
    // contextListener is shared: it is wrapped once here for the session set and again, with a
    // different trailing byte, for the formatter set further down.
    LazyProvider2 contextListener = LazyProvider2.of(
        new ListenerBindingFactory(contextProvider, hubBinding, (byte) 1));
    LazyProvider2 contextSessionListener = LazyProvider2.of(
        new WrappedBindingFactory(contextListener, (byte) 3));
    LazyProvider2 deviceProvider = appModule.deviceProvider;
    LazyProvider2 deviceBinding = LazyProvider2.of(new ModuleBindingFactory(deviceProvider, (byte) 9));
    // hubDerived is paired with assembled in four CombinedBindingFactory calls, one each for the
    // session, analytics, poller and render sets, so both must exist before any of those sets is
    // built.
    LazyProvider2 hubDerived = LazyProvider2.of(new HubDerivedFactory(hubBinding, (byte) 0));
    ContextBinding contextBinding = appModule.contextBinding;
    ConfigBinding adConfigBinding = sessionScope.adConfigBinding;
    // configured feeds both applicationConfigured and deviceConfigured, which in turn feed
    // assembled, so these lines must keep this order.
    LazyProvider2 configured = LazyProvider2.of(
        new ConfigBindingFactory(contextBinding, hubDerived, adConfigBinding, (byte) 0));
    ApplicationBinding applicationBinding = appModule.applicationBinding;
    LazyProvider2 applicationConfigured = LazyProvider2.of(
        new PairedBindingFactory(applicationBinding, configured, (byte) 0));
    LazyProvider2 deviceConfigured = LazyProvider2.of(
        new CombinedBindingFactory(configured, deviceBinding, (byte) 1));
    LazyProvider2 executorProvider = appModule.executorProvider;
    LazyProvider2 preferencesProvider = appModule.preferencesProvider;
    // assembled is one of the most shared nodes. Besides its four combined set entries, it goes
    // straight into the engine factory. This call passes six arguments, unlike the five-argument
    // AssemblerFactory call used for sourceProvider.
    LazyProvider2 assembled = LazyProvider2.of(
        new AssemblerFactory(deviceBinding, applicationConfigured, executorProvider, deviceConfigured,
            preferencesProvider, (byte) 0));
    LazyProvider2 assembledSessionListeners = LazyProvider2.of(
        new CombinedBindingFactory(assembled, hubDerived, (byte) 3));
    // filteredSignals is one of three FilteredBindingFactory instances over lifecycleHelper, with
    // trailing bytes 2, 1 and 0. This one reaches the session set through two
    // ChainedBindingFactory layers and also feeds the loader, measurementProvider and measurement.
    FilteredBindingFactory filteredSignals = new FilteredBindingFactory(lifecycleHelper, (byte) 2);
    ChainedBindingFactory chainedSignals = new ChainedBindingFactory(filteredSignals, (byte) 13);
    ChainedBindingFactory sessionSignalListener = new ChainedBindingFactory(chainedSignals, (byte) 14);
    int setCount = ProviderSetFactory.COUNT;
    // Each set takes its individual providers first and its collection providers second.
    List sessionIndividuals = new ArrayList<>(2);
    // ProviderSetFactory receives each list as built, and the alternating adds between the two
    // lists do not affect either one. Here sessionCollections ends up as sessionCoreListeners,
    // sessionExtraListeners, assembledSessionListeners, and sessionIndividuals as
    // contextSessionListener, sessionSignalListener. Each ArrayList capacity equals its number of
    // adds: 2 and 3 here, 7 and 3 for analytics, 8 and 4 for formatter. A capacity is only a
    // starting size, so adding an entry without raising it still works.
    List sessionCollections = new ArrayList<>(3);
    sessionCollections.add(sessionScope.sessionCoreListeners);
    sessionCollections.add(sessionScope.sessionExtraListeners);
    sessionIndividuals.add(contextSessionListener);
    sessionCollections.add(assembledSessionListeners);
    sessionIndividuals.add(sessionSignalListener);
    ProviderSetFactory sessionSet = new ProviderSetFactory(sessionIndividuals, sessionCollections);
    // sessionProviders is read twice. buildSession casts its value to ImpressionEmitter, and the
    // dispatch set below wraps it twice before grouping it with the worker listener.
    this.sessionProviders = LazyProvider2.of(new ListenerSetFactory(sessionSet, (byte) 3));
    // clockProvider comes from the SESSION_CLOCK factory constant. It is paired with
    // appModule.executorProvider in seven PairedBindingFactory calls with trailing bytes 4, 6, 9,
    // 3, 10, 8 and 5, one each for the network, analytics, tracking, logger, store, poller and
    // sink sets. buildSession casts its value to SessionClock.
    this.clockProvider = LazyProvider2.of(StatelessFactories.SESSION_CLOCK);
    // sharedExecutor, loaderExecutor and controllerExecutor all read the same
    // appModule.executorProvider field as executorProvider above. The separate names only mark
    // where each copy is used.
    LazyProvider2 sharedExecutor = appModule.executorProvider;
    LazyProvider2 clockNetworkListener = LazyProvider2.of(
        new PairedBindingFactory(this.clockProvider, sharedExecutor, (byte) 4));
    LazyProvider2 sessions = this.sessionProviders;
    // hubRequestBinding and hubResponseBinding are separate factory instances from hubBinding,
    // even though all three wrap the same contextHolder.
    HubBindingFactory hubRequestBinding = new HubBindingFactory(contextHolder, (byte) 3);
    HubBindingFactory hubResponseBinding = new HubBindingFactory(contextHolder, (byte) 2);
    ApplicationBinding application = appModule.applicationBinding;
    LazyProvider2 applicationContext = LazyProvider2.of(new ContextBindingFactory(application, (byte) 14));
    LazyProvider2 constantBinding = LazyProvider2.of(ConstantFactories.DEFAULT);
    TimeBinding timeBinding = appModule.timeBinding;
    LazyProvider2 timerProvider = appModule.timerProvider;
    LazyProvider2 timeSource = appModule.timeSourceProvider;
    // timedComposite takes six inputs from the application and time bindings. It is used twice: as
    // an input to requestComposite and directly by the engine factory.
    LazyProvider2 timedComposite = LazyProvider2.of(
        new CompositeFactory(application, timeBinding, applicationContext, constantBinding, timerProvider,
            timeSource));
    LazyProvider2 requestQueue = appModule.requestQueueProvider;
    LazyProvider2 requestNetwork = appModule.networkSourceProvider;
    LazyProvider2 adSize = sessionScope.adSizeProvider;
    LazyProvider2 requestComposite = LazyProvider2.of(
        new CompositeFactory(requestQueue, requestNetwork, hubBinding, hubResponseBinding, timedComposite,
            adSize));
    FilteredBindingFactory filteredRequests = new FilteredBindingFactory(lifecycleHelper, (byte) 1);
    LazyProvider2 loaderExecutor = appModule.executorProvider;
    LazyProvider2 requestSource = sessionScope.requestProvider;
    LazyProvider2 cookies = appModule.cookieProvider;
    LazyProvider2 responseSource = sessionScope.responseProvider;
    LazyProvider2 loaderAdSize = sessionScope.adSizeProvider;
    ListenerBinding listenerBinding = sessionScope.listenerBinding;
    LazyProvider2 sessionClock = this.clockProvider;
    // loader takes thirteen positional inputs, covering two hub bindings, the request and response
    // sources, two filtered lifecycle factories and the cookie provider. It is then exposed
    // through six DelegateBindingFactory wrappers with trailing bytes 21 to 26: 21 for the logger
    // set, 22 network, 23 sink, 24 analytics, 25 formatter and 26 tracer.
    LazyProvider2 loader = LazyProvider2.of(
        new LoaderFactory(application, loaderExecutor, timeSource, hubRequestBinding, hubBinding,
            requestSource, requestComposite, filteredRequests, filteredSignals, cookies, responseSource,
            loaderAdSize, listenerBinding));
    DelegateBindingFactory loaderNetworkListener = new DelegateBindingFactory(loader, (byte) 22);
    LoggerBinding loggerBinding = appModule.loggerBinding;
    LazyProvider2 loggingListener = LazyProvider2.of(
        new ListenerBindingFactory(hubBinding, loggerBinding, (byte) 0));
    WrappedBindingFactory loggingNetworkListener = new WrappedBindingFactory(loggingListener, (byte) 7);
    LazyProvider2 storage = appModule.storageProvider;
    LazyProvider2 threadPool = appModule.threadPoolProvider;
    ConfigBinding requestConfigBinding = sessionScope.adConfigBinding;
    // request feeds four sets. It goes through WrappedBindingFactory with trailing bytes 2, 1 and
    // 0 for the analytics, logger and result sets, and through DelegateBindingFactory with 27 for
    // the sink signal set.
    LazyProvider2 request = LazyProvider2.of(
        new AdRequestFactory(application, storage, threadPool, hubRequestBinding, hubBinding, requestQueue,
            requestConfigBinding));
    LazyProvider2 requestAnalyticsListener = LazyProvider2.of(new WrappedBindingFactory(request, (byte) 2));
    LazyProvider2 clockAnalyticsListener = LazyProvider2.of(
        new PairedBindingFactory(sessionClock, loaderExecutor, (byte) 6));
    LazyProvider2 clockTrackingListener = LazyProvider2.of(
        new PairedBindingFactory(sessionClock, loaderExecutor, (byte) 9));
    List trackingIndividuals = new ArrayList<>(1);
    List trackingCollections = new ArrayList<>(1);
    trackingCollections.add(sessionScope.trackingListeners);
    trackingIndividuals.add(clockTrackingListener);
    ProviderSetFactory trackingSet = new ProviderSetFactory(trackingIndividuals, trackingCollections);
    // Unlike most sets, the tracking set is not turned into a ListenerSetFactory. It is paired
    // with hubBinding in a DualBindingFactory and reaches the analytics set through a delegate
    // with trailing byte 14.
    LazyProvider2 tracking = LazyProvider2.of(new DualBindingFactory(trackingSet, hubBinding, (byte) 8));
    DelegateBindingFactory trackingAnalyticsListener = new DelegateBindingFactory(tracking, (byte) 14);
    DelegateBindingFactory loaderAnalyticsListener = new DelegateBindingFactory(loader, (byte) 24);
    LazyProvider2 assembledAnalyticsListeners = LazyProvider2.of(
        new CombinedBindingFactory(assembled, hubDerived, (byte) 2));
    ContextBinding measurementContext = appModule.contextBinding;
    // measurementProvider is assigned here because measurement below takes it as its last
    // argument. Java rejects a read of this.measurementProvider before its assignment, so moving
    // this line down stops compilation. The same holds for analyticsProvider before cacheFactory,
    // cacheProvider before cacheNetworkListeners, networkProvider before settingsProvider,
    // settingsProvider and workerProvider before their wrappers, and pollerProvider before
    // dispatcherProvider.
    this.measurementProvider = LazyProvider2.of(
        new QuadBindingFactory(applicationBinding, measurementContext, hubBinding, filteredSignals, (byte) 13));
    ApplicationBinding measurementApplication = appModule.applicationBinding;
    ConfigBinding layoutConfigBinding = sessionScope.layoutConfigBinding;
    // measurement is wrapped three times, with trailing bytes 13, 14 and 15, for the analytics,
    // formatter and poller sets.
    LazyProvider2 measurement = LazyProvider2.of(
        new CompositeFactory(measurementApplication, filteredSignals, hubBinding, measurementContext,
            layoutConfigBinding, this.measurementProvider));
    WrappedBindingFactory measurementAnalyticsListener = new WrappedBindingFactory(measurement, (byte) 13);
    List analyticsIndividuals = new ArrayList<>(7);
    List analyticsCollections = new ArrayList<>(3);
    analyticsIndividuals.add(sessionScope.analyticsCoreListener);
    analyticsIndividuals.add(sessionScope.analyticsExtraListener);
    analyticsCollections.add(sessionScope.analyticsCoreListeners);
    analyticsCollections.add(sessionScope.analyticsExtraListeners);
    analyticsIndividuals.add(requestAnalyticsListener);
    analyticsIndividuals.add(clockAnalyticsListener);
    analyticsIndividuals.add(trackingAnalyticsListener);
    analyticsIndividuals.add(loaderAnalyticsListener);
    analyticsCollections.add(assembledAnalyticsListeners);
    analyticsIndividuals.add(measurementAnalyticsListener);
    ProviderSetFactory analyticsSet = new ProviderSetFactory(analyticsIndividuals, analyticsCollections);
    // analyticsProvider is read right below as cacheFactory's first input, and again by the
    // handler factory at the end.
    this.analyticsProvider = LazyProvider2.of(new ListenerSetFactory(analyticsSet, (byte) 2));
    HubBindingFactory hubCacheBinding = new HubBindingFactory(contextHolder, (byte) 1);
    LazyProvider2 cacheTimeSource = appModule.timeSourceProvider;
    QuadBindingFactory cacheFactory = new QuadBindingFactory(
        this.analyticsProvider, hubBinding, cacheTimeSource, hubCacheBinding, (byte) 4);
    LazyProvider2 analytics = this.analyticsProvider;
    // cacheProvider is shared by several consumers: the network set through a DualBindingFactory
    // with lifecycleHelper, the result, sink and render sets through wrappers 12, 9 and 17, and
    // buildSession, which passes its value to lifecycleHelper.wrapKeyInSetCopy.
    this.cacheProvider = LazyProvider2.of(cacheFactory);
    DualBindingFactory cacheNetworkListeners = new DualBindingFactory(lifecycleHelper, this.cacheProvider, (byte) 10);
    ApplicationBinding sourceApplication = appModule.applicationBinding;
    SignalBinding signalBinding = sessionScope.signalBinding;
    SourceBindingFactory sourceSignals = new SourceBindingFactory(sourceApplication, signalBinding, (byte) 2);
    FilteredBindingFactory filteredSources = new FilteredBindingFactory(lifecycleHelper, (byte) 0);
    LazyProvider2 connectivity = appModule.connectivityProvider;
    ConfigBinding sourceConfigBinding = sessionScope.layoutConfigBinding;
    // sourceProvider uses the AssemblerFactory constructor without a trailing byte. Its value
    // reaches the network set through wrapper 18, and buildSession binds it to the WORKER executor
    // as a VisibilityTracker.
    this.sourceProvider = LazyProvider2.of(
        new AssemblerFactory(sourceSignals, sourceApplication, connectivity, filteredSources, sourceConfigBinding));
    WrappedBindingFactory sourceNetworkListener = new WrappedBindingFactory(this.sourceProvider, (byte) 18);
    // Network set: six individual providers, two from sessionScope and four built here (clock,
    // loader, logging and source), plus three collections, the last being the cache pair.
    List networkIndividuals = new ArrayList<>(6);
    List networkCollections = new ArrayList<>(3);
    networkIndividuals.add(sessionScope.networkCoreListener);
    networkCollections.add(sessionScope.networkCoreListeners);
    networkCollections.add(sessionScope.networkExtraListeners);
    networkIndividuals.add(sessionScope.networkExtraListener);
    networkIndividuals.add(clockNetworkListener);
    networkIndividuals.add(loaderNetworkListener);
    networkIndividuals.add(loggingNetworkListener);
    networkCollections.add(cacheNetworkListeners);
    networkIndividuals.add(sourceNetworkListener);
    ProviderSetFactory networkSet = new ProviderSetFactory(networkIndividuals, networkCollections);
    // networkProvider is an input to settingsProvider, networkClient, the engine factory and the
    // handler factory.
    this.networkProvider = LazyProvider2.of(new ListenerSetFactory(networkSet, (byte) 4));
    LazyProvider2 requestLoggerListener = LazyProvider2.of(new WrappedBindingFactory(request, (byte) 1));
    LazyProvider2 clockLoggerListener = LazyProvider2.of(
        new PairedBindingFactory(sessionClock, sharedExecutor, (byte) 3));
    LazyProvider2 visibility = appModule.visibilityProvider;
    SignalBinding loggerSignalBinding = sessionScope.signalBinding;
    LazyProvider2 visibilitySignals = LazyProvider2.of(
        new SourceBindingFactory(visibility, loggerSignalBinding, (byte) 1));
    // Visibility signals enter the logger set as a collection entry, not an individual one,
    // through delegate 29.
    LazyProvider2 visibilityLoggerListeners = LazyProvider2.of(
        new DelegateBindingFactory(visibilitySignals, (byte) 29));
    DelegateBindingFactory loaderLoggerListener = new DelegateBindingFactory(loader, (byte) 21);
    List loggerIndividuals = new ArrayList<>(5);
    LazyProvider2 cache = this.cacheProvider;
    List loggerCollections = new ArrayList<>(3);
    loggerIndividuals.add(sessionScope.loggerCoreListener);
    loggerIndividuals.add(sessionScope.loggerExtraListener);
    loggerCollections.add(sessionScope.loggerCoreListeners);
    loggerCollections.add(sessionScope.loggerExtraListeners);
    loggerIndividuals.add(requestLoggerListener);
    loggerIndividuals.add(clockLoggerListener);
    loggerCollections.add(visibilityLoggerListeners);
    loggerIndividuals.add(loaderLoggerListener);
    ProviderSetFactory loggerSet = new ProviderSetFactory(loggerIndividuals, loggerCollections);
    // loggerProvider, like storeProvider below, is an input to both the engine and the handler
    // factories at the end.
    this.loggerProvider = LazyProvider2.of(new ListenerSetFactory(loggerSet, (byte) 0));
    DelegateBindingFactory loaderTracerListener = new DelegateBindingFactory(loader, (byte) 26);
    List tracerIndividuals = new ArrayList<>(1);
    List tracerCollections = new ArrayList<>(1);
    tracerCollections.add(sessionScope.tracerListeners);
    tracerIndividuals.add(loaderTracerListener);
    ProviderSetFactory tracerSet = new ProviderSetFactory(tracerIndividuals, tracerCollections);
    // Tracer set: one individual, the loader delegate 26, and one collection from sessionScope.
    // buildSession casts its value to DatabaseEventHandler.
    tracerProvider = LazyProvider2.of(new ListenerSetFactory(tracerSet, (byte) 18));
    LazyProvider2 metadataNetwork = appModule.networkSourceProvider;
    LazyProvider2 metadataSource = LazyProvider2.of(
        new ListenerBindingFactory(hubBinding, metadataNetwork, (byte) 2));
    DelegateBindingFactory metadataListener = new DelegateBindingFactory(metadataSource, (byte) 20);
    List metadataIndividuals = new ArrayList<>(1);
    new ArrayList<>(1).add(sessionScope.metadataListeners);
    metadataIndividuals.add(metadataListener);
    int metadataCount = ProviderSetFactory.COUNT;
    LazyProvider2 clockStoreListener = LazyProvider2.of(
        new PairedBindingFactory(sessionClock, sharedExecutor, (byte) 10));
    List storeIndividuals = new ArrayList<>(1);
    List storeCollections = new ArrayList<>(1);
    storeCollections.add(sessionScope.storeListeners);
    storeIndividuals.add(clockStoreListener);
    ProviderSetFactory storeSet = new ProviderSetFactory(storeIndividuals, storeCollections);
    this.storeProvider = LazyProvider2.of(new ListenerSetFactory(storeSet, (byte) 19));
    LazyProvider2 contextFormatterListener = LazyProvider2.of(
        new WrappedBindingFactory(contextListener, (byte) 4));
    DelegateBindingFactory loaderFormatterListener = new DelegateBindingFactory(loader, (byte) 25);
    WrappedBindingFactory measurementFormatterListener = new WrappedBindingFactory(measurement, (byte) 14);
    LazyProvider2 formatterContext = sessionScope.contextProvider;
    SignalBinding formatterSignalBinding = sessionScope.signalBinding;
    LazyProvider2 logger = this.loggerProvider;
    LazyProvider2 store = this.storeProvider;
    // formatterSignals reads the session context provider, appModule.contextBinding, hubBinding
    // and the shared signal binding. It joins the formatter set as its eighth individual.
    SignalBindingFactory formatterSignals = new SignalBindingFactory(
        formatterContext, contextBinding, hubBinding, formatterSignalBinding, (byte) 1);
    // Formatter set: four sessionScope individuals and four built here, plus the four sessionScope
    // collections, which matches the capacities 8 and 4.
    List formatterIndividuals = new ArrayList<>(8);
    List formatterCollections = new ArrayList<>(4);
    formatterIndividuals.add(sessionScope.formatterCoreListener);
    formatterCollections.add(sessionScope.formatterCoreListeners);
    formatterIndividuals.add(sessionScope.formatterExtraListener);
    formatterIndividuals.add(sessionScope.formatterSharedListener);
    formatterCollections.add(sessionScope.formatterExtraListeners);
    formatterCollections.add(sessionScope.formatterSharedListeners);
    formatterCollections.add(sessionScope.formatterLocalListeners);
    formatterIndividuals.add(sessionScope.formatterLocalListener);
    formatterIndividuals.add(contextFormatterListener);
    formatterIndividuals.add(loaderFormatterListener);
    formatterIndividuals.add(measurementFormatterListener);
    formatterIndividuals.add(formatterSignals);
    ProviderSetFactory formatterSet = new ProviderSetFactory(formatterIndividuals, formatterCollections);
    this.formatterProvider = LazyProvider2.of(new ListenerSetFactory(formatterSet, (byte) 5));
    // settingsProvider delegates to networkProvider, so it must come after it. It then feeds the
    // poller set through delegate 28, and buildSession casts its value to ReloadHandler.
    settingsProvider = LazyProvider2.of(new DelegateBindingFactory(this.networkProvider, (byte) 13));
    DelegateBindingFactory settingsPollerListener = new DelegateBindingFactory(settingsProvider, (byte) 28);
    LazyProvider2 clockPollerListener = LazyProvider2.of(
        new PairedBindingFactory(sessionClock, sharedExecutor, (byte) 8));
    LazyProvider2 assembledPollerListeners = LazyProvider2.of(
        new CombinedBindingFactory(assembled, hubDerived, (byte) 5));
    LazyProvider2 formatter = this.formatterProvider;
    WrappedBindingFactory measurementPollerListener = new WrappedBindingFactory(measurement, (byte) 15);
    List pollerIndividuals = new ArrayList<>(3);
    List pollerCollections = new ArrayList<>(2);
    pollerCollections.add(sessionScope.pollerListeners);
    pollerIndividuals.add(settingsPollerListener);
    pollerIndividuals.add(clockPollerListener);
    pollerCollections.add(assembledPollerListeners);
    pollerIndividuals.add(measurementPollerListener);
    ProviderSetFactory pollerSet = new ProviderSetFactory(pollerIndividuals, pollerCollections);
    this.pollerProvider = LazyProvider2.of(new ListenerSetFactory(pollerSet, (byte) 9));
    // Collections.EMPTY_LIST is immutable, so calling add on it throws
    // UnsupportedOperationException. To give this set an individual provider, replace it with a
    // new ArrayList first. The same applies to the sink signal, client and render sets.
    List repositoryIndividuals = Collections.EMPTY_LIST;
    List repositoryCollections = new ArrayList<>(1);
    repositoryCollections.add(sessionScope.repositoryListeners);
    ProviderSetFactory repositorySet = new ProviderSetFactory(repositoryIndividuals, repositoryCollections);
    this.repositoryProvider = LazyProvider2.of(new ListenerSetFactory(repositorySet, (byte) 23));
    LazyProvider2 requestResultListener = LazyProvider2.of(new WrappedBindingFactory(request, (byte) 0));
    WrappedBindingFactory cacheResultListeners = new WrappedBindingFactory(cache, (byte) 12);
    List resultIndividuals = new ArrayList<>(1);
    LazyProvider2 repository = this.repositoryProvider;
    List resultCollections = new ArrayList<>(1);
    resultIndividuals.add(requestResultListener);
    resultCollections.add(cacheResultListeners);
    ProviderSetFactory resultSet = new ProviderSetFactory(resultIndividuals, resultCollections);
    this.resultProvider = LazyProvider2.of(new ListenerSetFactory(resultSet, (byte) 12));
    LazyProvider2 clockSinkListener = LazyProvider2.of(
        new PairedBindingFactory(sessionClock, sharedExecutor, (byte) 5));
    DelegateBindingFactory loaderSinkListener = new DelegateBindingFactory(loader, (byte) 23);
    WrappedBindingFactory cacheSinkListeners = new WrappedBindingFactory(cache, (byte) 9);
    LazyProvider2 workerAdSize = sessionScope.adSizeProvider;
    LazyProvider2 result = this.resultProvider;
    // workerProvider joins applicationBinding with the session's ad size provider. It feeds the
    // sink set through wrapper 10 and the dispatch set through wrapper 11, and buildSession binds
    // it to WORKER as a ViewabilityListener.
    workerProvider = LazyProvider2.of(new SourceBindingFactory(applicationBinding, workerAdSize, (byte) 21));
    WrappedBindingFactory workerSinkListener = new WrappedBindingFactory(workerProvider, (byte) 10);
    List sinkIndividuals = new ArrayList<>(3);
    List sinkCollections = new ArrayList<>(2);
    sinkCollections.add(sessionScope.sinkListeners);
    sinkIndividuals.add(clockSinkListener);
    sinkIndividuals.add(loaderSinkListener);
    sinkCollections.add(cacheSinkListeners);
    sinkIndividuals.add(workerSinkListener);
    ProviderSetFactory sinkSet = new ProviderSetFactory(sinkIndividuals, sinkCollections);
    // sinkListenerSet is passed to MergedBindingFactory as a plain factory, not through
    // LazyProvider2.of like the other listener sets. The merge also takes sinkSignalSet and
    // appModule.timeSourceProvider.
    ListenerSetFactory sinkListenerSet = new ListenerSetFactory(sinkSet, (byte) 1);
    LazyProvider2 requestSinkSignal = LazyProvider2.of(new DelegateBindingFactory(request, (byte) 27));
    List sinkSignalIndividuals = new ArrayList<>(1);
    List sinkSignalCollections = Collections.EMPTY_LIST;
    sinkSignalIndividuals.add(requestSinkSignal);
    ProviderSetFactory sinkSignalSet = new ProviderSetFactory(sinkSignalIndividuals, sinkSignalCollections);
    // sinkProvider is read by buildSession as the AdLifecycle and also goes into the handler
    // factory.
    sinkProvider = LazyProvider2.of(
        new MergedBindingFactory(sinkListenerSet, sinkSignalSet, cacheTimeSource, (byte) 5));
    // The session listener set reaches the dispatch set through two wrappers, 21 and then 19, as
    // its only collection, with workerProvider (wrapper 11) as its only individual.
    // dispatcherProvider then combines the resulting set with pollerProvider.
    LazyProvider2 sessionDispatch = LazyProvider2.of(new WrappedBindingFactory(sessions, (byte) 21));
    WrappedBindingFactory sessionDispatchListeners = new WrappedBindingFactory(sessionDispatch, (byte) 19);
    WrappedBindingFactory workerDispatchListener = new WrappedBindingFactory(workerProvider, (byte) 11);
    List dispatchIndividuals = new ArrayList<>(1);
    List dispatchCollections = new ArrayList<>(1);
    dispatchCollections.add(sessionDispatchListeners);
    dispatchIndividuals.add(workerDispatchListener);
    ProviderSetFactory dispatchSet = new ProviderSetFactory(dispatchIndividuals, dispatchCollections);
    LazyProvider2 dispatchListeners = LazyProvider2.of(new ListenerSetFactory(dispatchSet, (byte) 17));
    dispatcherProvider = LazyProvider2.of(
        new CombinedBindingFactory(this.pollerProvider, dispatchListeners, (byte) 6));
    // networkClient pairs networkProvider with hubBinding. clientProvider is a set holding just
    // its wrapper 16.
    LazyProvider2 networkClient = LazyProvider2.of(
        new DualBindingFactory(this.networkProvider, hubBinding, (byte) 16));
    WrappedBindingFactory networkClientListener = new WrappedBindingFactory(networkClient, (byte) 16);
    List clientIndividuals = new ArrayList<>(1);
    List clientCollections = Collections.EMPTY_LIST;
    clientIndividuals.add(networkClientListener);
    ProviderSetFactory clientSet = new ProviderSetFactory(clientIndividuals, clientCollections);
    this.clientProvider = LazyProvider2.of(new ListenerSetFactory(clientSet, (byte) 21));
    LazyProvider2 assembledRenderListeners = LazyProvider2.of(
        new CombinedBindingFactory(assembled, hubDerived, (byte) 4));
    WrappedBindingFactory cacheRenderListeners = new WrappedBindingFactory(cache, (byte) 17);
    List renderIndividuals = Collections.EMPTY_LIST;
    List renderCollections = new ArrayList<>(3);
    renderCollections.add(sessionScope.renderListeners);
    renderCollections.add(assembledRenderListeners);
    renderCollections.add(cacheRenderListeners);
    ProviderSetFactory renderSet = new ProviderSetFactory(renderIndividuals, renderCollections);
    // renderer, contextRenderer and contextRendererBinding are three views over the session
    // context provider, and all three go into the engine factory.
    LazyProvider2 renderer = LazyProvider2.of(
        new MergedBindingFactory(formatterContext, renderSet, hubBinding, (byte) 6));
    LazyProvider2 contextRenderer = LazyProvider2.of(
        new MergedBindingFactory(formatterContext, contextBinding, hubBinding, (byte) 4));
    LazyProvider2 contextRendererBinding = LazyProvider2.of(
        new PairedBindingFactory(formatterContext, contextRenderer, (byte) 2));
    // The config set's only individual pairs lifecycleHelper with the shared executor. Its only
    // collection is sessionScope.configListeners.
    DualBindingFactory filteredConfigListener = new DualBindingFactory(lifecycleHelper, sharedExecutor, (byte) 11);
    List configIndividuals = new ArrayList<>(1);
    List configCollections = new ArrayList<>(1);
    configCollections.add(sessionScope.configListeners);
    configIndividuals.add(filteredConfigListener);
    ProviderSetFactory configSet = new ProviderSetFactory(configIndividuals, configCollections);
    LazyProvider2 configListeners = LazyProvider2.of(new ListenerSetFactory(configSet, (byte) 11));
    LazyProvider2 adConfig = sessionScope.adConfigProvider;
    LazyProvider2 options = sessionScope.optionsProvider;
    LazyProvider2 controllerExecutor = appModule.executorProvider;
    LazyProvider2 controllerCookies = appModule.cookieProvider;
    LazyProvider2 controllerRequestQueue = appModule.requestQueueProvider;
    LazyProvider2 controllerNetwork = appModule.networkSourceProvider;
    LazyProvider2 controllerThreadPool = appModule.threadPoolProvider;
    LazyProvider2 poller = this.pollerProvider;
    LazyProvider2 networkListeners = this.networkProvider;
    // ControllerFactory takes eighteen positional arguments, most of them LazyProvider2, so
    // swapping two of them still compiles. Check the order against the ControllerFactory
    // constructor when editing this call.
    this.engineProvider = LazyProvider2.of(
        new ControllerFactory(logger, networkListeners, adConfig, poller, options, controllerExecutor, renderer,
            assembled, contextRendererBinding, contextRenderer, controllerCookies, configListeners,
            controllerRequestQueue, controllerNetwork, controllerThreadPool, store, timedComposite,
            constantBinding));
    // SessionStateFactory takes eleven arguments. Ten are providers built above (logger, store,
    // analytics, network, formatter, sink, repository, poller, client and result), and one is
    // sessionScope.optionsProvider.
    handlerProvider = LazyProvider2.of(
        new SessionStateFactory(logger, store, analytics, networkListeners, formatter, sinkProvider, options,
            repository, poller, this.clientProvider, result));
  }

  /**
   * Assembles a new AdSession from the graph. It checks the hub's session and request info, builds
   * a RequestSummary and a listener registry for the ContentClient, and builds a second listener
   * bundle from the cache, visibility and viewability providers. These go, with several more
   * provider values, into AdSession. Each call creates new ContentClient, RequestSummary, listener
   * set and AdSession objects, and nothing is stored on this.
   */
  public final AdSession buildSession() {
    ServiceHub hub = this.contextHolder;
    // sessionInfo and requestInfo are cast and passed to Checks.checkNotNull before any provider
    // is queried.
    SessionInfo sessionInfo = (SessionInfo) hub.sessionInfo;
    Checks.checkNotNull(sessionInfo);
    RequestInfo requestInfo = (RequestInfo) hub.requestInfo;
    Checks.checkNotNull(requestInfo);
    // Each get() result is cast to the type this method needs. A provider that yields some other
    // type makes the cast throw ClassCastException at that point.
    ImpressionEmitter impressionEmitter = (ImpressionEmitter) this.sessionProviders.get();
    ClickEmitter clickEmitter = (ClickEmitter) this.formatterProvider.get();
    AdServiceContainer scope = this.sessionScope;
    SessionOptions sessionOptions = scope.sessionConfig.sessionOptions;
    Checks.checkNotNull(requestInfo);
    String identifier = (String) hub.identifier;
    ConfigSnapshot configSnapshot = (ConfigSnapshot) scope.configSnapshotProvider.get();
    RequestParams requestParams = hub.requestParams();
    String host = (String) scope.hostProvider.get();
    // The summary combines the hub's request info, identifier and request params with the session
    // scope's config snapshot and host.
    RequestSummary requestSummary = new RequestSummary(requestInfo, identifier, configSnapshot, requestParams, host);
    SessionClock sessionClock = (SessionClock) this.clockProvider.get();
    // The registry's set holds every listener in sessionConfig.sessionListeners, plus the activity
    // listener bound to SchedulerHub.DIRECT.
    ObjectSetBuilder setBuilder = ObjectSet.newBuilder(2);
    setBuilder.addAll2(scope.sessionConfig.sessionListeners);
    ActivityListener activityListener = (ActivityListener) scope.activityListenerProvider.get();
    ListenerExecutor directExecutor = SchedulerHub.DIRECT;
    Checks.checkNotNull(directExecutor);
    setBuilder.addElement(new ExecutorBoundListener(activityListener, directExecutor));
    ObjectSet sessionListeners = setBuilder.build();
    ListenerRegistry listenerRegistry = new ListenerRegistry(sessionListeners);
    DatabaseEventHandler databaseHandler = (DatabaseEventHandler) tracerProvider.get();
    ContentClient contentClient = new ContentClient(
        sessionInfo, requestInfo, impressionEmitter, clickEmitter, sessionOptions, requestSummary, sessionClock,
        listenerRegistry, databaseHandler);
    Context context = (Context) scope.contextProvider.get();
    KeySetSource keySource = this.lifecycleHelper;
    AdWebView adWebView = (AdWebView) keySource.adWebView;
    AdOverlayHost adOverlayHost = (AdOverlayHost) keySource.overlayHost;
    ObjectSetBuilder setBuilder2 = ObjectSet.newBuilder(3);
    // The second set starts from the cache value wrapped by lifecycleHelper.wrapKeyInSetCopy and
    // checked for null. It then adds the visibility tracker and the viewability listener, both
    // bound to SchedulerHub.WORKER rather than DIRECT.
    Set set = keySource.wrapKeyInSetCopy((SignalSource) this.cacheProvider.get());
    Checks.checkNotNull(set);
    setBuilder2.addAll2(set);
    VisibilityTracker visibilityTracker = (VisibilityTracker) sourceProvider.get();
    ListenerExecutor workerExecutor = SchedulerHub.WORKER;
    setBuilder2.addElement(new ExecutorBoundListener(visibilityTracker, workerExecutor));
    ViewabilityListener viewabilityListener = (ViewabilityListener) workerProvider.get();
    setBuilder2.addElement(new ExecutorBoundListener(viewabilityListener, workerExecutor));
    ObjectSet bundleListeners = setBuilder2.build();
    ListenerBundle listenerBundle = new ListenerBundle(bundleListeners);
    AdLifecycle adLifecycle = (AdLifecycle) sinkProvider.get();
    AdConfig adConfigValue = (AdConfig) scope.adConfigProvider.get();
    ReloadHandler reloadHandler = (ReloadHandler) settingsProvider.get();
    Checks.checkNotNull(requestInfo);
    ImpressionRecorder impressionRecorder = (ImpressionRecorder) appModule.impressionRecorderProvider.get();
    UserMetrics userMetrics = (UserMetrics) scope.userMetricsProvider.get();
    // The order of these arguments follows the AdSession constructor: the client, the Android
    // context, the web view and overlay host from lifecycleHelper, the listener bundle, then
    // lifecycle, config, reload handler, request info, impression recorder and user metrics.
    return new AdSession(contentClient, context, adWebView, adOverlayHost, listenerBundle, adLifecycle,
        adConfigValue, reloadHandler, requestInfo, impressionRecorder, userMetrics);
  }
}
