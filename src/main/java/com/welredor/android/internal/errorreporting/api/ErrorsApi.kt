package com.welredor.android.internal.errorreporting.api

/**
 * The Welredor error-reporting endpoint (a Retrofit interface; the SDK is not served), as
 * SharedComponentHolder names it. Its calls, path and body type are not shown in the tree.
 */
interface ErrorsApi
