package unnamed

/** One plain range over a whole text of [length] characters (ItemFactory2: text with no markup). */
data class FullTextRange(val length: Int)
