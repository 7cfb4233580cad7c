package unnamed

import androidx.compose.runtime.State

/**
 * A value tracked against its source (ValueCollector variant 1 compares the source's snapshot with
 * the [current] value while tracking is enabled).
 */
class TrackedState(@JvmField val source: Snapshotable, @JvmField val current: State<*>)
