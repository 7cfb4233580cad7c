package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Amazon Device Messaging's receiver (the library is not served): starts the given
 * intent service with each broadcast it gets.
 */
public class ADMMessageReceiver extends BroadcastReceiver {

    private final Class<?> serviceClass;

    public ADMMessageReceiver(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setClass(context, serviceClass);
        context.startService(intent);
    }
}
