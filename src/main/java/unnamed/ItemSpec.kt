package unnamed

/** The spec of an item that ItemSpecLookup gives per index; FixedItemSpec is the one shown. */
interface ItemSpec
