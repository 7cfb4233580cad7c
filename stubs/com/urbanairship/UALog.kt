// Stand-in for Urban Airship's `UALog` (the SDK is not served): the SDK's logger, written to the
// platform log under the SDK's tag.
package com.urbanairship

import android.util.Log
import java.util.Locale

object UALog {
    private const val TAG = "UALib"

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }

    /** An error message; with arguments, the message is a format string they fill. */
    @JvmStatic
    fun e(message: String, vararg args: Any?) {
        Log.e(TAG, if (args.isEmpty()) message else String.format(Locale.ROOT, message, *args))
    }
}
