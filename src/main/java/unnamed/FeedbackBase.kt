package unnamed

/** The feedback route (FeedbackOptions) is a route whose URL is the feedback recipient. */
typealias FeedbackBase = Route
