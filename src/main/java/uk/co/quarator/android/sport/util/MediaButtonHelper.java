package uk.co.quarator.android.sport.util;

import android.content.ComponentName;
import android.media.AudioManager;

/**
 * Registers the receiver that gets the media buttons (headset and lock-screen controls).
 */
public final class MediaButtonHelper {
    private MediaButtonHelper() {
    }

    public static void registerMediaButtonReceiver(AudioManager audioManager, ComponentName receiver) {
        audioManager.registerMediaButtonEventReceiver(receiver);
    }

    public static void unregisterMediaButtonReceiver(AudioManager audioManager, ComponentName receiver) {
        audioManager.unregisterMediaButtonEventReceiver(receiver);
    }
}
