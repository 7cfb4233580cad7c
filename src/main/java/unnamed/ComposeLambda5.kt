package unnamed

import android.view.View

/**
 * The result callback of a display ad load (SuspendTask2 mode 0 builds kind 1 with the ad slot
 * holder, the request's logged copy and the slot's listener): it is called with the ad view once
 * one is inserted, or with the slot's visibility (AdViewInserter.addAdView / onVisibility). The
 * original body is not shown: a loaded ad view shows the slot, and a reported visibility is handed
 * to the slot's listener.
 */
class ComposeLambda5(
    @JvmField val holder: TaggedHolder4,
    @JvmField val request: DisplayAdRequestConfig,
    @JvmField val listener: SessionManager2,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(adView: Any?, visibility: Any?): Any? {
        if (adView != null) {
            listener.setVisibility(View.VISIBLE)
        } else if (visibility != null) {
            listener.setVisibility(visibility as Int)
        }
        return Unit
    }
}
