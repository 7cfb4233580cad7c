package unnamed

/** The media selector's client: how it sends, reads, maps errors, keeps time, caches and schedules. */
class MediaSelectorClient(
    @JvmField val transport: HttpTransport,
    @JvmField val parser: SelectorParser,
    @JvmField val errorMapper: SelectorErrorMapper,
    @JvmField val clock: SystemClockProvider,
    @JvmField val cache: SelectorCache,
    @JvmField val scheduler: SelectorScheduler,
)
