package unnamed;

import uk.co.quarator.smpan.PlayerController;

/**
 * One state of the player controller's state machine. It also acts as a producer on the event bus.
 */
public final class PlaybackStateProducer extends PlayerState implements PlayerEventListener2 {
  public final EventBus4 producers;
  public final PlayerControls2 playback;
  public final PlayerController playerController;

  public PlaybackStateProducer(PlayerController playerController, PlayerControls2 playerControls2, EventBus4 eventBus4) {
    this.playback = playerControls2;
    this.playerController = playerController;
    this.producers = eventBus4;
  }

  @Override
  public void bufferingEvent() {
  }

  @Override
  public void setPlaybackRate(PlaybackRate playbackRate) {
    // The requested rate is ignored; the call only prepares playback.
    this.playback.prepare();
  }

  @Override
  public void playEvent() {
  }

  @Override
  public void stopEvent() {
    EventBus4 producers = this.producers;
    producers.publish(new PlaybackStoppedEvent());
    // The stop event is published before the transition, so listeners receive it while this state
    // is still current.
    this.playerController.getFSM().transitionTo(new StopTransitionState(this.playerController, producers));
  }

  @Override // unnamed.PlayerState
  public void prepareToPlayNewContentAtPosition(TaskExecutor taskExecutor) {
    this.playerController.getFSM().transitionTo(new PlayerControllerState(this.playerController, this.producers, taskExecutor));
  }

  @Override // unnamed.PlayerState
  public void becomeActive() {
    // Entering this state stops playback at once and reports the end to the controller.
    this.playback.stop();
    this.playerController.playbackEnded();
  }

  @Override // unnamed.PlayerState
  public void resignActive() {
  }

  @Override
  public void registerProducer() {
    // Registration is keyed by class, and unregister also removes by class rather than by
    // instance.
    this.producers.register(PlaybackStateProducer.class, this);
  }

  @Override
  public void deregisterProducer() {
    this.producers.unregister(PlaybackStateProducer.class);
  }

  @Override
  public void invoke(Callback6 callback6) {
    callback6.invoke(this);
  }
}
