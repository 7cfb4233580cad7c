package unnamed;

/**
 * Joins the player's focus handler to the audio focus provider: the handler hears the focus
 * changes, and asks through this connector for focus when playback starts and gives it back when
 * nothing is prepared.
 */
public final class AudioFocusConnector {
    public final AudioFocusProvider provider;
    public AudioFocusHandler handler;

    public AudioFocusConnector(AudioFocusProvider provider) {
        this.provider = provider;
    }

    public void requestFocus() {
        provider.requestFocus(handler);
    }

    public void abandonFocus() {
        provider.abandonFocus(handler);
    }
}
