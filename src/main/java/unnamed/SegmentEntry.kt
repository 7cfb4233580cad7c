package unnamed

/** One segment a SegmentCollector adds: the helper, the segment's index and the settings store. */
class SegmentEntry(
    @JvmField val helper: ConfigurableHelper,
    @JvmField val index: Int,
    @JvmField val store: SettingsStore?,
    @JvmField val extra: Any?,
)
