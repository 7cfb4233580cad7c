package unnamed

/**
 * A client that does nothing: TaggedHolder's kind 15 wraps it, and every call made through it
 * fails with [UnsupportedCallException] (or matches nothing).
 */
class NoOpClient
