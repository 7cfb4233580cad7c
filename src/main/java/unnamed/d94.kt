package unnamed

/** The second dependency of the user-info holder (SharedComponentHolder kind 1), kept as its secondary slot. */
interface d94
