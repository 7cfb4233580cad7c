/*
 * Case indexes 0 and 1 both sync the tracker, and every other index refreshes.
 */
package unnamed

suspend fun ObservableTableTracker.SuspendingCoroutine(caseIndex: Byte) {
    when (caseIndex.toInt()) {
        0 -> tracker.sync()
        1 -> tracker.sync()
        else -> refresh()
    }
}
