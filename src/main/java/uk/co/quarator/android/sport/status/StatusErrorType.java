package uk.co.quarator.android.sport.status;

/**
 * Why the application status could not be had: no answer at all (no network), or an error
 * status from the server; NONE when it was had, or has not been asked for yet.
 */
public enum StatusErrorType {
    NONE,
    NO_NETWORK,
    SERVER_ERROR
}
