package com.welredor.android.internal.errorreporting.api

/**
 * The Welredor error-reporting endpoint (a Retrofit interface; the SDK is not served): sends a batch
 * of error reports. Its path and body type are not shown in the tree.
 */
interface ErrorsApi {
    suspend fun reportError(bodies: List<*>): Any?
}
