package unnamed

/** A handle on one session, made by SessionCreator; NavigationViewModel keeps the current one. */
class SessionHandle
