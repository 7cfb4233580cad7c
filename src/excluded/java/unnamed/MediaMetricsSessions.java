/*
 * Creates a media metrics playback session id for a player, falling back to a none id when the
 * platform service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.MediaMetricsManager;

public abstract class MediaMetricsSessions {
    public static SessionIdHolder createSessionId(Context context, PlayerCore player, boolean registerListener) {
        MediaMetricsManager manager = MetricsApi31.asMetricsManager(context.getSystemService("media_metrics"));
        MetricsCollector collector;
        // A null manager means no collector; a warning is logged and MetricsApi31.noneSessionId()
        // is returned instead.
        if (manager == null) {
            collector = null;
        } else {
            collector = new MetricsCollector(context, manager.createPlaybackSession());
        }
        if (collector == null) {
            Logger3.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new SessionIdHolder(MetricsApi31.noneSessionId());
        }
        // When requested, the collector joins the player's analytics listeners before its session
        // id is returned.
        if (registerListener) {
            AnalyticsHub analytics = player.analytics;
            analytics.listeners.add(collector);
        }
        return new SessionIdHolder(collector.session.getSessionId());
    }
}
