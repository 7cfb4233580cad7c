package unnamed

/**
 * The formats the player plays, in preference order (TaggedHolder3 hands their names to the best
 * track in this order). The list is not shown in the tree: the formats media3 plays here.
 */
object SupportedFormats {
    @JvmField
    val ALL: ArrayList<Format> = arrayListOf(Format("dash"), Format("hls"), Format("mp4"))
}
