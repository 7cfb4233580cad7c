package unnamed

/** An entry of an ElementList (getEntry); no member of it is read in the tree. */
interface ListEntry
