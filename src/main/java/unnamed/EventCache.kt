package unnamed

/**
 * The search screen's session source: the view model checks it is there before it starts a new
 * search session (the session ids themselves are random UUIDs).
 */
class EventCache
