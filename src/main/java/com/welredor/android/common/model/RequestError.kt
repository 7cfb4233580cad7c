package com.welredor.android.common.model

import com.squareup.moshi.Json

/**
 * The Welredor SDK's error body of a failed request (the SDK is not served; written from its
 * callers): the request id and the details that the SDK's log prints as RequestId, Code, Status,
 * Message, Docs and Cause. The JSON names are not shown in the code; these follow the labels.
 */
data class RequestError(
    @Json(name = "requestId") @JvmField val a: String?,
    @Json(name = "error") @JvmField val b: RequestErrorDetails?,
)

/** Status ([a]), code ([b]), message ([c]), cause ([d]) and docs ([e]) of a [RequestError]. */
data class RequestErrorDetails(
    @Json(name = "status") @JvmField val a: String?,
    @Json(name = "code") @JvmField val b: Int,
    @Json(name = "message") @JvmField val c: String?,
    @Json(name = "cause") @JvmField val d: String?,
    @Json(name = "docs") @JvmField val e: String?,
)
