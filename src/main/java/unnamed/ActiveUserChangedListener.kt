package unnamed

/** Hears that the active user (account or profile) changed; the profile features are given one. */
interface ActiveUserChangedListener
