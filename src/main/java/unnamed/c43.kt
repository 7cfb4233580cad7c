package unnamed

/** The first dependency of the user-info holder (SharedComponentHolder kind 1), kept as its primary slot. */
interface c43
