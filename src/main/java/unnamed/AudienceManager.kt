package unnamed

/** The experiments' audience segments and events together. */
class AudienceManager(val segmentManager: SegmentManager, val eventManager: AudienceEventManager)
