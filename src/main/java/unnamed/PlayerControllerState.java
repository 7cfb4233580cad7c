/*
 * Player state-machine state that is active while new content is being prepared, holding the
 * position to start from. When the decoder reports ready, it wires the decoder into the player
 * manager, seeks if needed, and moves to a playing or a non-playing state depending on autoplay.
 * Stop, end-of-media, error and new-content events each install a different state through the
 * controller's FSM. Events go out through the shared EventBus. This class registers itself on that
 * bus as a producer, keyed by its own class.
 */
package unnamed;

import java.util.Objects;

import uk.co.quarator.smpan.PlayerController;

public final class PlayerControllerState extends PlayerState {
    public final PlayerController controller;
    public final EventBus eventSink;
    /**
     * Position to seek to once the decoder is ready; Position.NONE means no seek. It is also the
     * position reported by getMediaProgress.
     */
    public final Position startPosition;

    public PlayerControllerState(PlayerController playerController, EventBus eventBus2, Position startPosition) {
        super();
        this.controller = playerController;
        this.eventSink = eventBus2;
        this.startPosition = startPosition;
    }

    @Override
    public final void playEvent() {
        PlayerController playerController = this.controller;
        EventBus eventBus2 = this.eventSink;
        // Posts PlayRequestEvent only when autoplay was off, so repeated play events post it once.
        // Setting autoplay makes a later decoderReadyEvent start playback.
        if (!playerController.getAutoplay()) {
            eventBus2.post(new PlayRequestEvent());
        }
        playerController.setAutoplay(true);
    }

    @Override
    public final void pauseEvent() {
    }

    /**
     * Order matters here: the decoder state is posted, then the decoder is handed to the manager
     * and two tasks are created and run, task 0 before task 1. Only after that comes the seek,
     * then the autoplay choice.
     */
    @Override
    public final void decoderReadyEvent() {
        PlayerControls2 otherDecoder;
        PlayerController playerController = this.controller;
        EventBus eventBus2 = this.eventSink;
        Position taskExecutor = this.startPosition;
        PlayerControls2 decoder = playerController.decoder();
        eventBus2.post(decoder != null ? decoder.getState() : null);
        // getCanManagePlayer must return a PlayerManager, or this cast throws.
        PlayerManager canManagePlayer = (PlayerManager) playerController.getCanManagePlayer();
        canManagePlayer.decoder = decoder;
        canManagePlayer.firstTask = new PlayerTask(canManagePlayer, decoder, (byte) 0);
        canManagePlayer.firstTask.run();
        canManagePlayer.secondTask = new PlayerTask(canManagePlayer, decoder, (byte) 1);
        canManagePlayer.secondTask.run();
        // Seeks only when a start position was given and the controller still has a decoder. The
        // decoder is fetched again here.
        if (taskExecutor != Position.NONE && (otherDecoder = playerController.decoder()) != null) {
            otherDecoder.seekTo(taskExecutor.millis);
        }
        // With autoplay, progress is announced before the state change, and playback starts before
        // PlaybackCommencedEvent is posted with the decoder's position, duration and media item.
        // Otherwise the FSM moves to PlaybackEventProducer without calling play.
        if (playerController.getAutoplay()) {
            playerController.announceMediaProgress(playerController.getMediaProgress());
            playerController.getFSM().transitionTo(new PlayingState(playerController, eventBus2));
            decoder.play();
            eventBus2.post(new PlaybackCommencedEvent(decoder.getProgress().position, decoder.getProgress().duration, Objects.requireNonNull(decoder.getMediaItem())));
            return;
        }
        playerController.getFSM().transitionTo(new PlaybackEventProducer(playerController, eventBus2));
    }

    @Override
    public final void stopEvent() {
        PlayerController playerController = this.controller;
        EventBus eventBus2 = this.eventSink;
        // StopEvent is posted before the decoder is released and before the move to
        // PlayerStateHandler.
        eventBus2.post(new StopEvent());
        PlayerControls2 decoder = playerController.decoder();
        if (decoder != null) {
            decoder.release();
        }
        playerController.getFSM().transitionTo(new PlayerStateHandler(playerController, eventBus2));
    }

    @Override
    public final void setPlaybackRate(PlaybackRate playbackRate) {
        // Only prepares the current decoder, if there is one. The given rate is not handed on.
        PlayerControls2 decoder = this.controller.decoder();
        if (decoder != null) {
            decoder.prepare();
        }
    }

    @Override
    public final void becomeActive() {
        // Posts the startup event first, then prepares the decoder when one exists.
        this.eventSink.post(new StartupModel((byte) 28));
        PlayerController playerController = this.controller;
        PlayerControls2 decoder = playerController.decoder();
        if (decoder != null) {
            PlaybackRate playbackRate = playerController.getFSM().playbackRate;
            decoder.prepare();
        }
    }

    @Override
    public final void resignActive() {
    }

    @Override
    public final void deregisterProducer() {
        // The producer is keyed by this class, so adding and removing it refers to a single entry
        // per class.
        this.eventSink.removeProducer(PlayerControllerState.class);
    }

    @Override
    public final void registerProducer() {
        this.eventSink.addProducer(PlayerControllerState.class, this);
    }

    @Override
    public final MediaProgress getMediaProgress() {
        // Before playback starts, progress reports zero values with the start position in the
        // middle slot.
        return new MediaProgress(new LongValue(0L), this.startPosition, new LongValue(0L));
    }

    @Override
    public final void decoderEndedEvent() {
        PlayerController playerController = this.controller;
        EventBus eventBus2 = this.eventSink;
        // Throws NullPointerException if the controller has no decoder when the media ends.
        playerController.getFSM().transitionTo(new PlaybackStateProducer(playerController, Objects.requireNonNull(playerController.decoder()), eventBus2));
    }

    @Override
    public final void bufferingEvent() {
    }

    @Override
    public final void decoderError(WrappedException2 wrappedException) {
        // Reports the error on the bus without leaving this state. The position posted with it
        // comes from getMediaProgress, which is startPosition, so a null startPosition throws
        // here.
        Boundary boundary = new Boundary(wrappedException);
        EventBus eventBus2 = this.eventSink;
        eventBus2.post(boundary);
        eventBus2.post(new ScopedBinding(wrappedException, Objects.requireNonNull(getMediaProgress().position)));
    }

    @Override
    public final void errorEvent(ErrorInfo2 trackInfo) {
        PlayerController playerController = this.controller;
        EventBus eventBus2 = this.eventSink;
        playerController.getFSM().transitionTo(new PlayerEventListener2(playerController, eventBus2, trackInfo));
    }

    @Override
    public final void prepareToPlayNewContentAtPosition(Position taskExecutor) {
        // Replaces this state with a fresh one that has the same controller and bus but the new
        // start position.
        this.controller.getFSM().transitionTo(new PlayerControllerState(this.controller, this.eventSink, taskExecutor));
    }

    @Override
    public final void invoke(EventConsumer callback6) {
        // Hands this state to the consumer, which lets a visitor act on the current state.
        callback6.invoke(this);
    }
}
