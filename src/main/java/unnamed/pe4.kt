package unnamed

/**
 * The item ComposableLambda3 kind 4 draws in its container (through ItemLineContent kind 3).
 * Handed in; no member is read.
 */
interface pe4
