package unnamed

/** Maps a service error for the screens. */
class ErrorMapper(val variant: Byte)
