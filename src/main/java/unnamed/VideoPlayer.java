/*
 * Playback controls, plus setters for source, autoplay and mute, and attachment to a FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;

public interface VideoPlayer {
    void play();

    void pause();

    void seekTo(long position);

    void setAutoPlay(boolean enabled);

    void setMuted(boolean muted);

    void setSource(Object source);

    void attachTo(FrameLayout container);
}
