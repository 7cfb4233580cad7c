package unnamed

/** A collection's header (SimpleCollectionModel, HierarchicalCollectionModel hold one); no member of it is read in the tree. */
class CollectionHeaderModel
