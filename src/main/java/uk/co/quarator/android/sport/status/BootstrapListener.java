package uk.co.quarator.android.sport.status;

/**
 * Hears the result of a status load.
 */
public interface BootstrapListener {
    void sendStatusBroadcast(StatusCallback callback);
}
