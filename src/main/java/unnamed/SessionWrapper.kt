package unnamed

/** A connection's session as its callbacks see it: the owner whose callback scope they post to. */
class SessionWrapper(@JvmField val owner: Any?)
