package unnamed

/** A listener ConfigurableHelper (kind 14) sets on its event source: kind 1 events, 2 errors, 3 completion. */
class SourceListener(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val kind: Byte,
)
