package unnamed;

// The third constructor of ListenerHub, set aside from src/main/java/unnamed/ListenerHub.java (which keeps
// the player's listener hub): a services component of the ads SDK (Play services ads) merged into the
// class; it holds the ads SDK's flags (FeatureFlags, gads) and its shared loader (SharedDefaults), and
// nothing in the tree calls it.
public final class ListenerHub {
    public final Object facade;
    public final Object executor;
    public final Object progressListeners;
    public final Object stoppingListeners;
    public final Object playingListeners;
    public final Object pausedListeners;
    public final Object endedListeners;
    public final Object metadataListeners;
    public final Object preparingListeners;
    public final Object loadingListeners;
    public final Object subtitlesListeners;
    public final Object audioTrackListeners;
    public final Object mediaEncodingListeners;
    public final Object unpreparedListeners;
    public final Object errorStateListeners;
    /**
     * This constructor stores these services in the fields by position, so the field names do not
     * describe what they hold. errorStateListeners takes SharedDefaults.fallback.
     */
    public ListenerHub(LazyFactory lazyFactory, ContentRepository contentRepository, SettingsStore settingsStore,
            TrackingService trackingService, FeatureFlags featureFlags, SettingsStore secondarySettingsStore,
            AnnotationSet annotationSet, QueueController queueController, SessionManager sessionManager,
            MediaSelector mediaSelector, NetworkMonitor networkMonitor, MessageRouter messageRouter,
            UserPreferences userPreferences, CacheStore cacheStore) {
        this.facade = lazyFactory;
        this.executor = contentRepository;
        this.progressListeners = settingsStore;
        this.stoppingListeners = trackingService;
        this.playingListeners = featureFlags;
        this.pausedListeners = secondarySettingsStore;
        this.endedListeners = annotationSet;
        this.metadataListeners = queueController;
        this.loadingListeners = sessionManager;
        this.preparingListeners = mediaSelector;
        this.subtitlesListeners = networkMonitor;
        this.audioTrackListeners = messageRouter;
        this.mediaEncodingListeners = userPreferences;
        this.unpreparedListeners = cacheStore;
        errorStateListeners = SharedDefaults.fallback;
    }
}
