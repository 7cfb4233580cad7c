package unnamed

/**
 * The ad requests an ad slot has made, in order (FocusHandler variant 13 adds a copy of each
 * display ad request before loading it). FocusHandler names it RequestLog, the name Volley's log
 * has in the tree: a second shape, so FocusHandler takes this one by import alias.
 */
class AdRequestLog {
    @JvmField
    val requests = ArrayList<DisplayAdRequestConfig>()
}
