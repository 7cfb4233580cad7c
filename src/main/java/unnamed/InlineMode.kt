package unnamed

/**
 * How a named card's inline action is shown (ColorUtils2.CardContent takes NameInline): the first
 * commit's ChevronPosition, the third field of ContributorBylineClickData.
 */
typealias InlineMode = ChevronPosition
