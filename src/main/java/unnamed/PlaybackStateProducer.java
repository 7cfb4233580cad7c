/*
 * A player FSM state that stops playback when it becomes active. It moves the controller's FSM to
 * a new state when a stop or a new-content request arrives. It registers itself with the EventBus
 * under its own class, so only one such producer is kept per bus.
 */
package unnamed;

import uk.co.quarator.smpan.PlayerController;

public final class PlaybackStateProducer extends PlayerState {
  public final EventBus producers;
  public final PlayerControls2 playback;
  public final PlayerController playerController;

  public PlaybackStateProducer(PlayerController playerController, PlayerControls2 playerControls2, EventBus eventBus4) {
    this.playback = playerControls2;
    this.playerController = playerController;
    this.producers = eventBus4;
  }

  @Override
  public void bufferingEvent() {
  }

  @Override
  public void setPlaybackRate(PlaybackRate playbackRate) {
    // Changing the rate only calls prepare on the controls. It causes no transition.
    this.playback.prepare();
  }

  @Override
  public void playEvent() {
  }

  @Override
  public void stopEvent() {
    EventBus producers = this.producers;
    // StopEvent is posted before the transition, so listeners see it while this state is still
    // current.
    producers.post(new StopEvent());
    this.playerController.getFSM().transitionTo(new PlayerStateHandler(this.playerController, producers));
  }

  @Override // unnamed.PlayerState
  public void prepareToPlayNewContentAtPosition(Position taskExecutor) {
    // Moves to a state built for the requested position, passing on the same controller and event
    // bus.
    this.playerController.getFSM().transitionTo(new PlayerControllerState(this.playerController, this.producers, taskExecutor));
  }

  @Override // unnamed.PlayerState
  public void becomeActive() {
    // Playback is stopped before the controller is told it ended, so anything reacting to the end
    // sees stopped controls.
    this.playback.stop();
    this.playerController.playbackEnded();
  }

  @Override // unnamed.PlayerState
  public void resignActive() {
  }

  @Override
  public void registerProducer() {
    // The class key means a later registration under the same key may displace this one, and
    // removal also goes by class.
    this.producers.addProducer(PlaybackStateProducer.class, this);
  }

  @Override
  public void deregisterProducer() {
    this.producers.removeProducer(PlaybackStateProducer.class);
  }

  /** The ended state reports the progress last announced, where playback stopped. */
  @Override
  public MediaProgress getMediaProgress() {
    return this.playerController.getMediaProgress();
  }

  @Override
  public void invoke(EventConsumer callback6) {
    // Hands this state to the consumer.
    callback6.invoke(this);
  }
}
