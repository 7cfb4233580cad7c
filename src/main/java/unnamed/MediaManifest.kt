package unnamed

/**
 * What the media selector resolved an item to: its playable tracks and its secondary tracks
 * (captions, audio description...). Read by TaggedHolder3.onResolved.
 */
class MediaManifest(
    @JvmField val tracks: ArrayList<Track>,
    @JvmField val secondaryTracks: ArrayList<Track>,
) {
    /** The tracks the filter keeps, in manifest order, as a new list the caller may sort. */
    fun filterTracks(filter: TrackFilter): MutableList<Any?> = tracks.filter { filter.accepts(it) }.toMutableList()

    /** The first track the filter keeps; TrackSelectionException when it keeps none. */
    fun selectTrack(filter: TrackFilter): Track =
        tracks.firstOrNull { filter.accepts(it) } ?: throw TrackSelectionException()
}
