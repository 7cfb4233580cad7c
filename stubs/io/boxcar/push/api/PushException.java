package io.boxcar.push.api;

/**
 * Stand-in for the Boxcar push SDK's request error (the SDK is not served): a push request that
 * could not be made.
 */
public class PushException extends Exception {

    public PushException(String message) {
        super(message);
    }
}
