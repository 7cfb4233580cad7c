package unnamed

/**
 * A Welredor event as stored and published: the same event row as [SegmentEvent] (the event dao stores and
 * reads SegmentEvents; the publisher, the duplicate filter and the segment fold read its id, eventType and
 * attributes under this name).
 */
typealias TrackedEvent = SegmentEvent
