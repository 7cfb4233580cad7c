package unnamed

/**
 * The standard kind of card (ColorUtils2.CardContent): its five values, handed to
 * StandardCardView.render. Nothing in the tree builds one; the values are read as text.
 */
interface StandardCard : CardModel {
    val primary: String?
    val secondary: String?
    val tertiary: String?
    val detail: String?
    val extra: String?
}
