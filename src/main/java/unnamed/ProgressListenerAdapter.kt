package unnamed

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Kind 0 (the listener hub's): hands the player's progress to a listener held weakly
 * ([listenerRef]), on the main thread; once the listener has been collected nothing is told. Kind 1
 * (the controls' presenter's): shows the progress on the controls ([listenerRef] holds them).
 */
class ProgressListenerAdapter(@JvmField val owner: Any?, @JvmField val listenerRef: Any?, @JvmField val kind: Byte) :
    ProgressListener {
    private val main = Handler(Looper.getMainLooper())

    constructor(listenerRef: WeakReference<ProgressListener2>) : this(null, listenerRef, 0.toByte())

    override fun onProgress(progress: MediaProgress) {
        if (kind.toInt() == 0) {
            main.post(DispatchRunnable(progress, this, 20.toByte()))
            return
        }
        (owner as MediaPlayerPresenter).progressState = progress
        val controls = listenerRef as PlayerControls
        controls.showProgress(ColorPair(progress.position.millis, progress.end.value))
        // The on-demand labels as the first commit's TaggedHolder role (TimeZoneListener) writes them.
        controls.showOnDemandProgress(PlaybackTime.of(progress.position.value).toProgress(), PlaybackTime.of(progress.duration.value).toProgress())
    }
}
