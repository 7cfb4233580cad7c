/*
 * Wraps a track-selection list; the one-argument constructor rejects null via getClass, the
 * two-argument one stores it unchecked.
 */
package unnamed;

import java.util.List;

public final class TrackList implements TrackSource {
    public final List tracks;

    public TrackList(List trackSelections) {
        trackSelections.getClass();
        this.tracks = trackSelections;
    }

    public TrackList(Emitter emitter, List trackSelections) {
        this.tracks = trackSelections;
    }
}
