package com.welredor.android.event.api.model

/**
 * The server's answer for one event of a batch (written from its callers; the SDK is not served):
 * [a] the HTTP status code, [b] the body, an ApiSuccess holding a TrackEventResponse or an
 * ApiFailure holding a RequestError.
 */
class TrackBatchEventResponse(
    @JvmField val a: Int,
    @JvmField val b: Any?,
)
