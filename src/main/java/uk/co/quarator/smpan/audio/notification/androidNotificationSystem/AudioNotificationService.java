/*
 * Android service that shows an audio notification. Each start command that has an intent reads a
 * notification and a cancelable flag from its extras. When the flag is false, the notification is
 * posted as the foreground notification with id 1. When it is true, the service leaves the
 * foreground state and reposts the notification under the same id. When the app task is removed
 * after any such start, the service cancels that notification and sends its delete intent.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import android.os.Binder;

import androidx.core.app.NotificationManagerCompat;

public class AudioNotificationService extends Service {

    public Object serviceHelper;

    public Notification currentNotification;

    public AudioNotificationService() {
        super();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {

            // Only marks that a start intent has been handled; onTaskRemoved checks it before
            // touching the notification.
            serviceHelper = new Object();


            boolean cancelable = intent.getBooleanExtra("notification_cancelable", false);
            currentNotification = intent.getParcelableExtra("notification_key");

            if (!cancelable) {
                // The id 1 used here, in notify and in cancel must match, so each call replaces or
                // removes the same notification.
                startForeground(1, currentNotification);
            } else {
                // Leave foreground but keep the notification visible so it can be dismissed
                stopForeground(false);
                NotificationManagerCompat.from(this).notify(null, 1, currentNotification);
            }
        }
        // The base Service implementation chooses the restart behaviour returned to the system.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        Log.d("AudioNotif", "onTaskRemovsed: ");
        if (serviceHelper != null) {
            Notification notification = currentNotification;
            // The notification is cancelled first, then its delete intent is sent, so the code
            // that built it is told the notification is gone.
            NotificationManagerCompat.from(this).cancel(null, 1);
            try {
                notification.deleteIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }

        super.onTaskRemoved(rootIntent);
    }
}
