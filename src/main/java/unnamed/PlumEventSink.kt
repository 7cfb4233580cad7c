package unnamed

/**
 * The event sink AppViewModelFactory builds once per create() (PlumEventSink(analyticsLoggerFactory,
 * component, 1)) and hands to the web page, topic page and homepage view models. HomepageViewModel
 * names it PlayerInfo (experimentsProvider), TopicPageViewModel PageTracker (pageTracker): import
 * aliases in those files.
 * The types of the two factory values are not shown (AppDependencies does not hold them yet): they
 * are kept as given. What reaches the analytics backend is not shown either: every event goes to the
 * app-wide reporter (AnalyticsHub.reporter), a screen view as a page view through the app's sender;
 * while neither is set, nothing is sent. The group and action
 * names of the link, follow and view events are not shown: plain names that tell them apart.
 */
class PlumEventSink(val loggerFactory: Any?, val component: Any?, val kind: Int) {
    /** Sends an experiment's events (HomepageViewModel's activation event). */
    fun interface EventDispatcher {
        fun dispatch(experiment: Experiment, events: List<TelemetryEntry>)
    }

    /** Tracks a screen view by name (TopicPageViewModel's "topic_page_view"). */
    fun interface ViewTracker {
        fun trackView(name: String)
    }

    /** Each event is reported with its tracker type as group, the experiment key as action. */
    val eventDispatcher = EventDispatcher { experiment, events ->
        for (event in events) {
            AnalyticsHub.reporter?.track(event.type, experiment.key, event.payload)
        }
    }

    val analytics = ViewTracker { name ->
        AnalyticsProvider.get()?.let { AnalyticsSender.trackPage(it.client, name, "SPORT", emptyMap<String, String>(), 0) }
    }

    /** A link on the homepage was opened. */
    fun onLinkClicked() {
        AnalyticsHub.reporter?.track("click", "link", emptyMap())
    }

    /** A follow button on the topic page was pressed. */
    fun onFollowAction() {
        AnalyticsHub.reporter?.track("click", "follow", emptyMap())
    }
}
