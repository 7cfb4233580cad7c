/*
 * Creates a media metrics playback session for a player and returns its log session id with the
 * given suffix. When the media metrics service is missing, it logs a warning and uses the "none"
 * session id instead. The session listener is added to the player only when attach is true.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;

public abstract class PlaybackSessionFactory {
   public static PlayerIdentity createAnalyticsListener(Context context, MediaPlayerImpl player, boolean attach, String suffix) {
      // A null result here, when no metrics manager is available, leads to the fallback below.
      MediaMetricsManager metricsManager = LifecycleCallback.asMediaMetricsManager(context.getSystemService("media_metrics"));
      MetricsSessionListener sessionHandle;
      if (metricsManager == null) {
         sessionHandle = null;
      } else {
         sessionHandle = new MetricsSessionListener(context, metricsManager.createPlaybackSession());
      }

      if (sessionHandle == null) {
         ComposeNotificationUtils.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
         return new PlayerIdentity(LifecycleCallback.noneLogSessionId(), suffix);
      }

      if (attach) {
         player.addAnalyticsListener(sessionHandle);
      }

      return new PlayerIdentity(sessionHandle.playbackSession.getSessionId(), suffix);
   }
}
