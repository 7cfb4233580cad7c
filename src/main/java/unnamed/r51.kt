package unnamed

/** A further dependency the user-info holder (SharedComponentHolder kind 1) is built with. */
interface r51
