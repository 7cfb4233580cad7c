/*
 * Player state used while media loads. Its constructor pauses the controller's decoder if there is
 * one, and its event handlers choose the next state. Decoder ready runs a PreparingAction. Play
 * turns on autoplay and moves the FSM to PlayerState3. Failover restarts loading at a new
 * position. New content posts a PrepareEvent and moves to PlayerControllerState. A seek posts a
 * SeekEvent, seeks the decoder and announces progress without leaving this state. Pause,
 * buffering, end, error and activity changes do nothing here.
 */
package unnamed;

import java.util.Objects;

import uk.co.quarator.smpan.PlayerController;

public final class LoadingState3 extends PlayerState {

    public final PlayerController controller;
    public final EventBus eventBus;
    public final Position position;

    /**
     * Null arguments fail through getClass() with NullPointerException before any field is set.
     */
    public LoadingState3(PlayerController controller, EventBus eventBus, Position position) {
        controller.getClass();
        eventBus.getClass();
        position.getClass();
        this.controller = controller;
        this.eventBus = eventBus;
        this.position = position;
        // The decoder may be absent; then nothing is paused.
        PlayerControls2 decoder = controller.decoder();
        if (decoder != null) {
            decoder.pause();
        }
    }

    @Override
    public final void invoke(EventConsumer visitor) {
        visitor.getClass();
        visitor.invoke(this);
    }









    @Override
    public final void decoderReadyEvent() {
        EventBus eventBus = this.eventBus;
        Position seekPosition = this.position;
        PlayerController controller = this.controller;
        // Uses the position captured at construction; seekToEvent never replaces it.
        new PreparingAction(controller, eventBus, seekPosition).execute();
    }

    @Override
    public final void playEvent() {
        // Autoplay is set on the controller before the FSM hands the same bus and position to a
        // PlayerState3.
        controller.setAutoplay(true);
        PlayerController controller = this.controller;
        controller.getFSM().transitionTo(new PlayerState3(controller, eventBus, position));
    }

    @Override
    public final void pauseEvent() {
    }

    @Override
    public final void seekToEvent(Position position) {
        EventBus eventBus = this.eventBus;
        eventBus.getClass();
        PlayerController controller = this.controller;
        controller.getClass();
        Position timePosition = Position.NONE;
        // Position.NONE is compared by identity; passing it does nothing.
        if (position != timePosition) {
            // Non-positive targets clamp to zero: -500 ms becomes new Position(0), while 1200 ms
            // is used as given.
            if (position.millis <= 0) {
                timePosition = new Position(0);
            } else {
                timePosition = position;
            }
            PlayerControls2 decoder = controller.decoder();
            MediaProgress mediaProgress = controller.getMediaProgress();
            // A null current position throws here, before any event is posted or the decoder
            // moves.
            Objects.requireNonNull(mediaProgress.position);
            Position time = mediaProgress.position;
            // The event carries the current position and the clamped target.
            SeekEvent decoderSeekEvent = new SeekEvent(time, timePosition);
            EventBus bus = eventBus;
            bus.post(decoderSeekEvent);
            if (decoder != null) {
                decoder.seekTo(timePosition.millis);
            }
            // Start and end are kept, and only the position becomes the clamped target.
            controller.announceMediaProgress(new MediaProgress(mediaProgress.start, timePosition, mediaProgress.end));
        }
    }

    @Override
    public final void becomeActive() {
    }

    @Override
    public final void resignActive() {
    }

    @Override
    public final void registerProducer() {
        // Registers under its class key; deregisterProducer removes by the same key.
        eventBus.addProducer(LoadingState3.class, this);
    }

    @Override
    public final void deregisterProducer() {
        eventBus.removeProducer(LoadingState3.class);
    }

    @Override
    public final void failoverTo(Position position) {
        PlayerController controller = this.controller;
        // The fresh LoadingState3's constructor pauses the decoder again.
        controller.getFSM().transitionTo(new LoadingState3(controller, eventBus, position));
    }

    @Override
    public final MediaProgress getMediaProgress() {
        return controller.getMediaProgress();
    }

    @Override
    public final void prepareToPlayNewContentAtPosition(Position position) {
        PlayerController controller = this.controller;
        controller.getClass();
        EventBus eventBus = this.eventBus;
        eventBus.getClass();
        // Posted before the FSM moves to PlayerControllerState at the new position.
        PrepareEvent event = new PrepareEvent();
        eventBus.post(event);
        controller.getFSM().transitionTo(new PlayerControllerState(controller, eventBus, position));
    }

    @Override
    public final void setPlaybackRate(PlaybackRate rate) {
        PlayerControls2 decoder = controller.decoder();
        if (decoder != null) {
            decoder.prepare();
        }
    }

    @Override
    public final void decoderEndedEvent() {
    }

    @Override
    public final void bufferingEvent() {
    }

    @Override
    public final void errorEvent(ErrorInfo2 errorInfo) {
    }
}
