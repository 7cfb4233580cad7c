/*
 * Connects a set of on-screen player controls to the media player. The constructor wires button,
 * scrub and volume listeners into the controls, registers playback listeners on the ListenerHub
 * and the holder, sets the first visibility of the full-screen and volume buttons, and makes the
 * presenter the seek bar's content-description provider. attached() and detached() add and remove
 * the same hub listeners and full-screen listener as a pair. The mutable fields hold player state,
 * and the listener objects built with this presenter can reach it.
 */
package unnamed;

import java.util.TimeZone;

import uk.co.quarator.smpan.SMPFacade;

public final class MediaPlayerPresenter implements Attachable, SeekBarContentDescriptionProviding {
    public final ListenerHub listenerHub;
    public final SMPFacade secondaryFacade;
    public final SMPFacade facade;
    public final MediaPlayerHolder playerHolder;
    public final TimeZone timeZone;

    public PlayerUiState uiState;
    /**
     * Starts with zero for both LongValues and the Position, until progress events replace it.
     */
    public MediaProgress progressState;
    public MediaMetadata3 playbackState;
    public boolean isFullScreen;
    public boolean controlsVisible;
    public boolean isPaused;
    /** Set once the player prepares other media (ChannelCloseListener). */
    public boolean closed;

    public final PlayingListenerAdapter playingListener;
    public final PausedListenerAdapter pausedListener;
    public final LoadingListenerAdapter loadingListener;
    public final MultiActionHandler metadataListener;
    public final ProgressListenerAdapter progressListener;
    public final EndedListenerAdapter endedListener;
    public final ChannelCloseListener preparingListener;
    public final FullScreenChangeListener fullScreenListener;
    public final HandlerRegistry2 handlerRegistry;

    public MediaPlayerPresenter(PlayerControls playerControls,
                                SMPFacade mainFacade,
                                ListenerHub listenerHub,
                                VolumeControl volumeFacade,
                                SMPFacade secondaryFacade,
                                MediaPlayerHolder playerHolder,
                                Serializer2 viewProvider,
                                TimeZone timeZone) {
        this.uiState = PlayerUiState.FACTORY;
        this.progressState = new MediaProgress(
                new LongValue(0),
                new Position(0),
                new LongValue(0)
        );
        // Controls start out visible, while isFullScreen, isPaused and closed start false.
        this.controlsVisible = true;

        this.listenerHub = listenerHub;
        this.secondaryFacade = secondaryFacade;
        // The registry gets both this presenter and the controls, so it must be built before any
        // listener can use it.
        this.handlerRegistry = new HandlerRegistry2(this, playerControls);
        this.facade = mainFacade;
        this.playerHolder = playerHolder;

        // The three playback listeners share this presenter and differ only by byte 0, 1 or 2,
        // matching the pause, play and stop buttons they are added to.
        playerControls.addPauseButtonListener(new PlaybackButtonListener(this, (byte) 0));
        playerControls.addPlayButtonListener(new PlaybackButtonListener(this, (byte) 1));
        playerControls.addStopButtonListener(new PlaybackButtonListener(this, (byte) 2));

        playerControls.addFullScreenButtonListener(new ToggleButtonListener(this, playerHolder, (byte) 0));
        // The exit listener gets only the holder and not the presenter, unlike the full-screen
        // toggle above it.
        playerControls.addExitFullScreenButtonListener(new FullScreenExitListener(playerHolder, (byte) 2));

        // The same ToggleButtonListener class with byte 1 works on the volume facade instead of
        // the holder.
        playerControls.addVolumeButtonListener(new ToggleButtonListener(this, volumeFacade, (byte) 1));

        playerControls.addScrubEventListener(new ScrubEventHandler(this, playerControls));

        this.playingListener = new PlayingListenerAdapter(this, playerControls, (byte) 1);
        // Listeners are registered here already, so the hub delivers events from construction
        // onward, before any call to attached().
        listenerHub.addPlayingListener(playingListener);

        this.pausedListener = new PausedListenerAdapter(playerControls, (byte) 1);
        listenerHub.addPausedListener(pausedListener);

        this.loadingListener = new LoadingListenerAdapter(this, playerControls, (byte) 2);
        listenerHub.addLoadingListener(loadingListener);

        this.progressListener = new ProgressListenerAdapter(this, playerControls, (byte) 1);
        listenerHub.addProgressListener(progressListener);

        this.metadataListener = new MultiActionHandler(this, (byte) 4);
        listenerHub.addMetadataListener(metadataListener);

        this.endedListener = new EndedListenerAdapter(playerControls, (byte) 1);
        listenerHub.addEndedListener(endedListener);

        this.preparingListener = new ChannelCloseListener(this);
        listenerHub.addPreparingListener(preparingListener);

        this.fullScreenListener = new FullScreenChangeListener(this, playerControls);
        // The holder's started flag picks the full-screen button: when started, exit is shown and
        // enter is hidden; otherwise enter is shown and exit is hidden.
        if (playerHolder.started) {
            playerControls.showExitFullScreen();
            playerControls.hideEnterFullScreen();
        } else {
            playerControls.showEnterFullScreen();
            playerControls.hideExitFullScreen();
        }
        // A ready holder hides enter in either case, so when started is false and ready is true,
        // neither full-screen button is visible.
        if (playerHolder.ready) {
            playerControls.hideEnterFullScreen();
        }
        // detached() removes this again, and attached() adds it back.
        playerHolder.listeners.add(fullScreenListener);

        // viewProvider.first is cast to MediaPlayerHolder, and its started flag chooses second or
        // third as the VolumeCapability; that capability's availability then shows or hides the
        // volume button.
        MediaPlayerHolder holder = (MediaPlayerHolder) viewProvider.first;
        VolumeCapability metadata = holder.started ? (VolumeCapability) viewProvider.second : (VolumeCapability) viewProvider.third;
        if (metadata.isAvailable()) {
            playerControls.showVolumeButton();
        } else {
            playerControls.hideVolumeButton();
        }

        // timeZone is assigned before the presenter is handed to the controls as a provider, so it
        // is already set by the time the controls receive it.
        this.timeZone = timeZone;

        playerControls.setSeekBarContentDescriptionProviding(this);
    }

    /**
     * Adds the seven hub listeners and the holder's full-screen listener that detached()
     * removes.
     */
    @Override
    public final void attached() {
        // Adds back exactly the listener instances created in the constructor, so removal in
        // detached() finds the same objects.
        listenerHub.addPlayingListener(playingListener);
        listenerHub.addPausedListener(pausedListener);
        listenerHub.addProgressListener(progressListener);
        listenerHub.addMetadataListener(metadataListener);
        listenerHub.addEndedListener(endedListener);
        playerHolder.listeners.add(fullScreenListener);
        listenerHub.addLoadingListener(loadingListener);
        listenerHub.addPreparingListener(preparingListener);
    }

    @Override
    public final void detached() {
        // Each removal uses the same final instance that was registered, so the hub and holder can
        // match and drop it.
        listenerHub.removePlayingListener(playingListener);
        listenerHub.removePausedListener(pausedListener);
        listenerHub.removeProgressListener(progressListener);
        listenerHub.removeMetadataListener(metadataListener);
        listenerHub.removeEndedListener(endedListener);
        playerHolder.listeners.remove(fullScreenListener);
        listenerHub.removeLoadingListener(loadingListener);
        listenerHub.removePreparingListener(preparingListener);
    }
}
