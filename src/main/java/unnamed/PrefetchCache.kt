package unnamed

/** Media prefetched ahead of playback. */
class PrefetchCache
