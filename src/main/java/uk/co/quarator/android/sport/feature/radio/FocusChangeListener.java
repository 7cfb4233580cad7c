package uk.co.quarator.android.sport.feature.radio;

import android.media.AudioManager;

/** Hands the radio service's audio focus changes to the service. */
final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    private final RadioPlayerService service;

    FocusChangeListener(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        service.onAudioFocusChange(focusChange);
    }
}
