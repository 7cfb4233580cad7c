package unnamed

/** A listener an ElementList registers (registerListener); no member of it is read in the tree. */
interface EntryListener
