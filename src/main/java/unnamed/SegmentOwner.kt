package unnamed

/** What a SegmentCollector reads: its helper (no segment is added while it is null) and its settings store. */
class SegmentOwner(@JvmField val helper: ConfigurableHelper?, @JvmField val store: SettingsStore?)
