package unnamed

/** A value the triple transform's first mapper gives (MappedTriple.first/second). No member of it is read in the tree. */
interface MappedValue
