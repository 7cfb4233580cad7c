package unnamed

/**
 * The state a list section is rendered from (ComposeLayoutHelper.renderItems hands it on to the
 * items renderer with an index and an item callback). Its members are not shown in the tree.
 */
interface ItemsState
