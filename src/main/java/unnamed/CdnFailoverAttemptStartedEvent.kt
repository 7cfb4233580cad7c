package unnamed

/** The player tries the media's next CDN connection after [throwable] made the current one fail. */
class CdnFailoverAttemptStartedEvent(@JvmField val throwable: Throwable?)
