package unnamed

/** The sign-in service's status level (GREEN when sign-in is available), as the TV code start reads it. */
typealias StatusLevel = AvailabilityState
