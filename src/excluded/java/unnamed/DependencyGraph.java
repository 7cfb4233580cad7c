/*
 * Wires one session's object graph. The constructor combines app-wide bindings from AppModule,
 * session bindings from ServiceComponent, and the ServiceHub, MultiplexHolder and Scope passed in.
 * It builds each provider from providers built before it and stores eighteen of them in public
 * fields. Ten of those fields are aggregate providers made by ProviderFactory3 over a ProviderList
 * of entries and groups, drawn from session contributions and local providers. create() then reads
 * eight of those fields plus hub, environment and scope values, and assembles a new
 * AdSessionController.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and assigned in the constructor, so a graph is fixed once built. create()
 * can be called more than once, and each call returns a new AdSessionController.
 */
public final class DependencyGraph extends UiHelpers2 {

    /**
     * App-wide source of bindings and providers, read both while wiring and in create() for the
     * log factory and dispatcher providers.
     */
    public final AppModule appScope;
    /**
     * Session-wide source of contributions, entries and providers; create() also reads its core
     * log factory, its listeners and several of its providers.
     */
    public final ServiceComponent sessionScope;

    /**
     * Per-instance hub. create() casts its first, second and third holders to TransitionModel,
     * StateModel and String, and the wiring wraps it in four ValueProvider3 instances.
     */
    public final ServiceHub config;
    /**
     * create() casts its second slot to AdWebView and its first to AdOverlayHost; it also feeds
     * the WebViewProvider and DualProviderFactory instances built during wiring.
     */
    public final MultiplexHolder environment;
    /**
     * Only its viewMode is read, in create().
     */
    public final Scope options;

    /**
     * Of the providers below, create() reads playlist, drmSession, eventLogger, videoSink,
     * renderers, loadControl, period and surface. The rest are inputs to other providers built
     * here or are only exposed as fields.
     */
    public final LazyProvider2 analytics;
    public final LazyProvider2 audioSink;
    public final LazyProvider2 bandwidthMeter;
    public final LazyProvider2 cacheSink;
    public final LazyProvider2 clock;
    public final LazyProvider2 drmSession;
    public final LazyProvider2 eventLogger;
    public final LazyProvider2 handler;
    public final LazyProvider2 loadControl;
    public final LazyProvider2 mediaSource;
    public final LazyProvider2 period;
    public final LazyProvider2 player;
    public final LazyProvider2 playlist;
    public final LazyProvider2 renderers;
    public final LazyProvider2 surface;
    public final LazyProvider2 timeline;
    public final LazyProvider2 videoSink;
    public final LazyProvider2 window;


    /**
     * Assignment order matters: each factory receives the provider objects it is given at
     * construction time. A field such as eventLogger, bandwidthMeter or renderers must therefore
     * be assigned before the factories that read it, since reading a final field through this
     * before its assignment yields null.
     */
    public DependencyGraph(AppModule appScope, ServiceComponent sessionScope, ServiceHub config, MultiplexHolder environment, Scope options) {
        this.appScope = appScope;
        this.sessionScope = sessionScope;
        this.config = config;
        this.environment = environment;
        this.options = options;

        // Four ValueProvider3 instances wrap the same hub and differ only in their byte argument.
        // This one (0) is the most widely shared dependency; the ones with 3, 2 and 1 are built
        // later as cancelObserver, config3 and config4.
        ValueProvider3 config2 = new ValueProvider3(config, (byte) 0);
        LazyProvider2 sessionContext = sessionScope.contextProvider;
        StaticProvider staticProvider = appScope.staticProvider;
        // Session context joined with config2; it is mapped with tag 3 into the playlist entry
        // here and with tag 4 into a drm entry later.
        LazyProvider2 contextProvider = LazyProvider2.of(new BiProviderFactory(sessionContext, config2, (byte) 1));
        LazyProvider2 playlistEntry = LazyProvider2.of(new MappedProvider(contextProvider, (byte) 3));
        LazyProvider2 baseSource = appScope.baseProvider;

        LazyProvider2 baseProvider = LazyProvider2.of(new WrappedProvider(baseSource, (byte) 9));
        LazyProvider2 hubValue = LazyProvider2.of(new HubValueFactory(config2, (byte) 0));
        SharedBinding sharedBinding = appScope.sharedBinding;
        StaticProvider loggerProvider = Logger3.provider;
        // provider1 through provider5 form a chain. provider1 combines the shared binding,
        // hubValue and the logger; provider2 and provider3 each build on provider1; provider4
        // merges five inputs including both of those.
        LazyProvider2 provider1 = LazyProvider2.of(new TriProviderFactory(sharedBinding, hubValue, loggerProvider, (byte) 0));
        RootBinding rootBinding = appScope.rootBinding;
        LazyProvider2 provider2 = LazyProvider2.of(new JoinedProvider(rootBinding, provider1, (byte) 0));
        LazyProvider2 provider3 = LazyProvider2.of(new CombinedProvider(provider1, baseProvider, (byte) 1));
        LazyProvider2 configSource = appScope.configProvider;
        LazyProvider2 settings = appScope.settingsProvider;
        // provider4 is combined with hubValue under tags 3 (playlist group), 2 (media group) and 4
        // (reference group), and is also passed straight to the player factory.
        LazyProvider2 provider4 = LazyProvider2.of(new FiveProviderFactory(baseProvider, provider2, configSource, provider3, settings, (byte) 0));
        LazyProvider2 provider5 = LazyProvider2.of(new CombinedProvider(provider4, hubValue, (byte) 3));
        int setSize = ProviderList.DEFAULT_SIZE;
        // Playlist set: one entry and three groups (two session contributions plus provider5). The
        // capacities 1 and 3 match the adds, and each list keeps the order of its own adds.
        List playlistEntries = new ArrayList<>(1);
        List playlistGroups = new ArrayList<>(3);
        playlistGroups.add(sessionScope.playlistContributions);
        playlistGroups.add(sessionScope.extraPlaylistContributions);
        playlistEntries.add(playlistEntry);
        playlistGroups.add(provider5);
        ProviderList playlistSet = new ProviderList(playlistEntries, playlistGroups);
        this.playlist = LazyProvider2.of(new ProviderFactory3(playlistSet, (byte) 3));

        // Assigned here, before the many JoinedProvider factories that take it as their first
        // argument, so none of them receives null.
        this.eventLogger = LazyProvider2.of(ClockSource.INSTANCE);

        LazyProvider2 configSource2 = appScope.configProvider;
        // Each JoinedProvider over the event logger and the app config provider uses a distinct
        // byte: 4 here, then 6, 9, 3, 10, 8 and 5. These give seven providers for the bandwidth,
        // media, event, audio, analytics, timeline and surface sets. configSource, configSource2,
        // number and configSource3 all read the same appScope.configProvider field.
        LazyProvider2 provider6 = LazyProvider2.of(new JoinedProvider(this.eventLogger, configSource2, (byte) 4));
        // Alias of the playlist field, used only at the end to build the handler set.
        LazyProvider2 platformDatabase = this.playlist;
        ValueProvider3 cancelObserver = new ValueProvider3(config, (byte) 3);
        ValueProvider3 config3 = new ValueProvider3(config, (byte) 2);
        RootBinding rootBinding2 = appScope.rootBinding;
        LazyProvider2 contextFactory = LazyProvider2.of(new ContextBoundFactory(rootBinding2, (byte) 14));
        LazyProvider2 iconProvider = LazyProvider2.of(IconUtils.INSTANCE);
        OptionBinding optionBinding = appScope.optionBinding;
        LazyProvider2 storage = appScope.storageProvider;
        LazyProvider2 dataSource = appScope.dataProvider;

        // Six-way provider built from app bindings, the context factory and IconUtils; it is
        // reused by provider8 and passed to the player factory.
        LazyProvider2 provider7 = LazyProvider2.of(new SixProviderFactory(rootBinding2, optionBinding, contextFactory, iconProvider, storage, dataSource));
        LazyProvider2 scheduledSubscriber = appScope.schedulerProvider;
        LazyProvider2 scheduledSubscriber2 = appScope.subscriberProvider;
        LazyProvider2 stateSource = sessionScope.stateProvider;

        LazyProvider2 provider8 = LazyProvider2.of(new SixProviderFactory(scheduledSubscriber, scheduledSubscriber2, config2, config3, provider7, stateSource));

        LazyProvider2 provider9 = this.eventLogger;
        // WebViewProvider instances are built over environment with bytes 1 and 2 here and 0 for
        // the load control; they are passed on without LazyProvider2.of.
        WebViewProvider webViewProvider = new WebViewProvider(environment, (byte) 1);

        WebViewProvider webViewProvider2 = new WebViewProvider(environment, (byte) 2);

        LazyProvider2 number = appScope.configProvider;
        LazyProvider2 mediaInput = sessionScope.mediaProvider;
        LazyProvider2 clientSource = appScope.clientProvider;
        LazyProvider2 trackSource = sessionScope.trackProvider;
        LazyProvider2 stateSource2 = sessionScope.stateProvider;
        ListenerBinding listenerBinding = sessionScope.listenerBinding;
        // provider10 takes thirteen inputs and is the common source for six DerivedProvider
        // entries, one per set: tag 22 bandwidth, 24 media, 21 audio, 26 video, 25 drm and 23
        // surface.
        LazyProvider2 provider10 = LazyProvider2.of(new LargeProviderFactory(rootBinding2, number, dataSource, cancelObserver, config2, mediaInput, provider8, webViewProvider, webViewProvider2, clientSource, trackSource, stateSource2, listenerBinding));

        DerivedProvider playerEntry = new DerivedProvider(provider10, (byte) 22);

        ExtraBinding extraBinding = appScope.extraBinding;
        LazyProvider2 provider11 = LazyProvider2.of(new BiProviderFactory(config2, extraBinding, (byte) 0));
        // Config plus extra binding, mapped with tag 7 into the bandwidth entries.
        MappedProvider extraEntry = new MappedProvider(provider11, (byte) 7);

        LazyProvider2 cacheSource = appScope.cacheProvider;
        LazyProvider2 logFactorySource = appScope.logFactoryProvider;
        // provider13 is read four ways: mapped with tags 2 (media), 1 (audio) and 0 (window), and
        // derived with tag 27 for the surface extra set.
        LazyProvider2 provider13 = LazyProvider2.of(new SevenProviderFactory(rootBinding2, cacheSource, logFactorySource, cancelObserver, config2, scheduledSubscriber, loggerProvider));
        LazyProvider2 provider14 = LazyProvider2.of(new MappedProvider(provider13, (byte) 2));

        LazyProvider2 provider15 = LazyProvider2.of(new JoinedProvider(provider9, number, (byte) 6));

        LazyProvider2 provider16 = LazyProvider2.of(new JoinedProvider(provider9, number, (byte) 9));

        // Event set: provider16 as its only entry and the session event contributions as its only
        // group. The resulting provider is derived with tag 14 into the media entries.
        List eventEntries = new ArrayList<>(1);
        List eventGroups = new ArrayList<>(1);
        eventGroups.add(sessionScope.sessionEventContributions);
        eventEntries.add(provider16);
        ProviderList eventSet = new ProviderList(eventEntries, eventGroups);
        LazyProvider2 provider17 = LazyProvider2.of(new DualProviderFactory(eventSet, config2, (byte) 8));
        DerivedProvider eventEntry = new DerivedProvider(provider17, (byte) 14);

        DerivedProvider playerEntry2 = new DerivedProvider(provider10, (byte) 24);
        LazyProvider2 mediaGroup = LazyProvider2.of(new CombinedProvider(provider4, hubValue, (byte) 2));

        SharedBinding sharedBinding2 = appScope.sharedBinding;
        // Assigned to the field before provider18 is built, since provider18 takes cacheSink as
        // its last input.
        cacheSink = LazyProvider2.of(new QuadProviderFactory(rootBinding, sharedBinding2, config2, webViewProvider2, (byte) 13));
        RootBinding rootBinding3 = appScope.rootBinding;
        StaticProvider defaultProvider = ProviderConstants.DEFAULT;

        LazyProvider2 provider18 = LazyProvider2.of(new SixProviderFactory(rootBinding3, webViewProvider2, config2, sharedBinding2, defaultProvider, cacheSink));
        // provider18 is mapped with tags 13, 14 and 15 into the media, drm and timeline entries.
        MappedProvider cacheEntry = new MappedProvider(provider18, (byte) 13);
        // Media set: seven entries (two session entries, provider14, provider15, eventEntry,
        // playerEntry2, cacheEntry) and three groups (two session contributions plus mediaGroup).
        List mediaEntries = new ArrayList<>(7);
        List mediaGroups = new ArrayList<>(3);
        mediaEntries.add(sessionScope.mediaSourceEntry);
        mediaEntries.add(sessionScope.mediaSourceExtraEntry);
        mediaGroups.add(sessionScope.mediaSourceContributions);
        mediaGroups.add(sessionScope.mediaSourceExtraContributions);
        mediaEntries.add(provider14);
        mediaEntries.add(provider15);
        mediaEntries.add(eventEntry);
        mediaEntries.add(playerEntry2);
        mediaGroups.add(mediaGroup);
        mediaEntries.add(cacheEntry);
        ProviderList mediaSet = new ProviderList(mediaEntries, mediaGroups);
        // Must be assigned before renderers, whose factory takes mediaSource as its first input.
        mediaSource = LazyProvider2.of(new ProviderFactory3(mediaSet, (byte) 2));

        ValueProvider3 config4 = new ValueProvider3(config, (byte) 1);
        LazyProvider2 dataSource2 = appScope.dataProvider;
        // renderers feeds the bandwidth groups through rendererEntry, and the window (tag 12),
        // surface (tag 9) and reference (tag 17) groups. create() also adds its set to the second
        // listener group.
        this.renderers = LazyProvider2.of(new QuadProviderFactory(mediaSource, config2, dataSource2, config4, (byte) 4));
        DualProviderFactory rendererEntry = new DualProviderFactory(environment, this.renderers, (byte) 10);
        RootBinding rootBinding4 = appScope.rootBinding;
        SessionBinding sessionBinding = sessionScope.sessionBinding;
        // Local with the same name as the field; later unqualified uses of renderers in this
        // constructor read this local, which holds the same reference.
        LazyProvider2 renderers = this.renderers;
        PairedProvider sessionPair = new PairedProvider(rootBinding4, sessionBinding, (byte) 2);

        WebViewProvider webViewProvider3 = new WebViewProvider(environment, (byte) 0);
        LazyProvider2 resources = appScope.resourcesProvider;

        // Combines the root and session bindings, resources, a WebViewProvider and the default
        // provider. It is mapped with tag 18 into the bandwidth entries and read again in
        // create().
        loadControl = LazyProvider2.of(new FiveProviderFactory(sessionPair, rootBinding4, resources, webViewProvider3, defaultProvider));
        MappedProvider loadEntry = new MappedProvider(loadControl, (byte) 18);

        // Bandwidth set: five entries (the session entry, provider6, playerEntry, extraEntry,
        // loadEntry) and three groups (two session contributions plus rendererEntry).
        List bandwidthEntries = new ArrayList<>(5);
        List bandwidthGroups = new ArrayList<>(3);
        bandwidthEntries.add(sessionScope.bandwidthEntry);
        bandwidthGroups.add(sessionScope.bandwidthContributions);
        bandwidthGroups.add(sessionScope.bandwidthExtraContributions);
        bandwidthEntries.add(provider6);
        bandwidthEntries.add(playerEntry);
        bandwidthEntries.add(extraEntry);
        bandwidthGroups.add(rendererEntry);
        bandwidthEntries.add(loadEntry);
        ProviderList bandwidthSet = new ProviderList(bandwidthEntries, bandwidthGroups);
        // Assigned before provider27 and the player factory read it.
        this.bandwidthMeter = LazyProvider2.of(new ProviderFactory3(bandwidthSet, (byte) 4));

        LazyProvider2 provider20 = LazyProvider2.of(new MappedProvider(provider13, (byte) 1));
        LazyProvider2 provider21 = LazyProvider2.of(new JoinedProvider(provider9, configSource2, (byte) 3));
        LazyProvider2 layer = appScope.layerProvider;
        SessionBinding sessionBinding2 = sessionScope.sessionBinding;
        // Layer provider paired with the session binding, then derived with tag 29 into an audio
        // group.
        LazyProvider2 provider22 = LazyProvider2.of(new PairedProvider(layer, sessionBinding2, (byte) 1));
        LazyProvider2 provider23 = LazyProvider2.of(new DerivedProvider(provider22, (byte) 29));
        DerivedProvider playerEntry3 = new DerivedProvider(provider10, (byte) 21);

        // Audio set: five entries (two session entries, provider20, provider21, playerEntry3) and
        // three groups (two session contributions plus provider23).
        List audioEntries = new ArrayList<>(5);
        List audioGroups = new ArrayList<>(3);
        audioEntries.add(sessionScope.audioEntry);
        audioEntries.add(sessionScope.audioExtraEntry);
        audioGroups.add(sessionScope.audioContributions);
        audioGroups.add(sessionScope.audioExtraContributions);
        audioEntries.add(provider20);
        audioEntries.add(provider21);
        audioGroups.add(provider23);
        audioEntries.add(playerEntry3);
        ProviderList audioSet = new ProviderList(audioEntries, audioGroups);
        this.audioSink = LazyProvider2.of(new ProviderFactory3(audioSet, (byte) 0));

        DerivedProvider playerEntry4 = new DerivedProvider(provider10, (byte) 26);
        // Video set: playerEntry4 plus the session video contributions; create() casts its value
        // to DatabaseEventHandler.
        List videoEntries = new ArrayList<>(1);
        List videoGroups = new ArrayList<>(1);
        videoGroups.add(sessionScope.videoContributions);
        videoEntries.add(playerEntry4);
        ProviderList videoSet = new ProviderList(videoEntries, videoGroups);
        videoSink = LazyProvider2.of(new ProviderFactory3(videoSet, (byte) 18));

        LazyProvider2 scheduledSubscriber3 = appScope.subscriberProvider;
        LazyProvider2 provider25 = LazyProvider2.of(new BiProviderFactory(config2, scheduledSubscriber3, (byte) 2));
        DerivedProvider subscriberEntry = new DerivedProvider(provider25, (byte) 20);
        List overlayEntries = new ArrayList<>(1);
        new ArrayList<>(1).add(sessionScope.overlayContributions);
        overlayEntries.add(subscriberEntry);
        int setSize2 = ProviderList.DEFAULT_SIZE;
        LazyProvider2 provider26 = LazyProvider2.of(new JoinedProvider(provider9, configSource2, (byte) 10));
        // Analytics set: provider26 and the session analytics contributions; it is assigned before
        // the player factory, which takes it through the analytics local.
        List analyticsEntries = new ArrayList<>(1);
        List analyticsGroups = new ArrayList<>(1);
        analyticsGroups.add(sessionScope.analyticsContributions);
        analyticsEntries.add(provider26);
        ProviderList analyticsSet = new ProviderList(analyticsEntries, analyticsGroups);

        this.analytics = LazyProvider2.of(new ProviderFactory3(analyticsSet, (byte) 19));
        LazyProvider2 provider35 = LazyProvider2.of(new MappedProvider(contextProvider, (byte) 4));
        DerivedProvider playerEntry5 = new DerivedProvider(provider10, (byte) 25);
        MappedProvider cacheEntry2 = new MappedProvider(provider18, (byte) 14);
        LazyProvider2 sessionContext2 = sessionScope.contextProvider;
        SessionBinding sessionBinding3 = sessionScope.sessionBinding;
        LazyProvider2 audioSink = this.audioSink;
        LazyProvider2 analytics = this.analytics;

        // This local drmEntry is a FourWayFactory over session context, shared binding, config2
        // and the session binding. It is distinct from sessionScope.drmEntry, which is added
        // first.
        FourWayFactory drmEntry = new FourWayFactory(sessionContext2, sharedBinding, config2, sessionBinding3, (byte) 1);
        // Drm set: eight entries (four session entries, provider35, playerEntry5, cacheEntry2 and
        // the local drmEntry) and four session groups. The adds interleave, but each list keeps
        // its own add order.
        List drmEntries = new ArrayList<>(8);
        List drmGroups = new ArrayList<>(4);
        drmEntries.add(sessionScope.drmEntry);
        drmGroups.add(sessionScope.drmContributions);
        drmEntries.add(sessionScope.drmSecondEntry);
        drmEntries.add(sessionScope.drmThirdEntry);
        drmGroups.add(sessionScope.drmSecondContributions);
        drmGroups.add(sessionScope.drmThirdContributions);
        drmGroups.add(sessionScope.drmFourthContributions);
        drmEntries.add(sessionScope.drmFourthEntry);
        drmEntries.add(provider35);
        drmEntries.add(playerEntry5);
        drmEntries.add(cacheEntry2);
        drmEntries.add(drmEntry);
        ProviderList drmSet = new ProviderList(drmEntries, drmGroups);
        drmSession = LazyProvider2.of(new ProviderFactory3(drmSet, (byte) 5));

        // bandwidthMeter is derived twice, with tags 13 then 28, before entering the timeline
        // entries; the local bandwidthEntry is unrelated to sessionScope.bandwidthEntry.
        LazyProvider2 provider27 = LazyProvider2.of(new DerivedProvider(this.bandwidthMeter, (byte) 13));
        DerivedProvider bandwidthEntry = new DerivedProvider(provider27, (byte) 28);
        LazyProvider2 provider28 = LazyProvider2.of(new JoinedProvider(provider9, configSource2, (byte) 8));

        MappedProvider cacheEntry3 = new MappedProvider(provider18, (byte) 15);
        // Timeline set: three entries (bandwidthEntry, provider28, cacheEntry3) and the session
        // timeline contributions.
        List timelineEntries = new ArrayList<>(3);
        List timelineGroups = new ArrayList<>(1);
        timelineGroups.add(sessionScope.timelineContributions);
        timelineEntries.add(bandwidthEntry);
        timelineEntries.add(provider28);
        timelineEntries.add(cacheEntry3);
        ProviderList timelineSet = new ProviderList(timelineEntries, timelineGroups);
        this.timeline = LazyProvider2.of(new ProviderFactory3(timelineSet, (byte) 9));

        // Clock set has no entries, only the session clock contributions; Collections.EMPTY_LIST
        // is immutable, so nothing can be added to it.
        List clockEntries = Collections.EMPTY_LIST;
        List clockGroups = new ArrayList<>(1);
        clockGroups.add(sessionScope.clockContributions);
        ProviderList clockSet = new ProviderList(clockEntries, clockGroups);
        this.clock = LazyProvider2.of(new ProviderFactory3(clockSet, (byte) 23));

        LazyProvider2 provider29 = LazyProvider2.of(new MappedProvider(provider13, (byte) 0));
        MappedProvider rendererEntry2 = new MappedProvider(renderers, (byte) 12);
        // Window set: provider29 as its entry and the renderers mapped with tag 12 as its group.
        List windowEntries = new ArrayList<>(1);
        List windowGroups = new ArrayList<>(1);
        windowEntries.add(provider29);
        windowGroups.add(rendererEntry2);
        ProviderList windowSet = new ProviderList(windowEntries, windowGroups);
        window = LazyProvider2.of(new ProviderFactory3(windowSet, (byte) 12));

        LazyProvider2 functions = LazyProvider2.of(new JoinedProvider(provider9, configSource2, (byte) 5));

        DerivedProvider playerEntry6 = new DerivedProvider(provider10, (byte) 23);

        MappedProvider rendererEntry3 = new MappedProvider(renderers, (byte) 9);
        LazyProvider2 stateSource3 = sessionScope.stateProvider;
        LazyProvider2 bandwidth = this.bandwidthMeter;

        // Pairs the root binding with session state. It is mapped with tag 10 into the surface
        // entries and tag 11 into the handler entries, and create() reads it as a PeriodListener.
        period = LazyProvider2.of(new PairedProvider(rootBinding, stateSource3, (byte) 21));

        MappedProvider periodEntry = new MappedProvider(period, (byte) 10);
        // Surface set: three entries (functions, playerEntry6, periodEntry) and two groups
        // (session contributions plus renderers mapped with tag 9). Its factory is handed to
        // ServiceFactory5 rather than wrapped with LazyProvider2.of.
        List surfaceEntries = new ArrayList<>(3);
        LazyProvider2 timelineRef = this.timeline;
        List surfaceGroups = new ArrayList<>(2);
        surfaceGroups.add(sessionScope.surfaceContributions);
        surfaceEntries.add(functions);
        surfaceEntries.add(playerEntry6);
        surfaceGroups.add(rendererEntry3);
        surfaceEntries.add(periodEntry);
        ProviderList surfaceSet = new ProviderList(surfaceEntries, surfaceGroups);
        ProviderFactory3 surfaceFactory = new ProviderFactory3(surfaceSet, (byte) 1);
        LazyProvider2 provider30 = LazyProvider2.of(new DerivedProvider(provider13, (byte) 27));
        List surfaceExtraEntries = new ArrayList<>(1);
        // The extra set has provider30 as its only entry and no groups.
        List surfaceExtraGroups = Collections.EMPTY_LIST;
        surfaceExtraEntries.add(provider30);
        ProviderList surfaceExtraSet = new ProviderList(surfaceExtraEntries, surfaceExtraGroups);
        // create() casts this value to ScheduledSubscriber.
        surface = LazyProvider2.of(new ServiceFactory5(surfaceFactory, surfaceExtraSet, dataSource2, (byte) 5));

        LazyProvider2 handlerEntry = LazyProvider2.of(new CombinedProvider(provider4, hubValue, (byte) 4));

        MappedProvider component12 = new MappedProvider(renderers, (byte) 17);
        // Reference set has no entries and three groups: session contributions, provider4 combined
        // with hubValue (tag 4), and renderers mapped with tag 17.
        List referenceEntries = Collections.EMPTY_LIST;
        List referenceGroups = new ArrayList<>(3);
        referenceGroups.add(sessionScope.referenceContributions);
        referenceGroups.add(handlerEntry);
        referenceGroups.add(component12);
        ProviderList referenceSet = new ProviderList(referenceEntries, referenceGroups);

        // Two ServiceFactory5 variants over the session context and config2. Tag 6, with the
        // reference set, feeds the player as playlistRef; tag 4, with the shared binding, is used
        // directly and through joinedContext.
        LazyProvider2 playlistRef = LazyProvider2.of(new ServiceFactory5(sessionContext2, referenceSet, config2, (byte) 6));
        LazyProvider2 provider31 = LazyProvider2.of(new ServiceFactory5(sessionContext2, sharedBinding, config2, (byte) 4));
        LazyProvider2 joinedContext = LazyProvider2.of(new JoinedProvider(sessionContext2, provider31, (byte) 2));

        // Holder set: one DualProviderFactory entry over environment and the config provider (tag
        // 11), plus the session holder contributions.
        DualProviderFactory holderEntry = new DualProviderFactory(environment, configSource2, (byte) 11);
        List holderEntries = new ArrayList<>(1);
        List holderGroups = new ArrayList<>(1);
        holderGroups.add(sessionScope.holderContributions);
        holderEntries.add(holderEntry);
        ProviderList holderSet = new ProviderList(holderEntries, holderGroups);
        LazyProvider2 mpeHolder = LazyProvider2.of(new ProviderFactory3(holderSet, (byte) 11));

        LazyProvider2 sessionState = sessionScope.sessionStateProvider;
        LazyProvider2 sessionConfig = sessionScope.sessionConfigProvider;
        LazyProvider2 configSource3 = appScope.configProvider;
        LazyProvider2 clientSource2 = appScope.clientProvider;
        LazyProvider2 scheduledSubscriber4 = appScope.schedulerProvider;
        LazyProvider2 scheduledSubscriber5 = appScope.subscriberProvider;
        LazyProvider2 logFactorySource2 = appScope.logFactoryProvider;


        // Eighteen inputs are passed by position, so their order must match the
        // SessionComponentFactory constructor. Several are locals aliasing fields assigned above,
        // such as audioSink, bandwidth, timelineRef and analytics.
        this.player = LazyProvider2.of(new SessionComponentFactory(
                audioSink,
                bandwidth,
                sessionState,
                timelineRef,
                sessionConfig,
                configSource3,
                playlistRef,

                provider4,
                joinedContext,
                provider31,
                clientSource2,
                mpeHolder,
                scheduledSubscriber4,
                scheduledSubscriber5,
                logFactorySource2,

                analytics,
                provider7,
                iconProvider
        ));
        // Handler set: the playlist, mapped with tag 21 and then 19, is its group, and period
        // mapped with tag 11 is its entry. handler then combines the timeline with that set's
        // provider under tag 6.
        LazyProvider2 provider37 = LazyProvider2.of(new MappedProvider(platformDatabase, (byte) 21));
        MappedProvider playlistGroup = new MappedProvider(provider37, (byte) 19);
        MappedProvider periodGroup = new MappedProvider(period, (byte) 11);
        List handlerEntries = new ArrayList<>(1);
        List handlerGroups = new ArrayList<>(1);
        handlerGroups.add(playlistGroup);
        handlerEntries.add(periodGroup);
        ProviderList handlerSet = new ProviderList(handlerEntries, handlerGroups);
        LazyProvider2 provider38 = LazyProvider2.of(new ProviderFactory3(handlerSet, (byte) 17));
        handler = LazyProvider2.of(new CombinedProvider(timelineRef, provider38, (byte) 6));
    }

    /**
     * Builds a new AdSessionController on each call by reading hub holders, eight provider fields,
     * session and app providers and the environment. Whether each get() returns a fresh or shared
     * object is up to the providers. A holder or provider value of another type makes its cast
     * throw ClassCastException.
     */
    public final AdSessionController create() {
        ServiceHub hub = this.config;
        // The hub holders are cast to TransitionModel, StateModel and String; the two models are
        // each passed through TextFieldComposables.requireNonNullReturn before use.
        TransitionModel transitionModel = (TransitionModel) hub.firstHolder;
        TextFieldComposables.requireNonNullReturn(transitionModel);
        StateModel stateModel = (StateModel) hub.secondHolder;
        TextFieldComposables.requireNonNullReturn(stateModel);
        PlaylistRegistry playlist = (PlaylistRegistry) this.playlist.get();
        DrmRegistry drmSession = (DrmRegistry) this.drmSession.get();
        ServiceComponent session = this.sessionScope;
        AnalyticsLogFactory analyticsLogFactory = session.core.logFactory;
        TextFieldComposables.requireNonNullReturn(stateModel);
        String identifier = (String) hub.thirdHolder;
        EventSource eventSource = (EventSource) session.eventSourceProvider.get();
        CacheStore cacheStore = hub.getCacheStore();
        String sessionKey = (String) session.sessionKeyProvider.get();
        // Request context for the client: the state model, the hub's third holder as identifier,
        // the session event source, the hub's cache store and the session key.
        RequestContext requestContext = new RequestContext(stateModel, identifier, eventSource, cacheStore, sessionKey);
        EventLogger eventLogger = (EventLogger) this.eventLogger.get();
        // Listener set for the client: all of the session core listeners plus one
        // ExecutorBoundListener tying the session state holder to the default executor.
        ObjectSetBuilder builder = ObjectSet.builder(2);
        builder.addAll2(session.core.listeners);
        StateHolder stateHolder = (StateHolder) session.stateHolderProvider.get();
        ListenerExecutor defaultExecutor = SchedulerHub.DEFAULT_EXECUTOR;
        TextFieldComposables.requireNonNullReturn(defaultExecutor);
        builder.addElement(new ExecutorBoundListener(stateHolder, defaultExecutor));
        ObjectSet listeners = builder.build();
        BoundListeners boundListeners = new BoundListeners(listeners);
        DatabaseEventHandler databaseEvents = (DatabaseEventHandler) this.videoSink.get();
        // Nine parts, by position: both models, the playlist and drm registries, the session log
        // factory, the request context, the event logger, the bound listeners and the video sink
        // value.
        ContentClient client = new ContentClient(transitionModel, stateModel, playlist, drmSession, analyticsLogFactory, requestContext, eventLogger, boundListeners, databaseEvents);
        Context context = (Context) session.contextProvider.get();
        MultiplexHolder holder = this.environment;
        AdWebView adjsInterface = (AdWebView) holder.second;
        int viewMode = this.options.viewMode;
        AppModule module = this.appScope;
        EventLogFactory logFactory = (EventLogFactory) module.logFactoryProvider.get();
        TextFieldComposables.requireNonNullReturn(transitionModel);
        MultiHolder multiHolder = new MultiHolder(logFactory, transitionModel, (byte) 20);
        AdOverlayHost overlayContainer = (AdOverlayHost) holder.first;
        // Second listener group: every element of the renderer set after holder.wrapKeyInSetCopy,
        // then the load controller and the period listener, both bound to the background executor.
        ObjectSetBuilder builder2 = ObjectSet.builder(3);
        Set rendererSet = holder.wrapKeyInSetCopy((RendererSet) this.renderers.get());
        TextFieldComposables.requireNonNullReturn(rendererSet);
        builder2.addAll2(rendererSet);
        LoadController loadController = (LoadController) this.loadControl.get();
        ListenerExecutor backgroundExecutor = SchedulerHub.BACKGROUND_EXECUTOR;
        builder2.addElement(new ExecutorBoundListener(loadController, backgroundExecutor));
        PeriodListener periodEventListener = (PeriodListener) this.period.get();
        builder2.addElement(new ExecutorBoundListener(periodEventListener, backgroundExecutor));
        ObjectSet listeners2 = builder2.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners2);
        ScheduledSubscriber eventHub = (ScheduledSubscriber) this.surface.get();
        TaskDispatcher dispatcher = ((DispatcherHolder) module.dispatcherProvider.get()).dispatcher;
        // Argument order follows the AdSessionController constructor: client, context, web view,
        // view mode, holder, overlay host, listener group, event hub and dispatcher.
        return new AdSessionController(client, context, adjsInterface, viewMode, multiHolder, overlayContainer, listenerGroup, eventHub, dispatcher);
    }
}
