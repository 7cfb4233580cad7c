package unnamed

import android.util.Log

/**
 * Hears every state the bootstrap reaches. The variant only tags the log lines.
 */
class BootstrapListener(val variant: Byte) : (BootstrapState) -> Unit {
    override fun invoke(state: BootstrapState) {
        Log.i("Bootstrap", "bootstrap state: " + state.javaClass.simpleName)
    }
}
