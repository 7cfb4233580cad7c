package unnamed

/** Hears a media selector answer. */
interface MediaSelectorCallback
