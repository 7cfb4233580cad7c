package unnamed;

import android.media.AudioManager;

/** Asks the system for audio focus for the player, and gives it back. */
public interface AudioFocusProvider {
    void requestFocus(AudioManager.OnAudioFocusChangeListener listener);

    void abandonFocus(AudioManager.OnAudioFocusChangeListener listener);
}
