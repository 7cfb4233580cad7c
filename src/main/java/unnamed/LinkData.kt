package unnamed

/**
 * Stores a link along with an onClickLabel for the rendered link.
 */
internal data class LinkData(val link: StateNineteenData, val onClickLabel: String)
