package io.boxcar.push.notification;

import android.content.Context;

import io.boxcar.push.model.BXCNotification;

/**
 * Stand-in for the Boxcar push SDK's notification strategy (the SDK is not served): what the SDK
 * does with a push it has stored. Only the member the tree calls.
 */
public interface NotificationStrategy {
    void handle(Context context, BXCNotification notification);
}
