package unnamed

/** Hears a decoder's events. */
interface DecoderCallback
