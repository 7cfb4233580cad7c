/*
 * Pairs a required first-published timestamp string with an optional last-published one.
 */
package unnamed

data class TimestampValues(
  val firstPublished: String,
  val lastPublished: String?
)
