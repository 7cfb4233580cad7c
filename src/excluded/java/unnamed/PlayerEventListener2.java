package unnamed;

import uk.co.quarator.smpan.PlayerController;

public final class PlayerEventListener2 extends PlayerState implements PlayerEventProducer {
  public final PlayerController player;

  public final EventBus4 producers;

  public final TrackInfo eventSink;

  public PlayerEventListener2(
      final PlayerController player, final EventBus4 producers, final TrackInfo eventSink) {
    super();
    this.player = player;
    this.producers = producers;
    this.eventSink = eventSink;
  }

  @Override
  public final void becomeActive() {
    // Becoming active releases the decoder.
    this.player.releaseDecoder();
  }

  /**
   * Empty handlers ignore these events in this state.
   */
  @Override
  public final void bufferingEvent() {}

  @Override
  public final void decoderEndedEvent() {}

  @Override
  public final void decoderReadyEvent() {}

  @Override
  public final void deregisterProducer() {
    // Must use the same class key as registerProducer, or the registration stays behind.
    this.producers.unregister(PlayerEventListener2.class);
  }

  @Override
  public final void errorEvent(final TrackInfo trackInfo) {}

  @Override
  public final MediaProgress getMediaProgress() {
    // Always reports empty progress.
    return MediaProgress.empty();
  }

  @Override
  public final void invoke(final Callback6 playerController) {
    playerController.invoke(this);
  }

  @Override
  public final void pauseEvent() {}

  @Override
  public final void playEvent() {
    final EventBus4 producers = this.producers;
    // PlayEvent is posted before ReadyEvent, and subscribers see them in that order.
    producers.post(new PlayEvent());
    producers.post(new ReadyEvent());
  }

  @Override
  public final void prepareToPlayNewContentAtPosition(final PlaybackPosition position) {
    final PlayerController player = this.player;
    // Hands control to a new state carrying the requested position.
    player.getFSM().a(new PlayerControllerState(player, this.producers, position));
  }

  @Override
  public final void registerProducer() {
    this.producers.register(PlayerEventListener2.class, this);
  }

  @Override
  public final void resignActive() {}

  @Override
  public final void stopEvent() {
    final PlayerController player = this.player;
    final EventBus4 producers = this.producers;
    // StopEvent is posted before the state machine moves to the next state.
    producers.post(new StopEvent());
    player.getFSM().a(new PlayerStateHandler(player, producers));
  }
}
