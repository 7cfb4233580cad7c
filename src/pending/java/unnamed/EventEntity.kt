package unnamed

/** A row of the Welredor events table; events marked EDGE_ONLY are not stored, INVALID ones not published. */
class EventEntity(@JvmField val welredorId: String?)
