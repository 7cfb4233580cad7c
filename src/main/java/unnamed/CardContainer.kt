package unnamed

/**
 * A container of cards (CardMapper: every fixture card of a group in one): the cards, the layout,
 * extra items, and where its background, text, border, divider and accent colours and its style
 * come from.
 */
data class CardContainer(
    val cards: List<*>,
    val layout: RatioLayout,
    val extras: List<Any?>,
    val background: ColorSource,
    val textColor: TextColorSource,
    val border: ColorSource,
    val divider: ColorSource,
    val accent: ColorSource,
    val styleMode: StyleMode
)
