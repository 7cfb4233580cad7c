package unnamed

/** Maps a service response. */
class ResponseMapper(val variant: Byte)
