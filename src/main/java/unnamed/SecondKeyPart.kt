package unnamed

/** The second part of a PairKey. */
class SecondKeyPart
