package unnamed

/**
 * The part of the app a monitored request or failure belongs to (the appContext of the monitoring
 * events; the area ErrorReporter.report takes, also named ApiArea): the start-up bootstrap, topic
 * pages, the personalised homepage, editing My Sport, reactions, and the web view.
 * The Echo analytics client's producer enum, which EchoTracker, AtiMediaTracker and BAG also call
 * ContentType (SPORT, UNDEFINED, a numeric code), is another type and is not this one.
 */
enum class ContentType {
    BOOTSTRAP,
    TOPICS,
    PERSONALISED_HOMEPAGE,
    EDIT_MY_SPORT,
    REACTIONS,
    WEBVIEW,
}
