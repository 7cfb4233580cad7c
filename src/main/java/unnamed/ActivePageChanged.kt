/*
 * An event naming the clip and sequence whose page became active.
 */
package unnamed

data class ActivePageChanged(val clipId: String, val sequenceId: String) : ClipEvent
