package unnamed

/**
 * The action of a list promo's footer (ComposeUtils5.listPromo shows the footer when an action or a
 * link text is set and hands the action to it). What an action holds is not shown in the tree.
 */
interface PromoAction
