/*
 * A player state that reacts to control commands by posting events to the shared EventBus and
 * handing the controller's FSM a successor state. While active, it keeps two PlaybackTask
 * callbacks scheduled on the controller's periodic executor: becomeActive posts them and
 * resignActive removes the same instances. A seek clamps its target, moves the decoder when one
 * exists and announces new media progress. Play, stop, prepare, error and failover each end in an
 * FSM transition.
 */
package unnamed;

import java.util.Objects;

import uk.co.quarator.smpan.PlayerController;

public final class PlaybackEventProducer extends PlayerState {

    public boolean flag;
    public final PlayerController controller;
    public final EventBus eventSink;
    public final PlaybackTask updateTask;
    public final PlaybackTask pauseTask;
    /**
     * Read once from the controller at construction, so later changes to the controller's value
     * are not seen here.
     */
    public final Interval pauseTimeout;

    public PlaybackEventProducer(PlayerController controller, EventBus eventSink) {
        Objects.requireNonNull(controller);
        Objects.requireNonNull(eventSink);
        this.controller = controller;
        this.eventSink = eventSink;
        // Both tasks receive this state and differ only in the byte passed in.
        this.updateTask = new PlaybackTask(this, (byte) 0);
        this.pauseTask = new PlaybackTask(this, (byte) 1);
        this.pauseTimeout = controller.getPauseTimeout();
    }

    @Override
    public void becomeActive() {
        // Each task has its own delay: the controller's update interval for one and the pause
        // timeout for the other.
        controller.getPeriodicExecutor().postDelayed(updateTask, controller.getUpdateInterval());
        controller.getPeriodicExecutor().postDelayed(pauseTask, pauseTimeout);
    }

    @Override
    public void bufferingEvent() {

    }

    @Override
    public void decoderEndedEvent() {

    }

    @Override
    public void decoderError(WrappedException2 wrappedException2) {
        // Throws NullPointerException if the current position is null, before anything is posted.
        ScopedBinding error = new ScopedBinding(wrappedException2, Objects.requireNonNull(controller.getMediaProgress().position));
        eventSink.post(error);
    }

    @Override
    public void decoderReadyEvent() {

    }

    @Override
    public void deregisterProducer() {
        eventSink.removeProducer(PlaybackEventProducer.class);
    }

    @Override
    public void errorEvent(ErrorInfo2 trackInfo) {
        controller.getFSM().transitionTo(new PlayerEventListener2(controller, eventSink, trackInfo));
    }

    @Override
    public void failoverTo(Position position) {
        controller.getFSM().transitionTo(new PlayerState3(controller, eventSink, position));
    }

    @Override
    public MediaProgress getMediaProgress() {
        return controller.getMediaProgress();
    }

    @Override
    public void invoke(EventConsumer event) {
        // Rejects a null consumer, then passes this state to it.
        Objects.requireNonNull(event);
        event.invoke(this);
    }

    @Override
    public void pauseEvent() {
    }

    @Override
    public void playEvent() {
        // For live media only, the decoder is moved to the end of the progress, the live
        // edge, before play is issued.
        if (controller.getMediaType() == MediaDescriptor.LIVE) {
            MediaProgress mediaProgress = controller.getMediaProgress();
            PlayerControls2 decoder = controller.decoder();
            if (decoder != null) {
                decoder.seekTo(mediaProgress.end.value);
            }
        }
        // The decoder is fetched again rather than reused, and play is skipped when there is no
        // decoder.
        PlayerControls2 decoder = controller.decoder();
        if (decoder != null) {
            decoder.play();
        }
        PlayRequestEvent playRequestEvent = new PlayRequestEvent();
        eventSink.post(playRequestEvent);
        controller.getFSM().transitionTo(new PlayingState(controller, eventSink));
        PlayerControls2 decoder2 = controller.decoder();
        RendererInfoEvent rendererInfoEvent;
        // Without a decoder, a null renderer event is still posted.
        if (decoder2 == null) {
            rendererInfoEvent = null;
        } else {
            Float width = decoder2.getRenderer().width;
            Float height = decoder2.getRenderer().height;
            PlayerInfo playerInfo = decoder2.getPlayerInfo();
            // The renderer event requires player info, so a null value throws before anything is
            // posted.
            Objects.requireNonNull(playerInfo);
            rendererInfoEvent = new RendererInfoEvent(width, height, playerInfo);
        }
        eventSink.post(rendererInfoEvent);
    }

    @Override
    public void prepareToPlayNewContentAtPosition(Position position) {
        // PrepareEvent is posted before the FSM moves to the state that takes the new position.
        eventSink.post(new PrepareEvent());
        controller.getFSM().transitionTo(new PlayerControllerState(controller, eventSink, position));
    }

    @Override
    public void registerProducer() {
        // Registered with the class as its key, and deregisterProducer removes it using the same
        // key.
        eventSink.addProducer(PlaybackEventProducer.class, this);
    }

    @Override
    public void resignActive() {
        controller.getPeriodicExecutor().removeCallbacks(updateTask);
        controller.getPeriodicExecutor().removeCallbacks(pauseTask);
    }

    @Override
    public void seekToEvent(Position position) {
        // The NONE position is dropped entirely: no event, no seek and no progress update.
        if (position == Position.NONE) {
            return;
        }
        // Non-positive positions are reset to zero.
        if (position.millis <= 0L) {
            // For example, -500 ms and 0 ms both become a new Position of 0.
            position = new Position(0L);
        }
        PlayerControls2 decoder = controller.decoder();
        MediaProgress mediaProgress = controller.getMediaProgress();
        Position previousPosition = mediaProgress.position;
        // The seek event carries the old position and the clamped new one. It is posted even when
        // there is no decoder.
        eventSink.post(new SeekEvent(Objects.requireNonNull(previousPosition), position));
        if (decoder != null) {
            decoder.seekTo(position.millis);
        }
        // Keeps start and end. Only the position changes.
        controller.announceMediaProgress(new MediaProgress(mediaProgress.start, position, mediaProgress.end));
    }

    @Override
    public void setPlaybackRate(PlaybackRate rate) {
        // The rate argument is not read, and the decoder, if present, is only prepared.
        PlayerControls2 decoder = controller.decoder();
        if (decoder != null) {
            decoder.prepare();
        }
    }

    @Override
    public void stopEvent() {
        // StopEvent is posted before the FSM moves to PlayerStateHandler.
        eventSink.post(new StopEvent());
        controller.getFSM().transitionTo(new PlayerStateHandler(controller, eventSink));
    }
}
