package unnamed

/** A media state with the playback progress. */
class ProgressMediaState(@JvmField val progress: Any?) : MediaState()
