/*
 * Carries one destination URI as a plain string.
 */
package unnamed

data class OnwardJourneyInfo(val destinationUri: String)
