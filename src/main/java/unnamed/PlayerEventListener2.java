/*
 * Player state that handles a few events and ignores the rest. playEvent posts a PlayEvent and
 * then a ReadyEvent on the bus. stopEvent posts a StopEvent and moves the player's state machine
 * to a PlayerStateHandler. prepareToPlayNewContentAtPosition moves the state machine to a
 * PlayerControllerState at the given position. registerProducer and deregisterProducer add this
 * object to the bus and remove it, keyed by its own class.
 */
package unnamed;

import uk.co.quarator.smpan.PlayerController;

public final class PlayerEventListener2 extends PlayerState {
  public final PlayerController player;

  public final EventBus producers;

  public final ErrorInfo2 eventSink;

  public PlayerEventListener2(
      final PlayerController player, final EventBus producers, final ErrorInfo2 eventSink) {
    super();
    this.player = player;
    this.producers = producers;
    this.eventSink = eventSink;
  }

  @Override
  public final void becomeActive() {
    this.player.releaseDecoder();
  }

  @Override
  public final void bufferingEvent() {}

  @Override
  public final void decoderEndedEvent() {}

  @Override
  public final void decoderReadyEvent() {}

  @Override
  public final void deregisterProducer() {
    this.producers.removeProducer(PlayerEventListener2.class);
  }

  @Override
  public final void errorEvent(final ErrorInfo2 trackInfo) {}

  @Override
  public final MediaProgress getMediaProgress() {
    // In this state, progress is reported as empty instead of being read from the player.
    return MediaProgress.empty();
  }

  @Override
  public final void invoke(final EventConsumer playerController) {
    playerController.invoke(this);
  }

  @Override
  public final void pauseEvent() {}

  @Override
  public final void playEvent() {
    final EventBus producers = this.producers;
    producers.post(new PlayEvent());
    producers.post(new ReadyEvent());
  }

  @Override
  public final void prepareToPlayNewContentAtPosition(final Position position) {
    final PlayerController player = this.player;
    player.getFSM().transitionTo(new PlayerControllerState(player, this.producers, position));
  }

  @Override
  public final void registerProducer() {
    this.producers.addProducer(PlayerEventListener2.class, this);
  }

  @Override
  public final void resignActive() {}

  @Override
  public final void stopEvent() {
    final PlayerController player = this.player;
    final EventBus producers = this.producers;
    producers.post(new StopEvent());
    player.getFSM().transitionTo(new PlayerStateHandler(player, producers));
  }
}
