package unnamed

/** A playable's media type data, as Playable holds it. */
class PlayableMediaTypeData
