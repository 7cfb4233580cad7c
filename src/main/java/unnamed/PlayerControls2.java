package unnamed;

import android.view.Surface;
import android.view.ViewGroup;

/**
 * Playback control contract. prepare, setAnalyticsListener and setPlaybackListener default to
 * no-ops, so implementations need not override them.
 */
public interface PlayerControls2 {
    void addListener(PlayerListener playerListener);

    void attachToView(ViewGroup viewGroup);

    default void prepare() {
    }

    void pause();

    void play();

    void release();

    void reset();

    void seekTo(long position);

    default void setAnalyticsListener(AudioTrackInfo analyticsSink2) {
    }

    void setMediaItem(MediaItem mediaItem);

    void setMediaSource(DurationSource mediaSource3);

    default void setPlaybackListener(PlayerEventListener playerEventListener) {
    }

    void setSurface(Surface surface);

    void setVolume(float volume);

    void stop();

    PlaybackState3 getState();

    PlayerInfo getPlayerInfo();

    /** Where the decoder is in its media (PlayerControllerState reads its position and duration). */
    MediaProgress getProgress();

    /** The media item set on the decoder (setMediaItem), or null. */
    MediaItem getMediaItem();

    Renderer getRenderer();

    void initialize();

    void restart();
}
