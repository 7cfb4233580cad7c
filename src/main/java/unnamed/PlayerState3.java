/*
 * One state of the player's state machine, driven through PlayerController's FSM, holding a target
 * position that seekToEvent may overwrite. getMediaProgress reports that position between two zero
 * LongValues, and decoderError posts a ScopedBinding of the error and that position on the bus.
 * When the decoder is ready a PreparingAction runs with the position, while pause, error,
 * failover, new content and stop each replace this state through getFSM().transitionTo, the last
 * two after posting PrepareEvent or StopEvent. Play, buffering, decoder end, becomeActive and
 * resignActive do nothing.
 */
package unnamed;

import java.util.Objects;

import uk.co.quarator.smpan.PlayerController;

public final class PlayerState3 extends PlayerState {
    public final PlayerController controller;
    public final EventBus bus;
    public Position newPosition;

    public PlayerState3(PlayerController playerController, EventBus bus, Position newPosition) {
        // Any null argument throws NullPointerException before a field is set.
        playerController.getClass();
        bus.getClass();
        newPosition.getClass();
        this.controller = playerController;
        this.bus = bus;
        this.newPosition = newPosition;
    }

    @Override
    public void becomeActive() {
    }

    @Override
    public void bufferingEvent() {
    }

    @Override
    public void decoderEndedEvent() {
    }

    @Override
    public void decoderError(WrappedException2 decoderError) {
        // requireNonNull throws if the stored position is null.
        this.bus.post(new ScopedBinding(decoderError, Objects.requireNonNull(getMediaProgress().position)));
    }

    @Override
    public void decoderReadyEvent() {
        // PreparingAction receives the stored position, including one set by an earlier
        // seekToEvent.
        new PreparingAction(this.controller, this.bus, this.newPosition).execute();
    }

    @Override
    public void deregisterProducer() {
        this.bus.removeProducer(PlayerState3.class);
    }

    @Override
    public void errorEvent(ErrorInfo2 errorInfo) {
        PlayerController playerController = this.controller;
        playerController.getClass();
        EventBus eventBus = this.bus;
        eventBus.getClass();
        playerController.getFSM().transitionTo(new PlayerEventListener2(playerController, eventBus, errorInfo));
    }

    @Override
    public void failoverTo(Position position) {
        PlayerController playerController = this.controller;
        // Failover builds a fresh PlayerState3 at the given position instead of updating this one.
        playerController.getFSM().transitionTo(new PlayerState3(playerController, this.bus, position));
    }

    @Override
    public MediaProgress getMediaProgress() {
        return new MediaProgress(new LongValue(0L), this.newPosition, new LongValue(0L));
    }

    @Override
    public void invoke(EventConsumer eventVisitor) {
        eventVisitor.getClass();
        eventVisitor.invoke(this);
    }

    @Override
    public void pauseEvent() {
        PlayerController playerController = this.controller;
        // Pausing keeps the pending position by handing it to LoadingState3.
        playerController.getFSM().transitionTo(new LoadingState3(playerController, this.bus, this.newPosition));
    }

    @Override
    public void playEvent() {
    }

    @Override
    public void prepareToPlayNewContentAtPosition(Position position) {
        PlayerController playerController = this.controller;
        playerController.getClass();
        EventBus eventBus = this.bus;
        eventBus.getClass();
        // PrepareEvent is posted before the transition is requested; stopEvent keeps the same
        // order with StopEvent.
        eventBus.post(new PrepareEvent());
        playerController.getFSM().transitionTo(new PlayerControllerState(playerController, eventBus, position));
    }

    @Override
    public void registerProducer() {
        this.bus.addProducer(PlayerState3.class, this);
    }

    @Override
    public void resignActive() {
    }

    @Override
    public void seekToEvent(Position position) {
        // Only records the position; no transition happens until a later event uses it.
        this.newPosition = position;
    }

    @Override
    public void setPlaybackRate(PlaybackRate playbackRate) {
        // The requested rate is not passed on; the decoder, when present, is only asked to
        // prepare.
        PlayerControls2 decoder = this.controller.decoder();
        if (decoder != null) {
            decoder.prepare();
        }
    }

    @Override
    public void stopEvent() {
        PlayerController playerController = this.controller;
        playerController.getClass();
        EventBus eventBus = this.bus;
        eventBus.getClass();
        eventBus.post(new StopEvent());
        playerController.getFSM().transitionTo(new PlayerStateHandler(playerController, eventBus));
    }
}
