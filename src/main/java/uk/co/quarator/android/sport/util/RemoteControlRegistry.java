package uk.co.quarator.android.sport.util;

import android.media.AudioManager;

/**
 * Registers a remote control with the audio manager, so the lock screen shows it.
 */
public final class RemoteControlRegistry {
    private RemoteControlRegistry() {
    }

    public static void registerRemoteControl(AudioManager audioManager, RemoteControl remoteControl) {
        audioManager.registerRemoteControlClient(remoteControl);
    }

    public static void unregisterRemoteControl(AudioManager audioManager, RemoteControl remoteControl) {
        audioManager.unregisterRemoteControlClient(remoteControl);
    }
}
