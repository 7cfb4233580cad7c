package uk.co.quarator.android.sport.util;

import android.app.PendingIntent;
import android.media.RemoteControlClient;

/**
 * The lock-screen remote control of what plays: its buttons send the given media-button intent.
 */
public class RemoteControl extends RemoteControlClient {
    public RemoteControl(PendingIntent mediaButtonIntent) {
        super(mediaButtonIntent);
    }
}
