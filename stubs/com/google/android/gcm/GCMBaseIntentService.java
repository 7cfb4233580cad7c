package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the GCM client library's intent service (the library is not served, and GCM itself
 * can't be reached, so no registration answer comes): every intent the service is started with is
 * handed to {@link #onMessage}. Only the members the tree overrides.
 */
public abstract class GCMBaseIntentService extends IntentService {

    protected GCMBaseIntentService() {
        super("GCMBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    protected abstract String[] getSenderIds(Context context);

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    /** Whether the failed request may be tried again; here always. */
    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }
}
