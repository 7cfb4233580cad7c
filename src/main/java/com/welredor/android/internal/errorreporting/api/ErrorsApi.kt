package com.welredor.android.internal.errorreporting.api

/**
 * The Welredor error-reporting endpoint (a Retrofit interface; the SDK is not served), as
 * SharedComponentHolder names it. Its path is not shown; SuspendTaskLambda (out) calls reportError(List<ErrorReportBody>).
 */
interface ErrorsApi
