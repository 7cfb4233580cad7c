package unnamed

/** Brings the start-up fragment what it needs from the app graph: the starter of its screens. */
class MessageHolder(val screenStarter: ScreenStarter)
