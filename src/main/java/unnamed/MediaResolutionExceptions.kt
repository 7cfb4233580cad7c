package unnamed

// Failures inside the media resolution listener (TaggedHolder3.onResolved): a manifest whose
// tracks are all filtered out, a manifest without a secondary track, and a track selection that
// found no track. The listener catches each of them itself.

class NoTrackException : Exception()

class NoSecondaryTrackException : Exception()

class TrackSelectionException : Exception()
