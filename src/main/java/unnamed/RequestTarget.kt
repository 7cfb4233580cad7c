package unnamed

/** What a load result is delivered for. */
interface RequestTarget
