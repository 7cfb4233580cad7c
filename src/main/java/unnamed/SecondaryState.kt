package unnamed

/** The second of the two states StatefulSuspendBlock label 3 combines. Handed in; no member of it is read in the tree. */
interface SecondaryState
