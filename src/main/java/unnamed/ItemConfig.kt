package unnamed

/**
 * How a content item is shown (TaggedDispatcher takes one; LambdaDispatcher2 kind 18 copies it
 * through [toBuilder] with the item's click handler set): what a click on the item does.
 */
class ItemConfig(@JvmField val clickHandler: (() -> Unit)?) {
    fun toBuilder(): Builder = Builder(clickHandler)

    /** A copy of a config being changed; [build] gives the changed config. */
    class Builder(@JvmField var clickHandler: (() -> Unit)?) {
        fun build(): ItemConfig = ItemConfig(clickHandler)
    }
}
