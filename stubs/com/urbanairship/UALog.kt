// Stand-in for Urban Airship's `UALog` (the SDK is not served): the SDK's logger, written to the
// platform log under the SDK's tag.
package com.urbanairship

import android.util.Log

object UALog {
    private const val TAG = "UALib"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(error: Throwable, message: String) {
        Log.d(TAG, message, error)
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun e(error: Throwable, message: String) {
        Log.e(TAG, message, error)
    }
}
