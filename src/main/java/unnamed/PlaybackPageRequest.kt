package unnamed

/** Request for the playback page of the version with the given versionId */
public data class PlaybackPageRequest(
    public val versionId: String
)
