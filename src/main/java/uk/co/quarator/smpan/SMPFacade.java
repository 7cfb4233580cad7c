package uk.co.quarator.smpan;

import android.view.ViewGroup;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import unnamed.AudioTrackEvent;
import unnamed.AudioTracksAvailableEvent;
import unnamed.QualityListener;
import unnamed.ProgressListener2;
import unnamed.ScopeHolder2;
import unnamed.AudioTrackInfo;
import uk.co.quarator.smpan.audio.tracks.AudioTrackInitialiser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.Accessibility;
import unnamed.AppStateMachine;
import unnamed.AudioDescriptionControl;
import unnamed.CallbackOwner;
import unnamed.ResultCache;
import unnamed.CommonAvReporting;
import unnamed.Configuration;
import unnamed.DecoderLogger;
import unnamed.EventBus;
import unnamed.FullScreenNavigationController;
import unnamed.FullScreenOnlyAction;
import unnamed.ImageTarget;
import unnamed.Interval;
import unnamed.MediaDecoderFactory;
import unnamed.MediaDescriptor;
import unnamed.MediaItem;
import unnamed.VideoPlayRequest;
import unnamed.MediaPlayerHolder;
import unnamed.MediaProgress;
import unnamed.MediaRenderingSurfaceFactory;
import unnamed.PeriodicExecutor;
import unnamed.PlaybackEndedEvent;
import unnamed.PlayerControls2;
import unnamed.PlayerPermission;
import unnamed.PlayerSurfaceManager;
import unnamed.PluginFactory;
import unnamed.PresenterFactory;
import unnamed.ProgressRateChecker;
import unnamed.ReportLogger;
import unnamed.ReportingBeater;
import unnamed.SessionManager2;
import unnamed.SubtitlesSettingsRepository;
import unnamed.UiOptions;
import unnamed.UserInteractionStatistics;
import unnamed.ViewFactory;
import uk.co.quarator.smpan.subtitles.SubtitleDelegate;
import unnamed.Attachable;
import unnamed.AudioTrackListener;
import unnamed.BufferingListener;
import unnamed.CdnFailoverAttemptStartedEvent;
import unnamed.ComponentMetadata;
import unnamed.ContentResolution;
import unnamed.ContentSupplier;
import unnamed.DecoderLibraryName;
import unnamed.DecoderLibraryVersion;
import unnamed.EndedListener;
import unnamed.ErrorStateListener;
import unnamed.ExoPlayerDecoder;
import unnamed.IntentToPlayEvent;
import unnamed.LoadingListener;
import unnamed.MediaEncodingListener;
import unnamed.MediaIdentifier;
import unnamed.MediaMetadata3;
import unnamed.MetadataListener;
import unnamed.PageEvent;
import unnamed.PlaybackListener4;
import unnamed.PlayerControls;
import unnamed.PreparingListener;
import unnamed.ResolvedRequestConfig;
import unnamed.ScopeHolder3;
import unnamed.ScopeHolder;
import unnamed.ScopedBinding;
import unnamed.ServiceHolder;
import unnamed.StateListener2;
import unnamed.SubtitlesAvailability;
import unnamed.SubtitlesStatusListener;
import unnamed.TransferFormat;
import unnamed.VolumeControl;
import unnamed.WrappedException2;
import unnamed.WrappedException;

/**
 * The media player that SMPBuilder builds. It runs the player's state machine (it is the
 * PlayerController its states drive) and tells its listeners what the machine does: the states
 * post themselves on the event bus when the machine enters them, and its listener adapter hands each to the
 * listeners of that change. It starts unprepared, with no decoder.
 */
public final class SMPFacade implements ImageTarget, PlayerController, VolumeControl {
    public final CallbackOwner logger;
    public final UserInteractionStatistics userInteractionStatistics;
    public final PeriodicExecutor periodicExecutor;
    public final Interval progressUpdateInterval;
    public final Interval heartbeatInterval;
    public final PlayerSurfaceManager playerSurfaceManager;
    public final ResultCache clock;
    public final SubtitlesSettingsRepository subtitlesSettings;
    public final AudioDescriptionControl accessibilitySettings;
    public final ReportLogger artworkFetcher;
    public final MediaPlayerHolder mediaPlayerHolder;
    public final EventBus eventBus;
    public final FullScreenOnlyAction fullScreenOnlyAction;
    public final Executor executor;
    public final UiOptions embeddedUiOptions;
    public final UiOptions fullScreenUiOptions;
    public final Interval liveToleranceInterval;
    public final PlayerPermission canManagePlayer;
    public final Configuration configuration;
    public final Interval pauseTimeout;
    public final CommonAvReporting commonAvReporting;
    public final ReportingBeater commonAvReportingBeater;
    public final SessionManager2 sessionManager;
    public final Accessibility accessibility;
    public final ViewFactory viewFactory;
    public final PresenterFactory presenterFactory;
    public final MediaRenderingSurfaceFactory mediaRenderingSurfaceFactory;
    public final DecoderLogger decoderLogger;
    public final ProgressRateChecker progressRateChecker;

    private final AppStateMachine fsm;
    private final FullScreenNavigationController fullScreenNavigationController = new FullScreenNavigationController();
    /** The listeners: each is subscribed to the events of its type on the event bus. */
    private final SMPListenerAdapter listeners;
    private final List<Object> subtitlesStatusListeners = new CopyOnWriteArrayList<>();
    private final List<PluginFactory> plugins = new CopyOnWriteArrayList<>();
    private PlayerControls2 decoder;
    private MediaDescriptor mediaType;
    private MediaProgress mediaProgress = MediaProgress.empty();
    private boolean autoplay = true;
    private Object playRequest;
    private ViewGroup view;
    private final SubtitleDelegate subtitleDelegate;
    // The views the player left for full screen, and the presenters of the controls it attached.
    private final java.util.ArrayDeque<ViewGroup> leftViews = new java.util.ArrayDeque<>();
    private final java.util.ArrayDeque<Attachable> controlsPresenters = new java.util.ArrayDeque<>();
    private boolean muted;

    public SMPFacade(CallbackOwner logger, UserInteractionStatistics userInteractionStatistics, PeriodicExecutor periodicExecutor,
                     Interval progressUpdateInterval, Interval heartbeatInterval, PlayerSurfaceManager playerSurfaceManager,
                     ResultCache clock, SubtitlesSettingsRepository subtitlesSettings, AudioDescriptionControl accessibilitySettings,
                     ReportLogger artworkFetcher, MediaPlayerHolder mediaPlayerHolder, EventBus eventBus,
                     FullScreenOnlyAction fullScreenOnlyAction, Executor executor, UiOptions embeddedUiOptions,
                     UiOptions fullScreenUiOptions, Interval liveToleranceInterval, PlayerPermission canManagePlayer,
                     Configuration configuration, Interval pauseTimeout, CommonAvReporting commonAvReporting,
                     ReportingBeater commonAvReportingBeater, SessionManager2 sessionManager, Accessibility accessibility,
                     ViewFactory viewFactory, PresenterFactory presenterFactory,
                     MediaRenderingSurfaceFactory mediaRenderingSurfaceFactory, DecoderLogger decoderLogger,
                     ProgressRateChecker progressRateChecker) {
        this.logger = logger;
        this.userInteractionStatistics = userInteractionStatistics;
        this.periodicExecutor = periodicExecutor;
        this.progressUpdateInterval = progressUpdateInterval;
        this.heartbeatInterval = heartbeatInterval;
        this.playerSurfaceManager = playerSurfaceManager;
        this.clock = clock;
        this.subtitlesSettings = subtitlesSettings;
        this.accessibilitySettings = accessibilitySettings;
        this.artworkFetcher = artworkFetcher;
        this.mediaPlayerHolder = mediaPlayerHolder;
        this.eventBus = eventBus;
        this.fullScreenOnlyAction = fullScreenOnlyAction;
        this.executor = executor;
        this.embeddedUiOptions = embeddedUiOptions;
        this.fullScreenUiOptions = fullScreenUiOptions;
        this.liveToleranceInterval = liveToleranceInterval;
        this.canManagePlayer = canManagePlayer;
        this.configuration = configuration;
        this.pauseTimeout = pauseTimeout;
        this.commonAvReporting = commonAvReporting;
        this.commonAvReportingBeater = commonAvReportingBeater;
        this.sessionManager = sessionManager;
        this.accessibility = accessibility;
        this.viewFactory = viewFactory;
        this.presenterFactory = presenterFactory;
        this.mediaRenderingSurfaceFactory = mediaRenderingSurfaceFactory;
        this.decoderLogger = decoderLogger;
        this.progressRateChecker = progressRateChecker;

        this.listeners = new SMPListenerAdapter(eventBus);
        this.fsm = new AppStateMachine(eventBus);
        PlaybackEndedEvent unprepared = new PlaybackEndedEvent(this, eventBus);
        fsm.setCurrentState(unprepared);
        unprepared.registerProducer();
        this.subtitleDelegate = new SubtitleDelegate(subtitlesSettings, eventBus);
        eventBus.register(ScopedBinding.class, this::failover);
        new AudioTrackInitialiser(accessibilitySettings, this, eventBus);
        new TelemetryManager(this, commonAvReporting, eventBus, commonAvReportingBeater, clock, progressRateChecker);
    }

    /**
     * A decoder error: the stream's next CDN connection is tried from the error's position (the
     * failover is announced first); with none left the error stands.
     */
    private void failover(ScopedBinding error) {
        if (!(decoder instanceof ExoPlayerDecoder)) return;
        ExoPlayerDecoder current = (ExoPlayerDecoder) decoder;
        if (current.connections.indexOf(current.streamUrl) + 1 >= current.connections.size()) return;
        eventBus.post(new CdnFailoverAttemptStartedEvent(error.owner));
        fsm.getCurrentState().failoverTo(error.callback);
        current.failover();
        eventBus.post(new ServiceHolder(new ContentResolution(current.streamUrl, new ContentSupplier(), null, null, 0), error.callback));
    }

    /** media3 prefers the audio track with audio description when [audioTrack] asks for it, else the main one. */
    @Override
    public void setAudioTrack(AudioTrackInfo audioTrack) {
        if (!(decoder instanceof ExoPlayerDecoder)) return;
        Player player = ((ExoPlayerDecoder) decoder).player;
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setPreferredAudioRoleFlags(audioTrack.isAudioDescription ? C.ROLE_FLAG_DESCRIBES_VIDEO : C.ROLE_FLAG_MAIN).build());
    }

    // The commands go to the state the machine is in.

    @Override
    public void play() {
        fsm.getCurrentState().playEvent();
    }

    @Override
    public void pause() {
        fsm.getCurrentState().pauseEvent();
    }

    @Override
    public void stop() {
        fsm.getCurrentState().stopEvent();
    }

    public void setVolume(float volume) {
        if (decoder != null) {
            decoder.setVolume(volume);
        }
    }

    public void registerPlugin(PluginFactory plugin) {
        plugins.add(plugin);
    }

    // Listeners: the ones of the player's own types (ImageTarget's) and those the listener hub adds
    // and removes under the listener adapter's types.

    @Override
    public void addPlayingListener(Playing listener) { listeners.addPlayStateChangeListener(listener); }
    public void addPlayingListener(PlaybackListener4 listener) { listeners.addPlayStateChangeListener(listener); }
    public void removePlayingListener(PlaybackListener4 listener) { listeners.removePlayingStateListener(listener); }

    @Override
    public void addPausedListener(Paused listener) { listeners.addPauseStateChangeListener(listener); }
    public void addPausedListener(BufferingListener listener) { listeners.addPauseStateChangeListener(listener); }
    public void removePausedListener(BufferingListener listener) { listeners.removePausedStateListener(listener); }

    @Override
    public void addStoppingListener(Stopping listener) { listeners.addStoppedListener(listener); }
    public void addStoppingListener(QualityListener listener) { listeners.addStoppedListener(listener); }
    @Override
    public void removeStoppingListener(Stopping listener) { listeners.removeStoppedListener(listener); }
    public void removeStoppingListener(QualityListener listener) { listeners.removeStoppedListener(listener); }

    @Override
    public void addEndedListener(Ended listener) { listeners.addEndedListener(listener); }
    public void addEndedListener(EndedListener listener) { listeners.addEndedListener(listener); }
    @Override
    public void removeEndedListener(Ended listener) { listeners.removeEndedListener(listener); }
    public void removeEndedListener(EndedListener listener) { listeners.removeEndedListener(listener); }

    @Override
    public void addUnpreparedListener(Unprepared listener) { listeners.addUnpreparedListener(listener); }
    public void addUnpreparedListener(StateListener2 listener) { listeners.addUnpreparedListener(listener); }
    @Override
    public void removeUnpreparedListener(Unprepared listener) { listeners.removeUnpreparedListener(listener); }
    public void removeUnpreparedListener(StateListener2 listener) { listeners.removeUnpreparedListener(listener); }

    @Override
    public void addProgressListener(Progress listener) { listeners.addProgressListener(listener); }
    public void addProgressListener(ProgressListener2 listener) { listeners.addProgressListener(listener); }
    public void removeProgressListener(ProgressListener2 listener) { listeners.removeProgressListener(listener); }

    @Override
    public void addMetadataListener(Metadata listener) { listeners.addMetadataListener(listener); }
    public void addMetadataListener(MetadataListener listener) { listeners.addMetadataListener(listener); }
    @Override
    public void removeMetadataListener(Metadata listener) { listeners.removeMetadataListener(listener); }
    public void removeMetadataListener(MetadataListener listener) { listeners.removeMetadataListener(listener); }

    @Override
    public void addErrorStateListener(ErrorState listener) { listeners.addErrorStateListener(listener); }
    public void addErrorStateListener(ErrorStateListener listener) { listeners.addErrorStateListener(listener); }
    public void removeErrorStateListener(ErrorStateListener listener) { listeners.removeErrorStateListener(listener); }

    @Override
    public void addLoadingListener(Loading listener) { listeners.addLoadingListener(listener); }
    public void addLoadingListener(LoadingListener listener) { listeners.addLoadingListener(listener); }
    public void removeLoadingListener(LoadingListener listener) { listeners.removeLoadingListener(listener); }

    public void addPreparingListener(PreparingListener listener) { listeners.addPreparingListener(listener); }
    public void removePreparingListener(PreparingListener listener) { listeners.removePreparingListener(listener); }
    public void addAudioTrackListener(AudioTrackListener listener) { listeners.addAudioTracksAvailableListener(listener); }
    public void removeAudioTrackListener(AudioTrackListener listener) { listeners.removeAudioTracksAvailableListener(listener); }
    public void addMediaEncodingListener(MediaEncodingListener listener) { listeners.addMediaEncodingListener(listener); }
    public void removeMediaEncodingListener(MediaEncodingListener listener) { listeners.removeMediaEncodingListener(listener); }

    public void addSubtitlesStatusListener(Object listener) {
        subtitlesStatusListeners.add(listener);
        if (listener instanceof SubtitlesStatusListener) subtitleDelegate.addSubtitlesStatusListener((SubtitlesStatusListener) listener);
    }

    @Override
    public FullScreenNavigationController fullScreenNavigationController() {
        return fullScreenNavigationController;
    }

    // What the states see of the player.

    @Override
    public AppStateMachine getFSM() {
        return fsm;
    }

    @Override
    public PlayerControls2 decoder() {
        return decoder;
    }

    @Override
    public void releaseDecoder() {
        if (decoder != null) {
            decoder.release();
            decoder = null;
        }
    }

    @Override
    public MediaProgress getMediaProgress() {
        return mediaProgress;
    }

    /** The progress is posted: the progress listeners hear it. */
    @Override
    public void announceMediaProgress(MediaProgress mediaProgress) {
        this.mediaProgress = mediaProgress;
        eventBus.post(new ScopeHolder2(mediaProgress));
    }

    @Override
    public PeriodicExecutor getPeriodicExecutor() {
        return periodicExecutor;
    }

    @Override
    public Interval getUpdateInterval() {
        return progressUpdateInterval;
    }

    @Override
    public Interval getPauseTimeout() {
        return pauseTimeout;
    }

    @Override
    public boolean getAutoplay() {
        return autoplay;
    }

    @Override
    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    @Override
    public MediaDescriptor getMediaType() {
        return mediaType;
    }

    @Override
    public Object getConfiguration() {
        return configuration;
    }

    @Override
    public Object getCanManagePlayer() {
        return canManagePlayer;
    }

    /**
     * Loads what a screen asks to play: the request is kept as the media to play and the state the
     * machine is in is told of the new content (from its start).
     */
    @Override
    public void load(Object request) {
        this.playRequest = request;
        // A new load: the earlier media's decoder goes first (a state it reports late would be taken for the new
        // media's), and what is known of the earlier media (its subtitles) is reset.
        releaseDecoder();
        eventBus.post(new ResolvedRequestConfig(true, 1, null, unnamed.Position.NONE));
        fsm.getCurrentState().prepareToPlayNewContentAtPosition(unnamed.Position.NONE);
        // The decoder comes from the decoder factory plugin, set to the stream the media selector
        // gives for the request's video; an answer for an earlier request is dropped.
        String vpid = request instanceof VideoPlayRequest ? ((VideoPlayRequest) request).videoId : null;
        // The telemetry hears of the load: the decoders are media3's, the media is the request's
        // on-demand video (any av type but 1, audio), and, when it is to play at once, the intent to play.
        eventBus.post(new PageEvent());
        eventBus.post(new ComponentMetadata(new DecoderLibraryName("media3"),
                new DecoderLibraryVersion(androidx.media3.common.MediaLibraryInfo.VERSION)));
        if (vpid != null) {
            MediaMetadata3 metadata = new MediaMetadata3(new MediaIdentifier(vpid), 2, MediaDescriptor.ON_DEMAND, null);
            eventBus.post(metadata);
            if (autoplay) eventBus.post(new IntentToPlayEvent());
        }
        for (PluginFactory plugin : plugins) {
            if (plugin instanceof MediaDecoderFactory && vpid != null) {
                ((MediaDecoderFactory) plugin).decoderFor(vpid, decoderEvents, selected -> {
                    if (selected == null || playRequest != request) {
                        if (selected != null) selected.release();
                        // No media for the current request: the screen's error handler is run.
                        else if (playRequest == request && ((VideoPlayRequest) request).onError instanceof kotlin.jvm.functions.Function0) {
                            ((kotlin.jvm.functions.Function0<?>) ((VideoPlayRequest) request).onError).invoke();
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    releaseDecoder();
                    // The media is resolved (the selector names no supplier the decoder factory hands on).
                    eventBus.post(new ScopeHolder3(new ContentResolution(vpid, new ContentSupplier(), null,
                            TransferFormat.ON_DEMAND, 0), unnamed.Position.NONE));
                    MediaItem item = new MediaItem(0, 0);
                    item.contentId.set(vpid);
                    selected.setMediaItem(item);
                    // The media's subtitles (from the selection) are made known to the subtitle delegate.
                    if (selected instanceof ExoPlayerDecoder) item.subtitlesUrl = ((ExoPlayerDecoder) selected).subtitlesUrl;
                    eventBus.post(new ScopeHolder(item));
                    eventBus.post(new SubtitlesAvailability(!item.subtitlesUrl.isEmpty()));
                    decoder = selected;
                    if (muted) setVolume(0f);
                    if (view != null) selected.attachToView(view);
                    selected.prepare();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Shows the player's video and its controls in [container] (the video now, or once the decoder is
     * set); the controls get their presenter from the presenter factory.
     */
    public void attachView(ViewGroup container) {
        if (view != null && view != container) leftViews.push(view);
        this.view = container;
        // The player's controls (its view factory's) show over the video.
        PlayerControls controls = viewFactory.controlsView(container.getContext());
        container.addView((android.view.View) controls);
        controlsPresenters.push(presenterFactory.controlsPresenter(controls, this));
        if (decoder != null) decoder.attachToView(container);
    }

    /** Back from full screen: the full-screen controls' presenter lets go, and the video shows in the view it left. */
    public void restoreView() {
        if (leftViews.isEmpty()) return;
        controlsPresenters.pop().detached();
        view = leftViews.pop();
        if (decoder != null) decoder.attachToView(view);
    }

    @Override
    public void toggleVolume() {
        muted = !muted;
        setVolume(muted ? 0f : 1f);
    }

    public void removeSubtitleStatusListener(SubtitlesStatusListener listener) { subtitlesStatusListeners.remove(listener); subtitleDelegate.removeSubtitlesStatusListener(listener); }

    /** media3's events, handed to the state the machine is in. */
    private final Player.Listener decoderEvents = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY) {
                fsm.getCurrentState().decoderReadyEvent();
            } else if (state == Player.STATE_ENDED) {
                fsm.getCurrentState().decoderEndedEvent();
            } else if (state == Player.STATE_BUFFERING) {
                fsm.getCurrentState().bufferingEvent();
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            if (!tracks.containsType(C.TRACK_TYPE_AUDIO)) return;
            eventBus.post(new AudioTrackEvent());
            eventBus.post(new AudioTracksAvailableEvent(tracks));
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            fsm.getCurrentState().decoderError(new WrappedException2(new WrappedException(error, (byte) 0)));
        }
    };

    /** The media played to its end: the ended listeners heard the ended state itself (SMPListenerAdapter). */
    @Override
    public void playbackEnded() {
    }
}
