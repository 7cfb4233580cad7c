package unnamed

/** Fetches audience segments, caching them. */
class AudienceApi(val client: RemoteClient, val cache: SegmentCache)
