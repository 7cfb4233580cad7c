package unnamed

/**
 * The named kind of card (ColorUtils2.CardContent): its [data] (a kind, title, subtitle, an optional
 * inline action shown as a link, and a style), handed to NamedCardView.render. Nothing in the tree
 * builds one.
 */
interface NamedCard : CardModel {
    val data: Data

    interface Data {
        val kind: Any?
        val title: String?
        val subtitle: String?
        val inlineAction: Action?
        val style: Any?
    }

    /** The inline action of a named card: its [label] is the link's text; it is what the card's action gets. */
    interface Action {
        val label: String
    }
}
