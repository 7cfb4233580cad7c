/*
 * Bundles a byline click handler, its label and the chevron placement, which defaults to
 * NameInline.
 */
package unnamed

data class ContributorBylineClickData(
    val onClick: HandlerTask,
    val onClickLabel: String,

    val chevronPosition: ChevronPosition = ChevronPosition.NameInline
)
