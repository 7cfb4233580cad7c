package uk.co.quarator.android.sport.feature.radio;

import uk.co.quarator.android.media.player.PlayerListener;
import uk.co.quarator.android.media.player.PlayerState;

/** Hands the audio player's events to the radio service; an item the player could not play is a stall. */
final class PlayerEventHandler implements PlayerListener {
    private final RadioPlayerService service;

    PlayerEventHandler(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(String id, PlayerState newState, PlayerState oldState) {
        service.onPlayerStateChanged(id, newState, oldState);
    }

    @Override
    public void onProgress(String id, int position, int duration) {
        service.notifyProgress(id, position, duration);
    }

    @Override
    public void onError(String errorCode) {
        service.notifyError(errorCode);
    }

    @Override
    public void onPlaybackFailed(String id) {
        if (id != null) {
            service.onStreamStalled(id);
        }
    }
}
