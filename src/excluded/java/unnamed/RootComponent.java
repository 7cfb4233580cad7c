/*
 * Builds a provider graph once, in the constructor, from four collaborators, then uses parts of it
 * to assemble a SessionComponent on request. The constructor creates intermediate factories, most
 * wrapped by LazyProvider2.of, and groups them into ProviderList pairs: a list of single-element
 * providers and a list of collection providers. Each pair goes to a ProviderFactory3 or
 * ServiceFactory5 and becomes a final field. The steps must run in dependency order, because later
 * factories take earlier fields such as contextProvider, queueProvider and rendererProvider as
 * inputs. createSessionComponent then reads values from those fields and from the hub, app and ads
 * collaborators, and combines them into a ContentClient, a ListenerCollector and the returned
 * SessionComponent.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field below is final and set exactly once in the constructor, so the provider graph cannot
 * be rewired after construction.
 */
public final class RootComponent extends UiHelpers2 {
  /**
   * The four collaborators are kept because createSessionComponent reads providers and plain
   * values from them again, not only from the fields built here.
   */
  public final AppModule appModule;

  public final AdServicesComponent adServices;

  public final ServiceHub serviceHub;

  public final MultiplexHolder multiplexHolder;

  /**
   * Built from two element providers and three collection providers; createSessionComponent reads
   * its value as a ConfigHolder.
   */
  public final LazyProvider2 eventsProvider;

  /**
   * Backed by ClockSource.instance; besides being read as a ProviderAdapter, it is the first input
   * of several ComponentFactory2 instances built in the constructor.
   */
  public final LazyProvider2 sessionProvider;

  public final LazyProvider2 clientProvider;

  public final LazyProvider2 contextProvider;

  /**
   * Depends on contextProvider, so it can only be built after that field is set; its value is the
   * ResultSetKey passed to multiplexHolder.resultsFor.
   */
  public final LazyProvider2 loaderProvider;

  public final LazyProvider2 tagProvider;

  /**
   * Feeds both listenerProvider and topicProvider, so it must be assigned before either of them is
   * built.
   */
  public final LazyProvider2 queueProvider;

  public final LazyProvider2 optionsProvider;

  public final LazyProvider2 eventHandlerProvider;

  public final LazyProvider2 eventProvider;

  public final LazyProvider2 mediaProvider;

  public final LazyProvider2 registryProvider;

  /**
   * A SettingsProviderAdapter over queueProvider; createSessionComponent reads it as a SlotRef,
   * and the renderer list wraps it again.
   */
  public final LazyProvider2 listenerProvider;

  public final LazyProvider2 rendererProvider;

  public final LazyProvider2 bridgeProvider;

  public final LazyProvider2 cacheProvider;

  public final LazyProvider2 sinkProvider;

  /**
   * Combines a non-lazy task ProviderFactory3 with a second one-element list; its value is read as
   * a SubscriberTask.
   */
  public final LazyProvider2 taskProvider;

  /**
   * controlProvider and topicProvider are built last because they consume other fields;
   * createSessionComponent does not read either of them.
   */
  public final LazyProvider2 controlProvider;

  public final LazyProvider2 topicProvider;

  // Wires the component's cached providers and the sets they contribute to.
  public RootComponent(AppModule app, AdServicesComponent ads, ServiceHub hub, MultiplexHolder holder) {
    this.appModule = app;
    this.adServices = ads;
    this.serviceHub = hub;
    this.multiplexHolder = holder;
    // valueProvider1 is one hub-backed provider shared by many factories below, so every factory
    // that takes it sees the same instance.
    ValueProvider3 valueProvider1 = new ValueProvider3(hub, (byte) 0);
    LazyProvider2 appContext = ads.appContextProvider;

    TypeTag configDefaults = app.typeTag;
    // The same loaderLazy instance backs two wrappers: loaderNested, an events element, and
    // registryLoaderLazy, a registry element.
    LazyProvider2 loaderLazy = LazyProvider2.of(
        new PairFactory(appContext, valueProvider1, (byte) 1)
    );

    LazyProvider2 loaderNested = LazyProvider2.of(
        new WrappingFactory(loaderLazy, (byte) 3)
    );

    LazyProvider2 sessionCache = app.sessionCache;
    // sessionCacheLazy is shared by dependencyLazy and bindingLazy, which ties both to one lazy
    // wrapper over app.sessionCache.
    LazyProvider2 sessionCacheLazy = LazyProvider2.of(
        new HolderFactory(sessionCache, (byte) 9)
    );

    // serviceLazy feeds clientLazy and also pairs with bindingLazy in four CombiningFactory
    // instances with tags 3, 2, 5 and 4, one each for the events, context, renderer and
    // session-store collections.
    LazyProvider2 serviceLazy = LazyProvider2.of(
        new ValueFactory(valueProvider1, (byte) 0)
    );

    ClientHolder clientHolder = app.clientHolder;
    TypeTag defaultTag = PayloadUtils.defaultTag;
    LazyProvider2 clientLazy = LazyProvider2.of(
        new SchedulerFactory(clientHolder, serviceLazy, defaultTag, (byte) 0)
    );

    ContextSupplier contextSupplier = app.contextSupplier;
    LazyProvider2 contextLazy = LazyProvider2.of(
        new ComponentFactory2(contextSupplier, clientLazy, (byte) 0)
    );

    LazyProvider2 dependencyLazy = LazyProvider2.of(
        new CombiningFactory(clientLazy, sessionCacheLazy, (byte) 1)
    );

    LazyProvider2 appRef = app.appProvider;
    LazyProvider2 configRef = app.configProvider;
    // bindingLazy combines five inputs and is reused by four combining factories and by
    // topicProvider, so any change to its inputs reaches all of those lists.
    LazyProvider2 bindingLazy = LazyProvider2.of(
        new BindingFactory(sessionCacheLazy, contextLazy, appRef, dependencyLazy, configRef, (byte) 0)
    );

    LazyProvider2 eventsCollectionLazy = LazyProvider2.of(
        new CombiningFactory(bindingLazy, serviceLazy, (byte) 3)
    );

    // webViewA is reused by the wrapper chain just below, by adapterLazy, by clientProvider and by
    // otaLazy; webViewB and webViewC use the same holder with different tags.
    WebViewProvider webViewA = new WebViewProvider(holder, (byte) 2);
    SupplierWrapper wrapper1 = new SupplierWrapper(webViewA, (byte) 13);
    SupplierWrapper wrapper2 = new SupplierWrapper(wrapper1, (byte) 14);

    int marker = ProviderList.marker;
    // Each ProviderList takes an element list and a collection list, and the initial capacities
    // match the adds that follow. Here the events elements are loaderNested and wrapper2, and the
    // collections are ads.eventsSet, ads.extraEventsSet and eventsCollectionLazy. The adds are
    // interleaved, but each list keeps its own insertion order.
    List eventsElements = new ArrayList<>(2);
    List eventsCollections = new ArrayList<>(3);
    eventsCollections.add(ads.eventsSet);
    eventsCollections.add(ads.extraEventsSet);
    eventsElements.add(loaderNested);
    eventsCollections.add(eventsCollectionLazy);
    eventsElements.add(wrapper2);

    ProviderList providerList1 = new ProviderList(eventsElements, eventsCollections);
    // Assigned here because eventsRef reads this field further down to build the control
    // collection.
    this.eventsProvider = LazyProvider2.of(new ProviderFactory3(providerList1, (byte) 3));

    // Set before the ComponentFactory2 instances that take sessionProvider as their first argument
    // are created.
    this.sessionProvider = LazyProvider2.of(ClockSource.instance);
    LazyProvider2 sharedAppRef = app.appProvider;
    // clockProvider becomes one of the queue elements.
    LazyProvider2 clockProvider = LazyProvider2.of(
        new ComponentFactory2(this.sessionProvider, sharedAppRef, (byte) 4)
    );

    LazyProvider2 eventsRef = this.eventsProvider;
    ValueProvider3 valueProvider2 = new ValueProvider3(hub, (byte) 3);
    ValueProvider3 valueProvider3 = new ValueProvider3(hub, (byte) 2);

    ContextSupplier contextSupplier2 = app.contextSupplier;
    // storageLazy is consumed only by settingsLazy, which jobLazy and topicProvider both use.
    LazyProvider2 storageLazy = LazyProvider2.of(
        new StorageFactory(contextSupplier2, (byte) 14)
    );

    LazyProvider2 iconLazy = LazyProvider2.of(IconUtils.instance);
    SettingsHolder settingsHolder = app.settingsHolder;
    LazyProvider2 contextSupplierRef = app.contextSupplierProvider;
    LazyProvider2 runtimeRef = app.runtimeProvider;
    LazyProvider2 settingsLazy = LazyProvider2.of(
        new CompositeFactory(contextSupplier2, settingsHolder, storageLazy, iconLazy, contextSupplierRef, runtimeRef)
    );

    LazyProvider2 jobLazy = LazyProvider2.of(
        new CompositeFactory(app.workProvider, app.workConfigProvider, valueProvider1, valueProvider3, settingsLazy,
            ads.commonDependency)
    );

    WebViewProvider webViewB = new WebViewProvider(holder, (byte) 1);
    // adapterLazy is wrapped by six SettingsProviderAdapter instances with distinct tags: 22 for
    // queue, 24 for context, 21 for options, 26 for the event handler, 25 for registry and 23 for
    // tasks. Each wrapper lands in a different ProviderList.
    LazyProvider2 adapterLazy = LazyProvider2.of(
        new ServiceGraphFactory(contextSupplier2, app.appProvider, runtimeRef, valueProvider2, valueProvider1,
            ads.adapterInput, jobLazy, webViewB, webViewA, app.serviceProvider, ads.adapterConfig,
            ads.commonDependency, ads.adapterBinding)
    );

    SettingsProviderAdapter queueAdapter = new SettingsProviderAdapter(adapterLazy, (byte) 22);
    LazyProvider2 bindingSourceLazy = LazyProvider2.of(
        new PairFactory(valueProvider1, app.bindingSource, (byte) 0)
    );

    WrappingFactory bindingSourceWrapper = new WrappingFactory(bindingSourceLazy, (byte) 7);
    // initLazy is wrapped four ways: WrappingFactory with tag 2 for context, 1 for options and 0
    // for cache, and SettingsProviderAdapter with tag 27 for the extra task list.
    LazyProvider2 initLazy = LazyProvider2.of(
        new InitializerFactory(contextSupplier2, app.initProvider, app.executorProvider, valueProvider2, valueProvider1,
            app.workProvider, defaultTag)
    );

    LazyProvider2 initWrapped = LazyProvider2.of(new WrappingFactory(initLazy, (byte) 2));
    // uploadLazy and billingLazy share sessionProvider and app.appProvider and differ only by tag;
    // upload is a context element, while billing is the sole content element.
    LazyProvider2 uploadLazy = LazyProvider2.of(
        new ComponentFactory2(sessionProvider, app.appProvider, (byte) 6)
    );

    LazyProvider2 billingLazy = LazyProvider2.of(
        new ComponentFactory2(sessionProvider, app.appProvider, (byte) 9)
    );

    // The content list has one element and one collection; its MapProvider, paired with
    // valueProvider1, is then adapted with tag 14 into a context element.
    List contentElements = new ArrayList<>(1);
    List contentCollections = new ArrayList<>(1);
    contentCollections.add(ads.contentSet);
    contentElements.add(billingLazy);
    ProviderList providerList2 = new ProviderList(contentElements, contentCollections);

    LazyProvider2 contentLazy = LazyProvider2.of(
        new MapProvider(providerList2, valueProvider1, (byte) 8)
    );

    SettingsProviderAdapter contentAdapter = new SettingsProviderAdapter(contentLazy, (byte) 14);
    SettingsProviderAdapter contextAdapter = new SettingsProviderAdapter(adapterLazy, (byte) 24);
    LazyProvider2 contextCollectionLazy = LazyProvider2.of(
        new CombiningFactory(bindingLazy, serviceLazy, (byte) 2)
    );

    // clientProvider must exist before otaLazy, which takes it as its final argument.
    this.clientProvider = LazyProvider2.of(
        new ContextFactory(contextSupplier, app.clientHolder, valueProvider1, webViewA, (byte) 13)
    );

    TypeTag tokenCodec = AbstractInputSource.tokenCodec;
    // otaLazy is wrapped three times, with tag 13 for context, 14 for registry and 15 for
    // renderer.
    LazyProvider2 otaLazy = LazyProvider2.of(
        new CompositeFactory(contextSupplier, webViewA, valueProvider1, app.clientHolder, tokenCodec,
            this.clientProvider)
    );

    WrappingFactory otaWrapper = new WrappingFactory(otaLazy, (byte) 13);
    // Seven context elements and three context collections are added below, matching these
    // capacities.
    List contextElements = new ArrayList<>(7);
    List contextCollections = new ArrayList<>(3);

    contextElements.add(ads.contextElement);

    contextElements.add(ads.extraContextElement);

    contextCollections.add(ads.contextSet);

    contextCollections.add(ads.extraContextSet);

    contextElements.add(initWrapped);

    contextElements.add(uploadLazy);

    contextElements.add(contentAdapter);

    contextElements.add(contextAdapter);

    contextCollections.add(contextCollectionLazy);
    contextElements.add(otaWrapper);

    ProviderList providerList3 = new ProviderList(contextElements, contextCollections);
    // Assigned before loaderProvider, which takes contextProvider as its first input.
    this.contextProvider = LazyProvider2.of(new ProviderFactory3(providerList3, (byte) 2));

    ValueProvider3 valueProvider4 = new ValueProvider3(hub, (byte) 1);

    // valueProvider4 is a fourth hub-backed provider, and only loaderProvider uses it.
    this.loaderProvider = LazyProvider2.of(
        new ContextFactory(this.contextProvider, valueProvider1, runtimeRef, valueProvider4, (byte) 4)
    );

    // loaderMap binds the multiplex holder to loaderProvider and is added to the queue as a
    // collection, not as an element.
    MapProvider loaderMap = new MapProvider(holder, this.loaderProvider, (byte) 10);
    ContextSupplier contextSupplier3 = app.contextSupplier;
    BindingRule bindingRule = ads.bindingRule;
    LazyProvider2 loaderRef = this.loaderProvider;
    ComponentFactory ruleFactory = new ComponentFactory(contextSupplier3, bindingRule, (byte) 2);

    WebViewProvider webViewC = new WebViewProvider(holder, (byte) 0);
    LazyProvider2 runtimeConfigRef = app.runtimeConfigProvider;
    // tagProvider is wrapped with tag 18 as a queue element, and createSessionComponent also reads
    // it directly as a ListenerState.
    this.tagProvider = LazyProvider2.of(
        new BindingFactory(ruleFactory, contextSupplier3, runtimeConfigRef, webViewC, tokenCodec)
    );

    WrappingFactory tagWrapper = new WrappingFactory(this.tagProvider, (byte) 18);
    // The queue gets six elements (two from ads, clockProvider, queueAdapter, bindingSourceWrapper
    // and tagWrapper) and three collections (two ads sets and loaderMap).
    List queueElements = new ArrayList<>(6);

    List queueCollections = new ArrayList<>(3);
    queueElements.add(ads.queueElement);

    queueCollections.add(ads.queueSet);
    queueCollections.add(ads.extraQueueSet);
    queueElements.add(ads.extraQueueElement);
    queueElements.add(clockProvider);
    queueElements.add(queueAdapter);
    queueElements.add(bindingSourceWrapper);
    queueCollections.add(loaderMap);
    queueElements.add(tagWrapper);

    ProviderList providerList4 = new ProviderList(queueElements, queueCollections);
    // queueProvider must be set before listenerProvider wraps it and before queueRef is captured
    // for topicProvider.
    this.queueProvider = LazyProvider2.of(new ProviderFactory3(providerList4, (byte) 4));

    LazyProvider2 initOptions = LazyProvider2.of(
        new WrappingFactory(initLazy, (byte) 1)
    );

    LazyProvider2 optionsLazy = LazyProvider2.of(
        new ComponentFactory2(sessionProvider, sharedAppRef, (byte) 3)
    );

    LazyProvider2 lifecycleLazy = LazyProvider2.of(
        new ComponentFactory(app.lifecycleProvider, ads.bindingRule, (byte) 1)
    );

    // lifecycleAdapter is added to the options collections, not the elements.
    LazyProvider2 lifecycleAdapter = LazyProvider2.of(
        new SettingsProviderAdapter(lifecycleLazy, (byte) 29)
    );
    SettingsProviderAdapter optionsAdapter = new SettingsProviderAdapter(adapterLazy, (byte) 21);
    // Options end up with five elements (two from ads, initOptions, optionsLazy and
    // optionsAdapter) and three collections.
    List optionsElements = new ArrayList<>(5);

    List optionsCollections = new ArrayList<>(3);
    optionsElements.add(ads.optionsElement);

    optionsElements.add(ads.extraOptionsElement);
    optionsCollections.add(ads.optionsSet);
    optionsCollections.add(ads.extraOptionsSet);
    optionsElements.add(initOptions);
    optionsElements.add(optionsLazy);

    optionsCollections.add(lifecycleAdapter);

    optionsElements.add(optionsAdapter);

    ProviderList providerList5 = new ProviderList(optionsElements, optionsCollections);
    this.optionsProvider = LazyProvider2.of(new ProviderFactory3(providerList5, (byte) 0));

    SettingsProviderAdapter eventHandlerAdapter = new SettingsProviderAdapter(adapterLazy, (byte) 26);
    // The event handler list pairs one adapter over adapterLazy with ads.eventHandlerSet;
    // createSessionComponent reads the result as a DatabaseEventHandler.
    List eventHandlerElements = new ArrayList<>(1);
    List eventHandlerCollections = new ArrayList<>(1);
    eventHandlerCollections.add(ads.eventHandlerSet);

    eventHandlerElements.add(eventHandlerAdapter);

    ProviderList providerList6 = new ProviderList(eventHandlerElements, eventHandlerCollections);
    eventHandlerProvider = LazyProvider2.of(new ProviderFactory3(providerList6, (byte) 18));

    // workConfigLazy is used only through eventAdapter, the single element of eventProvider.
    LazyProvider2 workConfigLazy = LazyProvider2.of(
        new PairFactory(valueProvider1, app.workConfigProvider, (byte) 2)
    );

    SettingsProviderAdapter eventAdapter = new SettingsProviderAdapter(workConfigLazy, (byte) 20);
    List eventElements = new ArrayList<>(1);
    List eventCollections = new ArrayList<>(1);
    eventCollections.add(ads.eventSet);
    eventElements.add(eventAdapter);

    ProviderList providerList7 = new ProviderList(eventElements, eventCollections);
    eventProvider = LazyProvider2.of(new ProviderFactory3(providerList7, (byte) 20));

    LazyProvider2 mediaLazy = LazyProvider2.of(
        new ComponentFactory2(sessionProvider, sharedAppRef, (byte) 10)
    );

    List mediaElements = new ArrayList<>(1);
    List mediaCollections = new ArrayList<>(1);
    mediaCollections.add(ads.mediaSet);
    mediaElements.add(mediaLazy);

    ProviderList providerList8 = new ProviderList(mediaElements, mediaCollections);
    // mediaProvider is later captured as mediaRef and passed into topicProvider.
    this.mediaProvider = LazyProvider2.of(new ProviderFactory3(providerList8, (byte) 19));

    LazyProvider2 registryLoaderLazy = LazyProvider2.of(
        new WrappingFactory(loaderLazy, (byte) 4)
    );

    SettingsProviderAdapter registryAdapter = new SettingsProviderAdapter(adapterLazy, (byte) 25);
    WrappingFactory registryOtaWrapper = new WrappingFactory(otaLazy, (byte) 14);
    LazyProvider2 appContextRef = ads.appContextProvider;
    LazyProvider2 optionsRef = this.optionsProvider;
    LazyProvider2 mediaRef = this.mediaProvider;
    // sessionMode is added as a registry element directly, without a LazyProvider2.of wrapper.
    SessionMode sessionMode = new SessionMode(appContextRef, clientHolder, valueProvider1, ads.bindingRule, (byte) 1);

    // The registry gets eight elements (four from ads plus the loader, adapter, ota and
    // session-mode entries) and four ads collections; createSessionComponent reads the result as a
    // ScopedDatabaseRegistry.
    List registryElements = new ArrayList<>(8);
    List registryCollections = new ArrayList<>(4);
    registryElements.add(ads.registryElement);
    registryCollections.add(ads.registrySet);
    registryElements.add(ads.secondRegistryElement);
    registryElements.add(ads.thirdRegistryElement);
    registryCollections.add(ads.secondRegistrySet);
    registryCollections.add(ads.thirdRegistrySet);
    registryCollections.add(ads.fourthRegistrySet);
    registryElements.add(ads.fourthRegistryElement);
    registryElements.add(registryLoaderLazy);
    registryElements.add(registryAdapter);
    registryElements.add(registryOtaWrapper);
    registryElements.add(sessionMode);
    ProviderList providerList9 = new ProviderList(registryElements, registryCollections);
    registryProvider = LazyProvider2.of(new ProviderFactory3(providerList9, (byte) 5));

    // The chain is queueProvider, then adapter tag 13, then lazy listenerProvider, then adapter
    // tag 28 as a renderer element.
    listenerProvider = LazyProvider2.of(
        new SettingsProviderAdapter(this.queueProvider, (byte) 13)
    );

    SettingsProviderAdapter listenerAdapter = new SettingsProviderAdapter(listenerProvider, (byte) 28);
    LazyProvider2 rendererLazy = LazyProvider2.of(
        new ComponentFactory2(sessionProvider, sharedAppRef, (byte) 8)
    );

    LazyProvider2 rendererCollectionLazy = LazyProvider2.of(
        new CombiningFactory(bindingLazy, serviceLazy, (byte) 5)
    );

    WrappingFactory rendererOtaWrapper = new WrappingFactory(otaLazy, (byte) 15);
    // The renderer has three elements and two collections; rendererProvider then feeds both
    // controlProvider and topicProvider.
    List rendererElements = new ArrayList<>(3);
    LazyProvider2 queueRef = this.queueProvider;
    List rendererCollections = new ArrayList<>(2);
    rendererCollections.add(ads.rendererSet);

    rendererElements.add(listenerAdapter);
    rendererElements.add(rendererLazy);
    rendererCollections.add(rendererCollectionLazy);
    rendererElements.add(rendererOtaWrapper);

    ProviderList providerList10 = new ProviderList(rendererElements, rendererCollections);
    this.rendererProvider = LazyProvider2.of(new ProviderFactory3(providerList10, (byte) 9));

    // The bridge has no single elements, so an empty list is passed and ads.bridgeSet is its only
    // collection.
    List bridgeElements = Collections.EMPTY_LIST;
    List bridgeCollections = new ArrayList<>(1);
    bridgeCollections.add(ads.bridgeSet);

    ProviderList providerList11 = new ProviderList(bridgeElements, bridgeCollections);
    bridgeProvider = LazyProvider2.of(new ProviderFactory3(providerList11, (byte) 23));

    LazyProvider2 cacheElementLazy = LazyProvider2.of(
        new WrappingFactory(initLazy, (byte) 0)
    );

    // loaderRef is wrapped three times, as collection providers: tag 12 for cache, 9 for tasks and
    // 17 for the session store.
    WrappingFactory cacheWrapper = new WrappingFactory(loaderRef, (byte) 12);
    List cacheElements = new ArrayList<>(1);
    List cacheCollections = new ArrayList<>(1);
    cacheElements.add(cacheElementLazy);

    cacheCollections.add(cacheWrapper);

    ProviderList providerList12 = new ProviderList(cacheElements, cacheCollections);
    cacheProvider = LazyProvider2.of(new ProviderFactory3(providerList12, (byte) 12));

    LazyProvider2 licenseLazy = LazyProvider2.of(
        new ComponentFactory2(sessionProvider, sharedAppRef, (byte) 5)
    );

    SettingsProviderAdapter taskAdapter = new SettingsProviderAdapter(adapterLazy, (byte) 23);
    WrappingFactory taskLoaderWrapper = new WrappingFactory(loaderRef, (byte) 9);
    LazyProvider2 sinkDependency = ads.commonDependency;
    // sinkProvider is set here because sinkWrapper and sinkControlWrapper both read it, and
    // createSessionComponent reads it as HostState.
    this.sinkProvider = LazyProvider2.of(new ComponentFactory(contextSupplier, sinkDependency, (byte) 21));

    WrappingFactory sinkWrapper = new WrappingFactory(this.sinkProvider, (byte) 10);
    List taskElements = new ArrayList<>(3);

    List taskCollections = new ArrayList<>(2);
    taskCollections.add(ads.taskSet);
    taskElements.add(licenseLazy);
    taskElements.add(taskAdapter);

    taskCollections.add(taskLoaderWrapper);
    taskElements.add(sinkWrapper);

    ProviderList providerList13 = new ProviderList(taskElements, taskCollections);
    // taskFactory is not wrapped lazily; it is passed straight into ServiceFactory5 together with
    // a one-element list and runtimeRef.
    ProviderFactory3 taskFactory = new ProviderFactory3(providerList13, (byte) 1);

    LazyProvider2 initAdapterLazy = LazyProvider2.of(
        new SettingsProviderAdapter(initLazy, (byte) 27)
    );

    List taskExtraElements = new ArrayList<>(1);
    // The extra task list has one element and no collections.
    List taskExtraCollections = Collections.EMPTY_LIST;
    taskExtraElements.add(initAdapterLazy);

    ProviderList providerList14 = new ProviderList(taskExtraElements, taskExtraCollections);
    taskProvider = LazyProvider2.of(
        new ServiceFactory5(taskFactory, providerList14, runtimeRef, (byte) 5)
    );

    // The events provider is wrapped twice, lazily with tag 21 and then with WrappingFactory tag
    // 19, and serves as the only control collection.
    LazyProvider2 eventsWrapped = LazyProvider2.of(
        new WrappingFactory(eventsRef, (byte) 21)
    );

    WrappingFactory eventsWrapper = new WrappingFactory(eventsWrapped, (byte) 19);
    WrappingFactory sinkControlWrapper = new WrappingFactory(this.sinkProvider, (byte) 11);
    List controlElements = new ArrayList<>(1);
    List controlCollections = new ArrayList<>(1);
    controlCollections.add(eventsWrapper);
    controlElements.add(sinkControlWrapper);

    ProviderList providerList15 = new ProviderList(controlElements, controlCollections);
    LazyProvider2 controlSetLazy = LazyProvider2.of(
        new ProviderFactory3(providerList15, (byte) 17)
    );

    // controlProvider combines rendererProvider with the one-element, one-collection control set.
    controlProvider = LazyProvider2.of(
        new CombiningFactory(this.rendererProvider, controlSetLazy, (byte) 6)
    );

    LazyProvider2 sessionStoreCollectionLazy = LazyProvider2.of(
        new CombiningFactory(bindingLazy, serviceLazy, (byte) 4)
    );

    WrappingFactory sessionStoreWrapper = new WrappingFactory(loaderRef, (byte) 17);
    // The session store has no single elements and three collections: an ads set, a binding-based
    // combination and a loader wrapper.
    List sessionStoreElements = Collections.EMPTY_LIST;
    List sessionStoreCollections = new ArrayList<>(3);

    sessionStoreCollections.add(ads.sessionStoreSet);
    sessionStoreCollections.add(sessionStoreCollectionLazy);

    sessionStoreCollections.add(sessionStoreWrapper);

    ProviderList providerList16 = new ProviderList(sessionStoreElements, sessionStoreCollections);
    LazyProvider2 sessionStoreLazy = LazyProvider2.of(
        new ServiceFactory5(appContextRef, providerList16, valueProvider1, (byte) 6)
    );

    // crashLazy reaches topicProvider both directly and through crashZoomLazy.
    LazyProvider2 crashLazy = LazyProvider2.of(
        new ServiceFactory5(appContextRef, clientHolder, valueProvider1, (byte) 4)
    );

    LazyProvider2 crashZoomLazy = LazyProvider2.of(
        new ComponentFactory2(appContextRef, crashLazy, (byte) 2)
    );

    // mappingMap follows the same MapProvider pattern as loaderMap, but binds the holder to the
    // app provider and is used as an element.
    MapProvider mappingMap = new MapProvider(holder, sharedAppRef, (byte) 11);
    List mappingElements = new ArrayList<>(1);
    List mappingCollections = new ArrayList<>(1);
    mappingCollections.add(ads.mappingSet);
    mappingElements.add(mappingMap);

    ProviderList providerList17 = new ProviderList(mappingElements, mappingCollections);
    LazyProvider2 mappingLazy = LazyProvider2.of(
        new ProviderFactory3(providerList17, (byte) 11)
    );

    LazyProvider2 graphInput = ads.graphInput;
    LazyProvider2 graphConfig = ads.graphConfig;
    LazyProvider2 graphAppRef = app.appProvider;
    LazyProvider2 serviceRef = app.serviceProvider;
    LazyProvider2 workRef = app.workProvider;
    LazyProvider2 workConfigRef = app.workConfigProvider;
    LazyProvider2 executorRef = app.executorProvider;
    // topicProvider takes eighteen inputs, which must stay in GraphFactory's parameter order. It
    // is built last because it needs the options, queue, renderer and media fields assigned above.
    this.topicProvider = LazyProvider2.of(
        new GraphFactory(optionsRef, queueRef, graphInput, this.rendererProvider, graphConfig, graphAppRef,
            sessionStoreLazy, bindingLazy, crashZoomLazy, crashLazy, serviceRef, mappingLazy, workRef, workConfigRef,
            executorRef, mediaRef, settingsLazy, iconLazy)
    );
  }

  // Builds a session component from the providers wired in the constructor.
  public final SessionComponent createSessionComponent() {
    // Values read from the hub are cast to concrete types; each cast throws ClassCastException if
    // the stored object has another type.
    ServiceHub hub = this.serviceHub;
    FirstHolderType firstHolder = (FirstHolderType) hub.firstHolder;

    // Both hub values pass through requireNonNullReturn before they are used in the ContentClient.
    TextFieldComposables.requireNonNullReturn(firstHolder);
    ResponseType responseType = (ResponseType) hub.responseType;

    TextFieldComposables.requireNonNullReturn(responseType);
    // Each get() result is cast in the same way, so a provider yielding a different type fails
    // here rather than later.
    ConfigHolder config = (ConfigHolder) this.eventsProvider.get();
    ScopedDatabaseRegistry registry = (ScopedDatabaseRegistry) registryProvider.get();
    AdServicesComponent ads = this.adServices;
    Journal journal = ads.core.journal;

    TextFieldComposables.requireNonNullReturn(responseType);
    String identifier = (String) hub.identifier;
    SlotValue slotValue = (SlotValue) ads.slotValueProvider.get();
    CacheKey cacheKey = hub.getCacheStore();
    String name = (String) ads.nameProvider.get();
    // The cache request combines two hub values, two values from ads providers and the hub's cache
    // store.
    CacheRequest cacheRequest = new CacheRequest(responseType, identifier, slotValue, cacheKey, name);
    ProviderAdapter providerAdapter = (ProviderAdapter) this.sessionProvider.get();
    // The token listener set starts with every listener in ads.core.listeners, then adds one
    // ExecutorBoundListener that binds the token source to tokenHub.
    ObjectSetBuilder listenerBuilder = ObjectSet.builder(2);

    listenerBuilder.addAll(ads.core.listeners);
    TokenSource tokenSource = (TokenSource) ads.tokenSourceProvider.get();
    SchedulerHub tokenHub = SchedulerHubs.tokenHub;

    TextFieldComposables.requireNonNullReturn(tokenHub);
    listenerBuilder.add(new ExecutorBoundListener(tokenSource, tokenHub));
    ObjectSet listeners = listenerBuilder.build();
    ResultCollector resultCollector = new ResultCollector(listeners);
    DatabaseEventHandler eventHandler = (DatabaseEventHandler) eventHandlerProvider.get();
    // ContentClient receives nine collaborators gathered above, including the events config,
    // registry, cache request and event handler.
    ContentClient contentClient = new ContentClient(firstHolder, responseType, config, registry, journal, cacheRequest,
        providerAdapter, resultCollector, eventHandler);
    Context context = (Context) ads.appContextProvider.get();
    MultiplexHolder multiplex = this.multiplexHolder;
    AdWebView webView = (AdWebView) multiplex.webView;
    ObjectSetBuilder hostBuilder = ObjectSet.builder(3);
    // The host listener set starts with whatever the multiplex holder returns for the loader key,
    // and that set is checked before addAll.
    Set set = multiplex.resultsFor((ResultSetKey) this.loaderProvider.get());

    TextFieldComposables.requireNonNullReturn(set);
    hostBuilder.addAll(set);
    ListenerState listenerState = (ListenerState) tagProvider.get();
    SchedulerHub listenerHub = SchedulerHubs.listenerHub;
    // Both extra host listeners, the tag state and the sink state, are bound to the same
    // listenerHub.
    hostBuilder.add(new ExecutorBoundListener(listenerState, listenerHub));
    HostState hostState = (HostState) sinkProvider.get();
    hostBuilder.add(new ExecutorBoundListener(hostState, listenerHub));
    ObjectSet hostListeners = hostBuilder.build();
    ListenerCollector listenerCollector = new ListenerCollector(hostListeners);
    AdOverlayHost overlayHost = (AdOverlayHost) multiplex.overlayHost;
    SlotRef slotRef = (SlotRef) listenerProvider.get();
    AppModule app = this.appModule;
    SessionFactory sessionFactory = (SessionFactory) app.sessionFactoryProvider.get();
    SubscriberTask subscriberTask = (SubscriberTask) taskProvider.get();
    // The session key comes from the app's session holder, read fresh on each call.
    SessionKey sessionKey = ((SessionHolder) app.sessionHolderProvider.get()).sessionKey;
    // Each call builds new collectors, a new cache request and a new ContentClient, while provider
    // values come from the shared graph.
    return new SessionComponent(contentClient, context, webView, listenerCollector, overlayHost, slotRef,
        sessionFactory, subscriberTask, sessionKey);
  }
}
