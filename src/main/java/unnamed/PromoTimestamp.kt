package unnamed

/** A promo's timestamp (FullPromoData.timestamp; nothing in the tree builds or reads one, so its fields are not shown). */
interface PromoTimestamp

/** An entry of a promo's menu (FullPromoData.menuItems; nothing in the tree builds or reads one, so its fields are not shown). */
interface PromoMenuItem
