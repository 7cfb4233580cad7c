/*
 * Groups entry and exit string sets for segments and for cohorts.
 */
package unnamed

data class EntryExitAggregations(
    val segmentEntry: Set<String>,
    val segmentExit: Set<String>,
    val cohortEntry: Set<String>,
    val cohortExit: Set<String>,
)
