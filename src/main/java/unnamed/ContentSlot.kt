package unnamed

/**
 * A slot of a promo row's content (RowLayout lists one per promo item, PromoItemMapper makes them;
 * ComponentHub.render and SuccessContent render one). Its members are not shown in the tree.
 */
interface ContentSlot
