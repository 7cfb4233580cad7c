package unnamed

import android.view.View

/**
 * Stand-in for the display-ad service (ads are not rebuilt here: no ad SDK or ad server can be
 * had). A load of any request answers with no ad: the slot's callback gets no ad view and the
 * slot's visibility GONE, the way the ad view inserter (AdViewInserter.onVisibility) reports a slot
 * it does not fill.
 */
object DisplayAdLoader {
    @JvmStatic
    fun load(request: DisplayAdRequestConfig, callback: (Any?, Any?) -> Any?) {
        callback(null, View.GONE)
    }
}
