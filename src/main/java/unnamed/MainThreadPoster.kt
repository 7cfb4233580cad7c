package unnamed

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread (TaggedHolder3 kind 3 dispatches each broadcast through it). */
class MainThreadPoster(@JvmField val handler: Handler) {
    constructor() : this(Handler(Looper.getMainLooper()))
}
