package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * What the app tracks through the Echo analytics client (EchoTracker implements it; view models such
 * as TopicPageViewModel hold it): page views, user actions and events, and the media player's
 * playback (the media item, its length, position events and player details).
 */
public interface MediaTracker {
    void pause(long position, HashMap tracking);

    void setMuted(boolean muted);

    void setMedia2(MediaItem media);

    void play(long position, HashMap tracking);

    void setVolume(int volume);

    void setLength(long length);

    void setPlayerName(String playerName);

    void setSessionId(String sessionId);

    void setContentId(String pid);

    void setCategory(String category);

    void setMetadata(HashMap params);

    void seek(long position, HashMap eventProperties);

    void trackEvent(String label, HashMap eventProperties);

    void removeKeys(Set tagIds);

    void startPageView(String startPageViewId);

    void trackUserAction(String actionId, String trackingIdentifier, HashMap eventProperties);

    void flush();

    void setPlayerVersion(String playerVersion);

    void stop(long position, HashMap tracking);

    void trackAction(String eventName, Map eventAttributes);

    void onBuffering(long position, HashMap tracking);
}
