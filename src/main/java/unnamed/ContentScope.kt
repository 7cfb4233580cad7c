package unnamed

/**
 * The scope a content screen's items are drawn in (TextFieldComposables.contentItem hands it on to
 * the section, list and fullscreen contents). Handed in by the screen; no member is read.
 */
interface ContentScope
