package unnamed

/**
 * Told the outcome of resolving a media item (the player's media selector client): a manifest of
 * tracks, or the error that stopped the resolution. TaggedHolder3 (kind 11) is the listener.
 * currentValue() is the merged holder's value read; the holder overrides it.
 */
interface MediaResolutionListener {
    fun onResolutionFailed(error: ResolutionError)

    fun onResolved(manifest: MediaManifest)

    fun currentValue(): Any?
}
