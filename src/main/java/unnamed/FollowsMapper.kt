package unnamed

/** Maps the follows response. */
class FollowsMapper(val variant: Byte)
