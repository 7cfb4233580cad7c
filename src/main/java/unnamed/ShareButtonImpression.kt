/*
 * ClipEvent that holds a clip id, exposed as a plain JVM field.
 */
package unnamed

data class ShareButtonImpression(@JvmField val clipId: String) : ClipEvent
