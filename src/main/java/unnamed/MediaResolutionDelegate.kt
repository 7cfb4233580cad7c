package unnamed

/**
 * Receives the result of a media resolution (TaggedHolder3 kind 11): a failure reason
 * (FailureReason, FailureReasons or NoCompatibleTrackFailure) or the resolved tracks.
 */
interface MediaResolutionDelegate {
    fun mediaResolutionFailure(reason: Any)

    fun mediaResolutionSuccessful(media: ResolvedMedia)
}
