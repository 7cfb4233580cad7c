package unnamed

import android.view.View

/**
 * The composition's handle on its host view (UtilityHelpers.rememberViewHandle makes one per view and
 * releases it when the effect keyed on it leaves): the view, what is attached to it (nothing when it
 * is made), and the callback run on release.
 */
open class ViewHandle(
    @JvmField val view: View,
    @JvmField var attached: Any?,
    @JvmField val onRelease: Function0<*>,
) {
    /** Detaches what the handle holds and runs its release callback. */
    fun release() {
        attached = null
        onRelease.invoke()
    }
}
