package unnamed

/**
 * An item of a content list: its content id and URL (LambdaDispatcher2 kind 18 builds the item's
 * click handler from them); the election banner list (ListContentLambda) shows such items.
 * Nothing in the tree makes one, so items are handed in.
 * The banner list hands each item to UiHelpers3's banner card, which reads the card's title [b], its optional coloured
 * badge [e] and the detail [f] its accessibility label and detail row add.
 */
interface ContentItem {
    fun contentId(): String?

    fun contentUrl(): String?

    val b: String

    val e: CardBadge?

    val f: Any?
}
