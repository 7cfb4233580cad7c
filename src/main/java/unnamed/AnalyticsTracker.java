package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * One analytics service behind the Echo tracker (EchoTracker keeps them in an ItemList2 and hands
 * each call to every one): AT Internet (AtiMediaTracker), BAG and the others. Media playback,
 * screens, user actions, parameters, destination and the user's identity go through here.
 * The labels of screens, user actions and tracking parameters are typed values (TypedValue3), those
 * of media events and app state plain strings (BagAnalyticsTracker, the Kotlin implementation,
 * takes them so; the Java trackers take the raw maps).
 */
public interface AnalyticsTracker {
    void start();

    void enable();

    void disable();

    boolean isEnabledFlag();

    /** Whether the media plays on a cast device (the BARB tracker asks; none does by default). */
    default boolean isCasting() {
        return false;
    }

    void optOut();

    void setDestination(Destination3 destination);

    void updateUserIdentity(EchoIdentityState identity);

    void setListener(PositionTimer listener);

    void setAppType(String appType);

    void setSiteLevel(int level);

    void setPageLevel(String level);

    void setScreen(String screenName);

    void sendScreenView(String screenName, HashMap<String, TypedValue3> params);

    void sendUserAction(String category, String action, HashMap<String, TypedValue3> params);

    void sendTrackingParams(HashMap<String, TypedValue3> params);

    void setExtraParams(HashMap<String, String> params);

    void removeParams(Set<String> keys);

    void sendBagCorrelation(String correlationId);

    void clearOfflineCache();

    void onBackground(HashMap<String, String> params);

    void noop();

    void startMedia(MediaItem media);

    void resumeMedia(MediaItem media, long position, long stopPosition);

    void clearMedia();

    void setMediaName(String name);

    void setMediaCategory(String category);

    void setMediaCategoryValue(String category);

    void updateDuration(long duration);

    void setVolume(int volume);

    void setMuted(boolean muted);

    void sendPlayOrBuffer(long position, HashMap<String, String> params);

    void sendPause(long position, HashMap<String, String> params);

    void sendStop(long position, HashMap<String, String> params);

    void sendSeek(long position, HashMap<String, String> params);

    void sendBufferInfo(long position, HashMap<String, String> params);

    void sendHeartbeat(String name, long position, HashMap<String, String> params);
}
