package unnamed

/**
 * The player's logger, as the player builder takes it (SMPBuilder.with) and hands it to the
 * decoder wrapper and the listener adapter; without one the builder uses the default logger.
 */
interface CallbackOwner
