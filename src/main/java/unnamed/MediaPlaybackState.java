/*
 * Six playback states, each carrying a lowercase label that toString returns in place of the
 * constant name, so PAUSED prints as "paused".
 */
package unnamed;

public enum MediaPlaybackState {
    MEDIA_INITIATED("initiated"),
    PLAYING("playing"),
    PAUSED("paused"),
    SEEKING("seeking"),
    STOPPED("stopped"),
    BUFFERING("buffering");

    public final String text;

    MediaPlaybackState(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
