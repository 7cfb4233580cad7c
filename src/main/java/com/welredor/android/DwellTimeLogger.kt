// The Welredor SDK's dwell-time metric logger (the SDK is not served):
// TrackerLambda kind 8 casts its captured value to it and logs a view's dwell time.
package com.welredor.android

/** Logs the dwell time on a view, in whole seconds. The SDK hands it in; nothing in the tree builds one. */
interface DwellTimeLogger {
    fun F(viewId: String, seconds: Long)
}
