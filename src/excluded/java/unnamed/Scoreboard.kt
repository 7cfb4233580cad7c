/*
 * Holds a nullable counting status, optional status text and a mutable list of counts.
 */
package unnamed

data class Scoreboard(val status: CountingState?, val statusText: String?, val counts: ArrayList<Count>)
