package unnamed

/** The manifest has tracks, but none passes the device's track filter. */
class NoCompatibleTrackFailure
