/*
 * Exposes a companion launchDebug entry point that launches nothing and throws
 * IllegalStateException on every call.
 */
package uk.co.quarator.android.sport.debug

import android.content.Context

class DebugActivity {
    companion object {
        fun launchDebug(context: Context) {
            throw IllegalStateException("Launching debug from Production App")
        }
    }
}
