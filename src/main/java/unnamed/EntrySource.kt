package unnamed

/** Where an ElementList's entries come from (getSource); no member of it is read in the tree. */
interface EntrySource
