package unnamed

/**
 * What a tappable part of a card opens (a fixture's broadcast, an article's comments): its
 * [target], its [label] and the tracker [items] that go with a tap (CardMapper hands them on in
 * a PayloadBundle).
 */
data class CardLink(val target: Any, val label: String?, val items: List<*>)
