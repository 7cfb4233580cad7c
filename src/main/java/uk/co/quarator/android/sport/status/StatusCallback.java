package uk.co.quarator.android.sport.status;

import android.content.Intent;

/**
 * The outcome of one status request: the HTTP code and body, or the error that stopped it. It
 * writes itself into the APPLICATION_STATUS broadcast as extras.
 */
public final class StatusCallback {
    public static final String EXTRA_CODE = "status_code";
    public static final String EXTRA_BODY = "status_body";
    public static final String EXTRA_ERROR = "status_error";

    private final int code;
    private final String body;
    private final String error;

    public StatusCallback(int code, String body, String error) {
        this.code = code;
        this.body = body;
        this.error = error;
    }

    public void addToIntent(Intent intent) {
        intent.putExtra(EXTRA_CODE, code);
        if (body != null) {
            intent.putExtra(EXTRA_BODY, body);
        }
        if (error != null) {
            intent.putExtra(EXTRA_ERROR, error);
        }
    }
}
