package unnamed

/** A promo of a HierarchicalCollectionModel; no member of it is read in the tree. */
class CollectionPromoModel
