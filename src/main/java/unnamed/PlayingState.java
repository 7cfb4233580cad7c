/*
 * Player state for media that is playing, built on a shared PlayerController and EventBus. The
 * constructor registers a progress holder as the ScopeHolder2 producer. becomeActive posts a
 * progress runnable on the controller's periodic executor, and resignActive removes it. Most
 * events move the controller's state machine to a new state object built with the same controller
 * and bus. Seeks stay in this state and announce the new progress themselves.
 */
package unnamed;

import java.util.Objects;

import uk.co.quarator.smpan.PlayerController;
import uk.co.quarator.smpan.StatePaused;

public final class PlayingState extends PlayerState {
   public final PlayerController controller;
   public final EventBus bus;
   public final DispatchRunnable3 runnable;
   public final StateHolder holder;

   public PlayingState(PlayerController controller, EventBus bus) {
      super();
      this.controller = controller;
      this.bus = bus;
      // The same runnable instance is posted in becomeActive and removed in resignActive;
      // removeCallbacks can cancel it only because it is this exact object.
      this.runnable = new DispatchRunnable3(this, (byte) 3);
      StateHolder stateHolder = new StateHolder();
      // Progress starts from a zeroed holder until the poller stores its first reading.
      stateHolder.state = new ZeroedStateHolder();
      this.holder = stateHolder;
      // The holder is registered here rather than in registerProducer, so it is produced from
      // construction onward; deregisterProducer removes both producers.
      bus.addProducer(ScopeHolder2.class, this.holder);
   }

   /** The progress poller (DispatchRunnable3 kind 3, this state's runnable) reads the controller under this name. */
   public final PlayerController getPlayerController() {
      return this.controller;
   }

   /** The poller keeps each progress it reads in the holder (the value this state produces as ScopeHolder2 events). */
   public final StateHolder getProgressHolder() {
      return this.holder;
   }

   @Override
   public final MediaProgress getMediaProgress() {
      return this.controller.getMediaProgress();
   }

   @Override
   public final void becomeActive() {
      PlayerController controller = this.controller;
      PlayerControls2 decoder = controller.decoder();
      if (decoder != null) {
         PlaybackRate rate = controller.getFSM().playbackRate;
         // The decoder is prepared only if one exists; the runnable is scheduled either way.
         decoder.prepare();
      }

      PeriodicExecutor executor = controller.getPeriodicExecutor();
      Interval interval = controller.getUpdateInterval();
      // Posted once, delayed by the controller's update interval; any repetition is up to the
      // runnable.
      executor.postDelayed(this.runnable, interval);
   }

   @Override
   public final void bufferingEvent() {
      PlayerController controller = this.controller;
      EventBus bus = this.bus;
      controller.getFSM().transitionTo(new BufferingEndState(controller, bus));
   }

   @Override
   public final void decoderEndedEvent() {
      PlayerController controller = this.controller;
      EventBus bus = this.bus;
      // requireNonNull throws if no decoder is present when the end event arrives.
      controller.getFSM().transitionTo(new PlaybackStateProducer(controller, Objects.requireNonNull(controller.decoder()), bus));
   }

   @Override
   public final void decoderError(WrappedException2 error) {
      PlayerController controller = this.controller;
      // Autoplay is turned on before the recovery state is built, and that state gets the position
      // captured before the transition.
      controller.setAutoplay(true);
      AppStateMachine fsm = controller.getFSM();
      Position position = controller.getMediaProgress().position;
      EventBus bus = this.bus;
      fsm.transitionTo(new PlayerState3(controller, bus, position));
      // The posted error event reads the position again after the transition and requires it to be
      // non-null.
      bus.post(new ScopedBinding(error, Objects.requireNonNull(controller.getMediaProgress().position)));
   }

   @Override
   public final void decoderReadyEvent() {
   }

   @Override
   public final void deregisterProducer() {
      EventBus bus = this.bus;
      bus.removeProducer(PlayingState.class);
      // Also removes the ScopeHolder2 producer that the constructor added.
      bus.removeProducer(ScopeHolder2.class);
   }

   @Override
   public final void errorEvent(ErrorInfo2 error) {
      PlayerController controller = this.controller;
      EventBus bus = this.bus;
      controller.getFSM().transitionTo(new PlayerEventListener2(controller, bus, error));
   }

   @Override
   public final void failoverTo(Position position) {
      PlayerController controller = this.controller;
      EventBus bus = this.bus;
      // Autoplay is set before moving to the new state at the given failover position.
      controller.setAutoplay(true);
      controller.getFSM().transitionTo(new PlayerState3(controller, bus, position));
   }

   @Override
   public final void invoke(EventConsumer visitor) {
      visitor.invoke(this);
   }

   @Override
   public final void pauseEvent() {
      PlayerController controller = this.controller;
      MediaProgress mediaProgress = controller.getMediaProgress();
      // The position is captured before the decoder pauses and is handed to the paused state.
      Position position = mediaProgress.position;
      EventBus bus = this.bus;
      PlayerControls2 decoder = controller.decoder();
      if (decoder != null) {
         decoder.pause();
      }

      controller.getFSM().transitionTo(new StatePaused(controller, bus, position));
   }

   @Override
   public final void playEvent() {
   }

   @Override
   public final void prepareToPlayNewContentAtPosition(Position position) {
      PlayerController controller = this.controller;
      EventBus bus = this.bus;
      // The prepare event is posted before the transition to the new content state starts.
      bus.post(new PrepareEvent());
      controller.getFSM().transitionTo(new PlayerControllerState(controller, bus, position));
   }

   @Override
   public final void registerProducer() {
      this.bus.addProducer(PlayingState.class, this);
   }

   @Override
   public final void resignActive() {
      PeriodicExecutor executor = this.controller.getPeriodicExecutor();
      DispatchRunnable3 runnable = this.runnable;
      executor.removeCallbacks(runnable);
   }

   @Override
   public final void seekToEvent(Position position) {
      EventBus bus = this.bus;
      PlayerController controller = this.controller;
      // NONE is a no-op: no event, no seek and no progress update.
      if (position == Position.NONE) {
         return;
      }

      // Non-positive targets are clamped to zero, so -1500 ms becomes position 0.
      if (position.millis <= 0L) {
         position = new Position(0L);
      }

      PlayerControls2 decoder = controller.decoder();
      MediaProgress mediaProgress = controller.getMediaProgress();
      Position current = mediaProgress.position;
      // The event carries the old position first and the clamped target second.
      bus.post(new SeekEvent(Objects.requireNonNull(current), position));
      if (decoder != null) {
         decoder.seekTo(position.millis);
      }

      // Start and end are kept and only the position changes; the update is announced even when
      // there is no decoder.
      controller.announceMediaProgress(new MediaProgress(mediaProgress.start, position, mediaProgress.end));
   }

   @Override
   public final void setPlaybackRate(PlaybackRate playbackRate) {
      PlayerControls2 decoder = this.controller.decoder();
      if (decoder != null) {
         // The rate argument is not passed on here; the decoder, if any, is prepared again.
         decoder.prepare();
      }

   }

   @Override
   public final void stopEvent() {
      PlayerController controller = this.controller;
      EventBus bus = this.bus;
      // The stop event is posted before the move to the next state.
      bus.post(new StopEvent());
      controller.getFSM().transitionTo(new PlayerStateHandler(controller, bus));
   }
}
