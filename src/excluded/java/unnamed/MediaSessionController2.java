/*
 * Bundles services taken from a SessionComponent into one object that satisfies several holder
 * interfaces. The constructor copies the dependencies once, and the getters return either those
 * stored references or a constant without creating anything. Closing stops the engagement tracker
 * if one has been assigned and otherwise does nothing.
 */
package unnamed;

import java.io.Closeable;

public final class MediaSessionController2 implements ClockHolder, EventLogHolder, AnalyticsHolder, MediaSource2, Closeable {

  public final MultiModeHolder dispatcher;
  public final AppEventBus repository;
  public final PlayerBridge eventSink;
  public final TaskDispatcher configProvider;
  public final Logger2 timer;
  public final CallbackBuffer clock;
  public final SessionEventLog eventLog;
  public final AnalyticsSink analytics;
  public final FollowState scope;
  /**
   * The constructor does not set this, so it stays null until assigned from outside; close() skips
   * it while it is null.
   */
  public VideoEngagementTracker playbackSession;

  public MediaSessionController2(SessionComponent component) {
    this.dispatcher = component.cohortStore;
    this.repository = component.getHttpClientFactory();
    this.eventSink = component.segmentStore;
    this.configProvider = component.getNetworkStatus();
    this.timer = component.getDefaultLogger();
    this.clock = component.listenerRegistry;
    this.eventLog = component.getTracker();
    this.analytics = component.eventBus;
    // The provider's value is cast to FollowState here, so a value of any other type makes
    // construction fail with a ClassCastException.
    this.scope = (FollowState) component.dispatcherProvider.getValue();
  }

  @Override
  public final AnalyticsSink getAnalytics() {
    return this.analytics;
  }

  @Override
  public final FollowState getPlaybackState() {
    return this.scope;
  }

  @Override
  public final void close() {
    // Reads the field into a local once, so the null check and stop() act on the same reference.
    VideoEngagementTracker tracker = playbackSession;
    if (tracker != null) {
      tracker.stop();
    }
  }

  @Override
  public final FollowEvent getMetadata() {
    // Always reports the MEDIA kind, whatever the session's state.
    return FollowEvent.MEDIA;
  }

  @Override
  public final SessionEventLog getEventLog() {
    return this.eventLog;
  }

  @Override
  public final CallbackBuffer getClock() {
    return this.clock;
  }
}
