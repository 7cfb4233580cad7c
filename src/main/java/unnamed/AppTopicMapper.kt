package unnamed

/** Maps topic responses for the screens. */
class AppTopicMapper(val variant: Byte)
