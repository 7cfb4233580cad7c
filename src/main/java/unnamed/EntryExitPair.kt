package unnamed

/**
 * The segment entries and exits gathered from tracked events (StatefulSuspendBlock label 2 folds
 * "SegmentEntry"/"SegmentExit" events into it): segment numbers entered and exited in the current
 * state, and the same as strings for the cohort. An entry cancels a pending exit of the same
 * segment and the other way round. The first commit's EntryExitAggregations (four String sets under
 * other names) is not this: the fold's first-commit lines read these names and add Int segment numbers.
 */
data class EntryExitPair(
    val currentPairs: Set<Int>,
    val currentExits: Set<Int>,
    val cohortEntries: Set<String>,
    val cohortExits: Set<String>,
)
