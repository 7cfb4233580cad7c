package unnamed

/**
 * The state a list section is rendered from (ComposeLayoutHelper.renderItems hands it on to the
 * items renderer, ItemsComposables, with an index and an item callback): the items it lists. Nothing
 * in the tree builds one; what an item holds is not shown.
 */
interface ItemsState {
    val items: List<Any?>
}
