package unnamed

/** The source a coroutine-scoped holder (SharedComponentHolder kind 4) is built over. */
interface ucc
