package com.nokia.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Nokia push library's intent service (the library is not served, and the push
 * service itself can't be reached): every intent the service is started with is handed to
 * {@link #onMessage}. Only the members the tree overrides or is handed.
 */
public abstract class PushBaseIntentService extends IntentService {

    protected PushBaseIntentService() {
        super("PushBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    protected abstract void onMessage(Context context, Intent intent);

    /** Whether the failed request may be tried again; here always. */
    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }
}
