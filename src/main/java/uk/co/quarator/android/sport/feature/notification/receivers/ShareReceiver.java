/*
 * Handles an alert's share action: starts the share intent built from the alert's text and link,
 * then reports the share to the application when text is present.
 */
package uk.co.quarator.android.sport.feature.notification.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ComposeHelper;
import unnamed.SportApplicationAware;
import unnamed.TelemetryTrigger;

public final class ShareReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        context.getClass();
        intent.getClass();
        final String stringExtra = intent.getStringExtra("extra.text");
        final String stringExtra2 = intent.getStringExtra("extra.link");
        // Started even when both extras are null; only the report below depends on the text.
        context.startActivity(ComposeHelper.createShareIntent(stringExtra, stringExtra2));
        if (stringExtra != null) {
            final Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            ((SportApplicationAware)applicationContext).dispatchAction(new TelemetryTrigger(stringExtra, (byte)10));
        }
    }
}
