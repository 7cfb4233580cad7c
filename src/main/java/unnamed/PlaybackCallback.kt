package unnamed

/** The callback MultiModeHolder (kind 9) keeps beside the SMP facade and playback config; handed in by its creator, its members are not shown. */
interface PlaybackCallback
