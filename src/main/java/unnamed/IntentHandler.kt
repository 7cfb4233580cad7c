package unnamed

import android.content.Intent

/** Handles an intent once a task completes. */
fun interface IntentHandler {
    fun handle(intent: Intent)
}
