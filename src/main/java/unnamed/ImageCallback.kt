package unnamed

import android.graphics.Bitmap

/**
 * Receives an image that SuspendTask2's image mode loaded with Picasso: FlowFilter kind 27 hands
 * it the decoded bitmap (null when the request had no source) in the coroutine context the caller
 * chose. FlowFilter names it w80 (import alias); the receiving method keeps the name it is called by.
 */
fun interface ImageCallback {
    fun a(bitmap: Bitmap?)
}
