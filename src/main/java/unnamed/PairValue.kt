package unnamed

/** The value of a ValuePair2 (its key is a PairKey). */
interface PairValue
