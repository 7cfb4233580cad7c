package unnamed

/** A record of something tracked, as the tracking coroutine receives it. */
interface EventRecord : SdkAction
