package unnamed

/**
 * A matcher of spans (text spans, trackers, ids) that several parts of the app are handed; a
 * subclass (PrecomputedTextMatcher) matches precomputed text. It holds no state of its own.
 */
open class SpanMatcher
