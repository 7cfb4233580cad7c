package unnamed;

/** A source of tracks (TrackList; a TrackEntry holds one). */
public interface TrackSource {
}
