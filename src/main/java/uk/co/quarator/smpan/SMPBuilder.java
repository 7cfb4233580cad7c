/*
 * Assembles a media player facade from a caller's Context, product name, version and statistics
 * provider, plus any collaborators set through the chained with methods. Fields left null are
 * filled with default implementations when build runs. build then wires the facade to a
 * progress-rate checker, the registered plugins, a phone-state listener and an audio-focus
 * handler, each added as listeners on the facade. The builder keeps any defaults it creates, so a
 * second build reuses the same executor, reporting and beater objects, while the event bus,
 * settings repositories and listeners are new each time.
 */
package uk.co.quarator.smpan;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.smpan.preferences.SharedPreferencesAccessibilitySettingsRepository;
import uk.co.quarator.smpan.preferences.SharedPreferencesSubtitlesSettingsRepository;

import unnamed.ContextHolder;
import unnamed.ReportingBeater;
import unnamed.DefaultMediaRenderingSurfaceFactory;
import unnamed.ProgressRateChecker;
import unnamed.AudioDescriptionControl;
import unnamed.UiOptions;
import unnamed.AccessibilitySettingsRepositoryFactory;
import unnamed.ThumborByScopeImageResolver;
import unnamed.ResultCache;
import unnamed.FullScreenNavigationAction;
import unnamed.CallbackOwner;
import unnamed.PlayerSurfaceManager;
import unnamed.AudioFocusHandler;
import unnamed.DefaultUiOptions;
import unnamed.ArgUtil;
import unnamed.PluginFactory;
import unnamed.PhoneStateListener;
import unnamed.DuckingConfiguration;
import unnamed.MediaRenderingSurfaceFactory;
import unnamed.AudioFocusProvider;
import unnamed.PeriodicExecutor;
import unnamed.Interval;
import unnamed.PresenterFactory;
import unnamed.UnpreparedListener;
import unnamed.ViewFactory;
import unnamed.PausedListener;
import unnamed.AudioFocusConnector;
import unnamed.AppContextHolder;
import unnamed.ImageTarget;
import unnamed.Configuration;
import unnamed.Defaults;
import unnamed.PlayingListener;
import unnamed.DefaultViewFactory;
import unnamed.DefaultAccessibilitySettingsRepositoryFactory;
import unnamed.UserInteractionStatistics;
import unnamed.SwitchingBroadcastReceiver;
import unnamed.StatsReporter;
import unnamed.DefaultAccessibility;
import unnamed.ResourceFileDescriptorFactory;
import unnamed.HandlerExecutor;
import unnamed.SessionManager2;
import unnamed.Accessibility;
import unnamed.DecoderLoggerAdapter;
import unnamed.UserAgent;
import unnamed.BeaterService;
import unnamed.FullScreenOnlyAction;
import unnamed.DefaultPresenterFactory;
import unnamed.DefaultSubtitlesSettingsRepositoryFactory;
import unnamed.ChronosOracle;
import unnamed.ReportConfig;
import unnamed.PlayerPermission;
import unnamed.EventBus;
import unnamed.MediaPlayerHolder;
import unnamed.SubtitlesSettingsRepository;
import unnamed.ServiceIdentifierImpl;
import unnamed.ReportLogger;
import unnamed.AndroidAudioFocus;
import unnamed.SubtitlesSettingsRepositoryFactory;
import unnamed.DefaultFullScreenNavigation;
import unnamed.DefaultLogger;
import unnamed.DecoderLogger;
import unnamed.CommonAvReporting;
import unnamed.DefaultPeriodicExecutor;

/**
 * Every setter stores its argument and returns this for chaining; nothing is checked until build,
 * which may be called more than once on the same instance.
 */
public final class SMPBuilder {
    /**
     * Measured in minutes, because the constructor pairs it with TimeUnit.MINUTES, so the pause
     * timeout defaults to 120 minutes unless withPauseTimeout replaces it.
     */
    static final int DEFAULT_PAUSE_TO_STOP_TIMEOUT = 120;
    private final UserAgent userAgent;
    private final UserInteractionStatistics userInteractionStatisticsProvider;
    private final EventBus eventBus;
    private final Context context;

    /**
     * For this field and the collaborator fields below, null means build supplies a default and
     * writes it back here.
     */
    private PeriodicExecutor periodicExecutor;
    private SubtitlesSettingsRepository subtitlesSettingsRepository;
    private AudioDescriptionControl accessibilitySettingsRepository;
    private ReportLogger artworkFetcher;
    private FullScreenNavigationAction fullScreenNavigationControllerEmbeddedToFullScreenAction;
    private FullScreenOnlyAction fullScreenOnlyAction;
    private Executor executor;
    private UiOptions embeddedUiConfigOptions;
    private UiOptions fullScreenUiConfigOptions;
    private PlayerPermission canManagePlayer;
    private Defaults defaults;
    private List<PluginFactory> pluginFactories;
    private Interval heartbeatInterval;
    private Interval liveToleranceInterval;
    private Interval pauseTimeout;
    private Interval progressUpdateInterval;
    private PresenterFactory presenterFactory;
    private ViewFactory viewFactory;
    private Configuration configuration;
    private Accessibility accessibility;
    private MediaRenderingSurfaceFactory mediaLayerMediaRenderingSurfaceFactory;
    private DecoderLogger decoderLoggerAdapter;

    private PlayerSurfaceManager getPlayerSurfaceManager() {
        return defaults.playerSurfaceManager;
    }

    /**
     * The fallback is worked out on each call and never stored, so a with(Configuration) made
     * after an earlier build still takes effect on the next one.
     */
    private Configuration getConfiguration() {
        return configuration != null ? configuration : Configuration.DEFAULT;
    }

    /**
     * Passed unchanged to the shared-preferences subtitles repository at build time;
     * withSubtitlesDefaultedOn sets it to true.
     */
    private boolean unsetDefaultSubtitlesState = false;
    private SubtitlesSettingsRepositoryFactory subtitlesSettingsRepositoryFactory;

    /**
     * As with the configuration, the default clock from Defaults is only used while no clock has
     * been set, and is not stored.
     */
    private ResultCache getClock() {
        return clock != null ? clock : defaults.clock;
    }

    private ResultCache clock;
    private CallbackOwner logger;

    private CallbackOwner getLogger() {
        return logger != null ? logger : DefaultLogger.INSTANCE;
    }

    private ReportingBeater commonAvReportingBeater;

    private AccessibilitySettingsRepositoryFactory accessibilitySettingsRepositoryFactory;
    private boolean preferAudioDescriptionTrack = false;
    private CommonAvReporting commonAvReporting;
    private StatsReporter rDotAVMonitoring;

    private String rdotBaseURL;

    private AudioFocusProvider audioFocus;
    private DuckingConfiguration duckingConfiguration;
    private ContextHolder broadcastReceiverRegistrar;
    /**
     * Both values go to the ProgressRateChecker that build creates: 10000 ms and 30 unless
     * with(Interval) or with(Integer) replace them.
     */
    private Interval progressRateCheckingInterval = Interval.of(10000L, TimeUnit.MILLISECONDS);
    private Integer progressRateErrorMarginPercentage = 30;

    /**
     * The product and version become the user agent, which later identifies the default AV
     * monitoring reporter; the context is kept for every default component built later.
     */
    public static SMPBuilder create(Context context, String product, String version, UserInteractionStatistics userInteractionStatisticsProvider) {
        UserAgent userAgent = new UserAgent(product, version);
        return new SMPBuilder(context, userAgent, userInteractionStatisticsProvider);
    }

    /**
     * The comments of the given agent are copied into a new list before the library and OS
     * comments are appended, so appending never writes into the caller's agent's comment list.
     */
    private SMPBuilder(Context context, UserAgent userAgent, UserInteractionStatistics userInteractionStatisticsProvider) {
        this.context = context;
        UserAgent userAgentCopy = new UserAgent(userAgent);
        CopyOnWriteArrayList<String> comments = new CopyOnWriteArrayList<>(userAgentCopy.comments);
        comments.add("smpAndroid/53.0.0");
        this.userAgent = new UserAgent(userAgentCopy.product, userAgentCopy.version, comments)
                .withComment(String.format("android_os/%s", Build.VERSION.RELEASE));
        this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
        this.defaults = new Defaults();
        this.pluginFactories = new ArrayList<>();
        // The permission comes from the same Defaults surface manager that build later passes to
        // the facade, unless no other value is ever assigned, which the shown setters never do.
        this.canManagePlayer = getPlayerSurfaceManager();
        this.heartbeatInterval = Interval.of(1000, TimeUnit.MILLISECONDS);
        progressUpdateInterval = Interval.of(1000, TimeUnit.MILLISECONDS);
        this.artworkFetcher = null;
        this.eventBus = new EventBus();
        this.liveToleranceInterval = Interval.of(5000, TimeUnit.MILLISECONDS);
        // 120 minutes by default, from DEFAULT_PAUSE_TO_STOP_TIMEOUT.
        this.pauseTimeout = Interval.of(DEFAULT_PAUSE_TO_STOP_TIMEOUT, TimeUnit.MINUTES);
        this.duckingConfiguration = new DuckingConfiguration();
    }

    /**
     * Defaults are filled in an order the later steps rely on: the periodic executor before the
     * beater service, and the logger before the decoder adapter and reporter. The order also
     * matters for the broadcast registrar, which must be set before the phone-state listener is
     * made.
     */
    public ImageTarget build() {
        SMPFacade smPan;
        // Each player this builder makes gets its own EventBus, so a later build starts with no
        // consumers or producers from an earlier build and leaves the earlier player's bus intact.
        EventBus eventBus = new EventBus();
        // Must be resolved before the BeaterService default below, which is constructed with this
        // executor.
        if (periodicExecutor == null) {
            periodicExecutor = new DefaultPeriodicExecutor((byte) 9);
        }
        if (subtitlesSettingsRepositoryFactory == null) {
            subtitlesSettingsRepositoryFactory = new DefaultSubtitlesSettingsRepositoryFactory((byte) 11);
        }
        // The settings repositories are always backed by shared preferences
        subtitlesSettingsRepository = new SharedPreferencesSubtitlesSettingsRepository(context, unsetDefaultSubtitlesState);
        if (this.accessibilitySettingsRepositoryFactory == null) {
            this.accessibilitySettingsRepositoryFactory = new DefaultAccessibilitySettingsRepositoryFactory((byte) 11);
        }
        accessibilitySettingsRepository = new SharedPreferencesAccessibilitySettingsRepository(context, preferAudioDescriptionTrack);

        // The default executor posts work to a Handler on the main looper, so tasks given to the
        // facade's executor run on the UI thread.
        if (this.executor == null) {
            HandlerExecutor handlerExecutor = new HandlerExecutor();
            handlerExecutor.handler = new Handler(Looper.getMainLooper());

            this.executor = handlerExecutor;
        }
        if (fullScreenNavigationControllerEmbeddedToFullScreenAction == null) {
            fullScreenNavigationControllerEmbeddedToFullScreenAction = new DefaultFullScreenNavigation(context, (byte) 1);
        }
        if (fullScreenOnlyAction == null) {
            fullScreenOnlyAction = new ResourceFileDescriptorFactory(context, (byte) 2);
        }
        // The holder receives the two navigation actions now but gets the player only after the
        // facade exists, because the facade itself takes the holder in its constructor.
        MediaPlayerHolder mediaPlayerHolder = new MediaPlayerHolder(fullScreenNavigationControllerEmbeddedToFullScreenAction, fullScreenOnlyAction);
        if (embeddedUiConfigOptions == null) {
            this.embeddedUiConfigOptions = new DefaultUiOptions();
        }
        if (fullScreenUiConfigOptions == null) {
            this.fullScreenUiConfigOptions = new DefaultUiOptions();
        }
        if (artworkFetcher == null) {
            context.getCacheDir();
            this.artworkFetcher = new ThumborByScopeImageResolver((byte) 22);
        }
        // If either factory is missing, both are replaced, so calling withPresentationComponents
        // with one null argument discards the other one too.
        if (presenterFactory == null || viewFactory == null) {
            this.viewFactory = new DefaultViewFactory((byte) 25);
            this.presenterFactory = new DefaultPresenterFactory(new AndroidAudioFocus((byte) 20), TimeZone.getDefault(), (byte) 17);
        }
        // The base URL override is applied only when this default reporter is built, so it is
        // ignored when with(CommonAvReporting) was used, and on later builds, because this field
        // stays set after the first build.
        if (commonAvReporting == null) {
            ServiceIdentifierImpl serviceIdentifier = new ServiceIdentifierImpl(getLogger(), userAgent);
            ReportConfig reportConfig = new ReportConfig();
            reportConfig.defaultArgs = ArgUtil.getDefaults();
            rDotAVMonitoring = new StatsReporter(serviceIdentifier, reportConfig);
            if (rdotBaseURL != null) {
                rDotAVMonitoring.baseUrl = rdotBaseURL;
            }
            this.commonAvReporting = rDotAVMonitoring;
        }
        // The default beater is driven by the periodic executor resolved above.
        if (commonAvReportingBeater == null) {
            this.commonAvReportingBeater = new BeaterService(periodicExecutor);
        }
        if(accessibility == null) {
            accessibility = new DefaultAccessibility(context, (byte) 2);
        }
        if(this.mediaLayerMediaRenderingSurfaceFactory == null){
            mediaLayerMediaRenderingSurfaceFactory = new DefaultMediaRenderingSurfaceFactory((byte) 25);
        }

        // The adapter captures whichever logger is current now and is stored, so a logger set
        // after the first build does not reach this adapter on later builds.
        if(decoderLoggerAdapter == null) {
            decoderLoggerAdapter = new DecoderLoggerAdapter(getLogger());
        }
        // The checker posts to the same local event bus that the facade receives, not to the bus
        // created in the constructor.
        final ProgressRateChecker progressRateChecker = new ProgressRateChecker(progressRateCheckingInterval, progressUpdateInterval, progressRateErrorMarginPercentage, eventBus);
        smPan = new SMPFacade(getLogger(), userInteractionStatisticsProvider, periodicExecutor, progressUpdateInterval, heartbeatInterval,
                getPlayerSurfaceManager(), getClock(), subtitlesSettingsRepository, accessibilitySettingsRepository, artworkFetcher,
                mediaPlayerHolder, eventBus, fullScreenOnlyAction, executor,embeddedUiConfigOptions,fullScreenUiConfigOptions,
                liveToleranceInterval, canManagePlayer, getConfiguration(), pauseTimeout, commonAvReporting, commonAvReportingBeater,
                new SessionManager2(context, (byte) 7),accessibility,viewFactory,presenterFactory,mediaLayerMediaRenderingSurfaceFactory, decoderLoggerAdapter,
                progressRateChecker);
        
        // The checker is registered twice, as a playing listener and as a progress listener, so it
        // sees both state changes and progress updates.
        smPan.addPlayingListener(progressRateChecker);
        smPan.addProgressListener(progressRateChecker);

        mediaPlayerHolder.player = smPan;

        // Plugins are registered in the order they were added, after the facade is fully
        // constructed; repeated entries are each passed on.
        for (PluginFactory plugin : pluginFactories) {
            smPan.registerPlugin(plugin);
        }
        // Must be set before getPhoneStateListener, which reads this field rather than taking it
        // as an argument.
        if(broadcastReceiverRegistrar == null) {
            broadcastReceiverRegistrar = new ContextHolder(context);
        }
        PhoneStateListener phoneStateListener = getPhoneStateListener(smPan);
        smPan.addPlayingListener(phoneStateListener);

        if(audioFocus==null){
            // "audio" is the value of Context.AUDIO_SERVICE, so this fetches the platform
            // AudioManager for the default focus provider.
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            AndroidAudioFocus androidAudioFocus = new AndroidAudioFocus();
            androidAudioFocus.audioManager = audioManager;
            audioFocus = androidAudioFocus;
        }

        // Handler and connector hold references to each other: the connector relays focus changes
        // to the handler, which adjusts the player using the ducking volume levels. The three
        // listeners below feed it the facade's unprepared, paused and playing transitions.
        AudioFocusHandler audioFocusHandler = new AudioFocusHandler();
        audioFocusHandler.player = smPan;
        audioFocusHandler.volumeLevels = duckingConfiguration;
        AudioFocusConnector audioFocusConnector = new AudioFocusConnector(Objects.requireNonNull(audioFocus));
        audioFocusHandler.connector = audioFocusConnector;
        audioFocusConnector.handler = audioFocusHandler;
        smPan.addUnpreparedListener(new UnpreparedListener(audioFocusHandler, (byte) 0));
        smPan.addPausedListener(new PausedListener(audioFocusHandler, (byte) 0));
        smPan.addPlayingListener(new PlayingListener(audioFocusHandler, (byte) 0));

        return smPan;
    }

    /**
     * Builds a listener for the PHONE_STATE broadcast action, registered through
     * broadcastReceiverRegistrar, with a switching receiver bound to the facade; build adds it as
     * a playing listener.
     */
    private PhoneStateListener getPhoneStateListener(SMPFacade smPan) {
        ArrayList<String> phoneStateAction = new ArrayList<>(1);
        phoneStateAction.add("android.intent.action.PHONE_STATE");
        ChronosOracle chronosOracle = new ChronosOracle(false, (byte) 16);
        SwitchingBroadcastReceiver switchingBroadCastReceiver = new SwitchingBroadcastReceiver(smPan, (byte) 3, false);

        return new PhoneStateListener(broadcastReceiverRegistrar, switchingBroadCastReceiver, phoneStateAction, chronosOracle, smPan);
    }

    /**
     * Takes effect only when build creates the default StatsReporter.
     */
    public SMPBuilder overrideAvMonitoringBaseUrl(String baseUrl) {
        this.rdotBaseURL = baseUrl;
        return this;
    }

    /**
     * Appends to the existing list, so successive calls accumulate factories and none are removed.
     */
    public SMPBuilder with(PluginFactory... pluginFactories) {
        Collections.addAll(this.pluginFactories, pluginFactories);
        return this;
    }

    public SMPBuilder withAudioDescriptionDefaultedOn() {
        this.preferAudioDescriptionTrack = true;
        return this;
    }

    public SMPBuilder withEmbeddedUiConfigOptions(UiOptions embeddedUiOptions) {
        this.embeddedUiConfigOptions=embeddedUiOptions;
        return this;
    }

    public SMPBuilder withFullScreenUiConfigOptions(UiOptions fullScreenUiOptions) {
        this.fullScreenUiConfigOptions=fullScreenUiOptions;
        return this;
    }

    public SMPBuilder withHeartbeatInterval(Interval interval) {
        this.heartbeatInterval = interval;
        return this;
    }

    public SMPBuilder withLiveToleranceInterval(Interval interval) {
        this.liveToleranceInterval = interval;
        return this;
    }
    public SMPBuilder withPauseTimeout(Interval interval){
        this.pauseTimeout = interval;
        return this;
    }

    /**
     * Both factories are replaced together; build keeps them only when neither is null.
     */
    public <ViewType> SMPBuilder withPresentationComponents(ViewFactory viewFactory, PresenterFactory presenterFactory) {
        this.viewFactory = viewFactory;
        this.presenterFactory = presenterFactory;

        return this;
    }

    public SMPBuilder withProgressUpdateInterval(Interval interval) {
        progressUpdateInterval = interval;
        return this;
    }

    /**
     * Sets the flag that is handed to the shared-preferences subtitles repository at build time.
     */
    public SMPBuilder withSubtitlesDefaultedOn() {
        unsetDefaultSubtitlesState = true;
        return this;
    }

    /**
     * Passing null makes getLogger fall back to DefaultLogger.INSTANCE again.
     */
    public SMPBuilder with(CallbackOwner logger) {
        this.logger = logger;
        return this;
    }

    public SMPBuilder with(PeriodicExecutor periodicExecutor) {
        this.periodicExecutor = periodicExecutor;
        return this;
    }

    public SMPBuilder with(ReportLogger artworkFetcher) {
        this.artworkFetcher = artworkFetcher;
        return this;
    }

    public SMPBuilder with(FullScreenNavigationAction fullScreenNavigationControllerEmbeddedToFullScreenAction) {
        this.fullScreenNavigationControllerEmbeddedToFullScreenAction = fullScreenNavigationControllerEmbeddedToFullScreenAction;
        return this;
    }

    public SMPBuilder with(FullScreenOnlyAction fullScreenOnlyAction) {
        this.fullScreenOnlyAction = fullScreenOnlyAction;
        return this;
    }

    public SMPBuilder with(ResultCache clock) {
        this.clock = clock;
        return this;
    }

    public SMPBuilder with(SubtitlesSettingsRepositoryFactory subtitlesSettingsRepositoryFactory) {
        this.subtitlesSettingsRepositoryFactory = subtitlesSettingsRepositoryFactory;
        return this;
    }

    public SMPBuilder with(AccessibilitySettingsRepositoryFactory audioDescriptionSettingsRepositoryFactory) {
        this.accessibilitySettingsRepositoryFactory = audioDescriptionSettingsRepositoryFactory;
        return this;
    }

    public SMPBuilder with(ContextHolder broadcastReceiverRegistrar) {
        this.broadcastReceiverRegistrar = broadcastReceiverRegistrar;
        return this;
    }

    public SMPBuilder with(AudioFocusProvider audioFocusProvider) {
        audioFocus = audioFocusProvider;
        return this;
    }

    public SMPBuilder with(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public SMPBuilder with(Accessibility accessibility) {
        this.accessibility = accessibility;
        return this;
    }

    public SMPBuilder with(Executor executor) {
        this.executor = executor;
        return this;
    }

    public SMPBuilder with(CommonAvReporting commonAvReporting) {
        this.commonAvReporting = commonAvReporting;
        return this;
    }

    /**
     * This overload sets only the progress rate checking interval; heartbeat, live tolerance,
     * pause and progress update intervals have their own named setters.
     */
    public SMPBuilder with(Interval interval) {
        this.progressRateCheckingInterval = interval;
        return this;
    }

    /**
     * The percentage is passed unchanged to the ProgressRateChecker created at build time.
     */
    public SMPBuilder with(Integer errorMarginPercentage) {
        this.progressRateErrorMarginPercentage = errorMarginPercentage;
        return this;
    }

    /**
     * Replacing the beater here means the periodic executor is no longer given to a BeaterService
     * by build.
     */
    public SMPBuilder with(ReportingBeater commonReportingBeater) {
        this.commonAvReportingBeater = commonReportingBeater;
        return this;
    }

    /**
     * The configuration is given to the audio focus handler as its volume levels when build wires
     * it.
     */
    public SMPBuilder with(DuckingConfiguration duckingConfiguration) {
        this.duckingConfiguration = duckingConfiguration;
        return this;
    }

    public SMPBuilder with(MediaRenderingSurfaceFactory mediaRenderingSurfaceFactory) {
        this.mediaLayerMediaRenderingSurfaceFactory = mediaRenderingSurfaceFactory;
        return this;
    }

    /**
     * Once set here, build uses this logger and no longer wraps getLogger in a
     * DecoderLoggerAdapter.
     */
    public SMPBuilder with(DecoderLogger decoderLoggerAdapter) {
        this.decoderLoggerAdapter = decoderLoggerAdapter;
        return this;
    }

}
