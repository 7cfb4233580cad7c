package unnamed

/** Audience segments of the experiments, with its cache size. */
class SegmentManager(val store: OdpStore, val cacheSize: Int)
