package unnamed

/**
 * Holds the analytics dispatcher the portrait video page's events go through (TaggedWrapper type 29:
 * trackVideoEvent sends user actions with it, and page views once consent is granted).
 */
class AnalyticsHolder(@JvmField val dispatcher: PageAnalyticsDispatcher) {
    companion object {
        /**
         * The app's analytics holder (WebPageFragment keeps it as its analyticsHolder): set where the
         * app makes its analytics dispatcher, which the tree does not show; null until then.
         */
        @JvmField
        var instance: AnalyticsHolder? = null
    }
}

/**
 * Sends a page's analytics: user actions on the current page ([sendEvent]) and page views
 * ([sendPageView]), gated by the user's [consent]. Handed in; the analytics collector is not rebuilt.
 */
interface PageAnalyticsDispatcher {
    val consent: AnalyticsConsent

    fun currentPage(): String?

    fun sendEvent(
        category: String,
        action: String,
        params: Map<String, Any?>,
        pageType: String,
        page: String?,
        immediate: Boolean,
    )

    fun sendPageView(pageName: String, page: String?, params: Map<String, Any?>)
}

/** Whether the user granted analytics consent. */
fun interface AnalyticsConsent {
    fun isGranted(): Boolean
}

/**
 * Sends a page view through [dispatcher] when run (TaggedWrapper posts one to the main looper for
 * the portrait video page): [pageName] with [params], on [page] (null: none given).
 */
class PageViewTask(
    @JvmField val dispatcher: PageAnalyticsDispatcher,
    @JvmField val page: String?,
    @JvmField val params: Map<String, Any?>,
    @JvmField val pageName: String,
    @JvmField val kind: Byte,
) : Runnable {
    override fun run() {
        dispatcher.sendPageView(pageName, page, params)
    }
}
