package unnamed

/**
 * Posted when something is ready: the player's decoder after it was asked to play (after its
 * PlayEvent), and the app once its dependencies can be handed out. The kind the app bus gives it
 * is not shown by the code; 0 is used.
 */
class ReadyEvent : AppEvent(0)
