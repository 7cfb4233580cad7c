package io.boxcar.push.rest;

/**
 * Stand-in for the Boxcar push SDK's REST error (the SDK is not served); it travels in a result
 * bundle, so it is serializable as every exception is.
 */
public class RestException extends Exception {
}
