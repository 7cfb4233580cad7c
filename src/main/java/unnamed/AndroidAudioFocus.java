/*
 * Requests and abandons audio focus through a public AudioManager field that callers must set
 * first; while it is null, both calls quietly do nothing. A request asks for full, lasting focus
 * on the music stream on behalf of the given listener.
 */
package unnamed;

import android.media.AudioManager;

/** Audio focus through the system's AudioManager, for music playback. */
public final class AndroidAudioFocus implements AudioFocusProvider {
    public final byte kind;
    /**
     * Neither constructor sets this, so assign it before requesting focus or no request reaches
     * the system.
     */
    public AudioManager audioManager;

    public AndroidAudioFocus() {
        this((byte) 0);
    }

    public AndroidAudioFocus(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void requestFocus(AudioManager.OnAudioFocusChangeListener listener) {
        if (audioManager != null) {
            audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void abandonFocus(AudioManager.OnAudioFocusChangeListener listener) {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(listener);
        }
    }
}
