package unnamed

/**
 * An item of a content list: its content id and URL (LambdaDispatcher2 kind 18 builds the item's
 * click handler from them); the election banner list (ListContentLambda) shows such items.
 * Nothing in the tree makes one, so items are handed in.
 */
interface ContentItem {
    fun contentId(): String?

    fun contentUrl(): String?
}
