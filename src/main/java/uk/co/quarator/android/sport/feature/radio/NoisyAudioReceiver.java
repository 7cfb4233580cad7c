package uk.co.quarator.android.sport.feature.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/** Stops the radio when audio is about to become noisy (headphones pulled out). */
final class NoisyAudioReceiver extends BroadcastReceiver {
    private final RadioPlayerService service;

    NoisyAudioReceiver(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            service.stopPlayback("device", true);
        }
    }
}
