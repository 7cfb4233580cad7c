/*
 * Starts a new playback session on a MediaSessionController2 when invoked and returns a new
 * SessionHandle. It adds the current local time to the given event properties and builds a
 * VideoEngagementTracker from them and the controller's analytics, config, dispatcher and
 * repository. It then swaps that tracker in as the controller's playback session, logs a session
 * update and calls FragmentHostBase.update on the controller.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.EventProperties;

import kotlin.jvm.functions.Function0;

public final class SessionCreator extends Lambda implements Function0 {
   public final EventProperties properties;
   public final MediaSessionController2 controller;
   public final PageProperties listener;
   public final long timestamp;

   @Override
   public final Object invoke() {
      EventProperties properties = this.properties;
      EventProperties.Builder builder;
      // Null properties, or a null builder from them, fall back to an empty builder.
      if (properties == null || (builder = properties.toBuilder$core_productionNormalRelease()) == null) {
         builder = new EventProperties.Builder();
      }

      DateTimeInstant now = DateTimeInstant.now(ZoneProvider.systemDefault());
      DateFormatter formatter = EventProperties.LOCAL_TIME_DATE_FORMATTER;
      EventProperties sessionProperties = builder.with("local_time", formatter.format(now)).build();
      MediaSessionController2 controller = this.controller;
      PageProperties listener = this.listener;
      long timestamp = this.timestamp;
      EventProperties originalProperties = this.properties;
      SessionHandle handle = new SessionHandle();
      String sessionId = ArgUtil.generateId();
      PlayerAnalytics analytics = controller.analytics;
      Dispatcher configProvider = controller.configProvider;
      MultiModeHolder dispatcher = controller.dispatcher;
      ContentBridge bridge = new ContentBridge(dispatcher);
      EventBus repository = controller.repository;
      SessionDefaults defaults = SessionDefaults.DEFAULT;
      VideoEngagementTracker tracker = new VideoEngagementTracker(sessionId, analytics, configProvider, listener, bridge, repository, sessionProperties, timestamp);
      // Locking on the controller makes ending the old session and installing the new one a single
      // step for other code that also locks on it.
      synchronized (controller) {
         VideoEngagementTracker previous = controller.playbackSession;
         if (previous != null) {
            previous.end();
         }

         // Checked after end() returns, so the replacement is logged whenever a session is still
         // set at this point.
         if (controller.playbackSession != null) {
            ComposeUtil.logDebugInternal(controller.timer, LogMessages.sessionReplaced);
         }

         controller.playbackSession = tracker;
      }

      // The merge gets a null first entry and the properties as given, without the local_time
      // entry.
      EventProperties[] propertiesToMerge = new EventProperties[]{null, originalProperties};
      EventProperties mergedProperties = EventPropertiesHelper.merge(propertiesToMerge);
      ComposeUtil.logDebug(controller.timer, new SessionUpdate(sessionId, mergedProperties, (byte) 1));
      FragmentHostBase.update(controller);
      return handle;
   }

   public SessionCreator(EventProperties properties, MediaSessionController2 controller, PageProperties listener, long timestamp) {
      super(0);
      this.properties = properties;
      this.controller = controller;
      this.listener = listener;
      this.timestamp = timestamp;
   }
}
