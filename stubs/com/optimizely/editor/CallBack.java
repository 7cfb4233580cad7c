package com.optimizely.editor;

/**
 * Stand-in for the Optimizely SDK's request listener (the SDK is not served).
 */
public interface CallBack<T> {

    void onSuccess(T result);

    void onFailure(int statusCode);
}
