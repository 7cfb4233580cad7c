package io.boxcar.push.rest;

import io.boxcar.push.util.RestResponse;

/**
 * Stand-in for the Boxcar push SDK's REST result listener (the SDK is not served).
 */
public interface RestCallback {

    void onSuccess(RestResponse response);

    void onError(RestException error);
}
