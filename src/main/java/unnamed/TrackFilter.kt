package unnamed

/** Keeps the tracks whose format the player supports (SupportedFormats.ALL). */
class TrackFilter {
    fun accepts(track: Track): Boolean = SupportedFormats.ALL.contains(track.format)
}
