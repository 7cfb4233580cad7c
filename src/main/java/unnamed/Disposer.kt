package unnamed

/**
 * An event that the auth toolkit's event dispatcher hands to each [Visitor] (TaggedDispatcher2's
 * tags 12 to 18 wrap the event value and call the visit method of its type). The name is the one
 * TaggedDispatcher2 lists among its supertypes.
 */
interface Disposer {
    fun visit(visitor: Visitor)
}

/**
 * Told of the auth toolkit's events, one method per event type, as TaggedDispatcher2.visit calls
 * them. No implementation is in the tree.
 */
interface Visitor {
    fun visitAlexa(event: AlexaLinkingTracker)

    fun visitUiConfig(event: UiConfigOptions)

    fun visitSnapshot(event: Snapshot)

    fun visitSpan(event: SpanMatcher)

    fun visitMetric(event: Metric)

    fun visitOverlay(event: OverlayIntentLauncher)

    fun visitSport(event: SportAppAdapter)

    fun visitTopic(event: TopicMapper)
}
