package unnamed

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Hands the media's encoding to a listener held weakly, on the main thread; once the listener has
 * been collected nothing is told.
 */
class MediaEncodingListenerAdapter(@JvmField val listenerRef: WeakReference<MediaEncodingListener>) : MediaEncodingListener {
    private val main = Handler(Looper.getMainLooper())

    /** The listener hub's: it hands the player's MediaEncodingListener calls to [listenerRef]. */
    constructor(hub: ListenerHub, listenerRef: WeakReference<MediaEncodingListener>) : this(listenerRef)

    override fun onInfo(info: PlayerInfo) {
        main.post(DispatchRunnable(info, this, 21.toByte()))
    }
}
