package unnamed

/** A date as shown ([text]) and as read out ([description]) (TaggedWrapper.buildMediaBlocks). */
data class DateLabel(val text: String, val description: String)
