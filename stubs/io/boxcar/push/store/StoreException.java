package io.boxcar.push.store;

/**
 * Stand-in for the Boxcar push SDK's store error (the SDK is not served).
 */
public class StoreException extends Exception {

    public StoreException(String message) {
        super(message);
    }
}
