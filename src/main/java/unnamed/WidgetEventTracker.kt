package unnamed

/**
 * The home-screen widgets' events, the older follows screen's tab choices and the My Sport sign-in
 * upsell's buttons (under the name UpsellTracker), sent as actions
 * through the app's analytics tracker once the application has bound it (it does so when it runs
 * work with its core graph).
 */
class WidgetEventTracker private constructor() {
    @Volatile var tracker: ScreenActionTracker? = null

    fun trackWidgetEvent(widget: String, label: String) = send("widget_click", widget, label)

    fun trackWidgetRemoved(widget: String, label: String) = send("widget_removed", widget, label)

    fun trackWidgetAdded(widget: String, label: String) = send("widget_added", widget, label)

    fun trackWidgetRefresh(widget: String, label: String) = send("widget_refresh", widget, label)

    fun onFirstTabSelected() {
        tracker?.trackAction("follows_tab_selected:first")
    }

    fun onOtherTabSelected() {
        tracker?.trackAction("follows_tab_selected:other")
    }

    fun trackPrimary(label: String, page: String) = send("upsell_primary", page, label)

    fun trackSecondary(label: String, page: String) = send("upsell_secondary", page, label)

    private fun send(event: String, widget: String, label: String) {
        tracker?.trackAction("$event:$widget:$label")
    }

    companion object {
        private val instance = WidgetEventTracker()

        @JvmStatic fun eventTracker(): WidgetEventTracker = instance

        @JvmStatic fun getInstance(): WidgetEventTracker = instance

        @JvmStatic fun bind(tracker: ScreenActionTracker) {
            instance.tracker = tracker
        }
    }
}
