/*
 * Update event carrying the current cohort numbers and the time of the update.
 */
package unnamed

import java.util.Date

data class CohortUpdate(
        val currentCohorts: List<Int>,
        val time: Date
) : UpdateEvent
