/*
 * Link data with a url, an id, a presentation, trackers that default to empty, and an optional
 * share URL.
 */
package unnamed

data class Link2(
  val url: String,
  val id: String,
  @JvmField
  val presentation: LinkPresentation,
  @JvmField
  val trackers: List<Any> = emptyList<Any>(),
  val shareUrl: String? = null
  ) {

    /**
     * Returns a copy in which only the trackers are replaced, leaving this instance unchanged.
     */
    fun withTrackers (newTrackers :List<Any>): Link2 {
        return this.copy(trackers = newTrackers)
    }

    // resourceId and sequenceId are always null but still take part in the hash
    override fun hashCode(): Int {
        var result = (url.hashCode() * 31 + id.hashCode()) * 31
        // 29791 is 31 cubed: one ordinary step, then two steps that each add 0, one for each null
        // field.
        result = (presentation.hashCode() + result) * 29791
        result = (result + trackers.hashCode()) * 31
        return result + (shareUrl?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Link(url=$url, id=$id, presentation=$presentation, resourceId=null, sequenceId=null, trackers=$trackers, shareUrl=$shareUrl)"

}
