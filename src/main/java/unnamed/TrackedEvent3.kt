/*
 * Value type whose equality and hash use both type and trackers, so events with the same type and
 * equal tracker lists match.
 */
package unnamed

import java.util.ArrayList

class TrackedEvent3(val type: String, val trackers: ArrayList<*>) {
  override operator fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is TrackedEvent3) {
        return type == other.type && trackers == other.trackers
      } else {
        return false
      }
    } else {
      return true
    }
  }
  override fun hashCode(): Int {
    val h1 = type.hashCode()
    // Combined as 31 × type hash + trackers hash; for example, hashes 2 and 5 give 67.
    return h1 * 31 + trackers.hashCode()
  }
  override fun toString(): String = "TrackedEvent(type=$type, trackers=$trackers)"
}
