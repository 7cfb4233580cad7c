package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the GCM client library's receiver (the library is not served): starts the intent
 * service it names with each broadcast it gets.
 */
public abstract class GCMBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setComponent(new ComponentName(context.getPackageName(), getGCMIntentServiceClassName(context)));
        context.startService(intent);
    }

    protected abstract String getGCMIntentServiceClassName(Context context);
}
