/*
 * Identifies a short-form video by its curation id and its item id.
 */
package unnamed

import unnamed.LinkPresentation as PresentationItem

data class PortraitShortFormVideoPresentation(
    val curationId: String,
    val itemId: String,
) : PresentationItem
