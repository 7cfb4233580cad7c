package unnamed

/** The first part of a PairKey. */
class FirstKeyPart
