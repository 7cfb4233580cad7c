package unnamed

/** A text item: the text, its markup ranges, and its spacing level. */
data class TextItem(val text: String, val markups: List<*>, val spacing: ThcLevel)
