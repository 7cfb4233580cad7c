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

    /** The status the APPLICATION_STATUS broadcast carries (the counterpart of addToIntent). */
    public static StatusCallback fromIntent(Intent intent) {
        return new StatusCallback(intent.getIntExtra(EXTRA_CODE, -1), intent.getStringExtra(EXTRA_BODY),
                intent.getStringExtra(EXTRA_ERROR));
    }

    public StatusErrorType getErrorType() {
        if (error != null || code < 0) {
            return StatusErrorType.NO_NETWORK;
        }
        return code >= 400 ? StatusErrorType.SERVER_ERROR : StatusErrorType.NONE;
    }

    /** A status that could not be had keeps the screens that need it from showing content. */
    public boolean shouldBlockApp() {
        return getErrorType() != StatusErrorType.NONE;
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
