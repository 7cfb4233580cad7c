package unnamed

/** Extra data kept with a signed-in user's session. */
interface SessionExtra
