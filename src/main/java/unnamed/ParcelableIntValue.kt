package unnamed

/**
 * An event carrying one int, the current value of a MutableIntState (TaskDispatcher kind 12 hands it
 * to its callback). Nothing in the tree reads it back.
 */
data class ParcelableIntValue(val value: Int)
