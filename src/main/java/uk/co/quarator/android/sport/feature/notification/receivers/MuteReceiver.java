/*
 * Handles an alert's mute action: cancels the alert by id, mutes for the stored number of hours,
 * reports the alert text to the application, and shows a toast that names the hours.
 */
package uk.co.quarator.android.sport.feature.notification.receivers;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import uk.co.quarator.android.sport.SportApplicationImpl;

import unnamed.ComposeHelpers2;
import unnamed.QueryLambda;
import unnamed.ResultProvider2;
import unnamed.ResultProviderCompanion;

public final class MuteReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();
        // A missing id defaults to 0, so the alert with id 0 is the one cancelled.
        final int n = intent.getIntExtra("NOTIFICATION_ID", 0);
        final String stringExtra = intent.getStringExtra("TEXT");
        final Object systemService = context.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager)systemService).cancel(n);
        final ResultProviderCompanion companion = ResultProvider2.companion;
        final ResultProvider2 createPreferences = ComposeHelpers2.createPreferences(context);
        createPreferences.mute(createPreferences.getMuteHours());
        final int n2 = createPreferences.getMuteHours();
        String format;
        // Plural is used only above 1, so 3 gives "3 hours." while 1, 0 and negative counts get
        // "hour.".
        if (n2 > 1) {
            format = n2 + " hours.";
        }
        else {
            format = n2 + " hour.";
        }
        final Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        ((SportApplicationImpl)applicationContext).dispatchAction(new QueryLambda(stringExtra, (byte)25));
        Toast.makeText(context, "Alerts muted for " + format, Toast.LENGTH_LONG).show();
    }
}
