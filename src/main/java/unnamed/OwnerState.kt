package unnamed

/** A state a state owner is set to (ActionDispatcher4 fallback kind stores it as the owner's current state). Handed in; no member of it is read in the tree. */
interface OwnerState
