package unnamed

/** Maps the all-sport response for its screen. */
class AllSportMapper
