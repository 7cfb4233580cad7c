package uk.co.quarator.android.sport.status;

/**
 * The network part of a screen's status.
 */
public enum NetworkStatus {
    CONNECTED,
    NO_NETWORK
}
