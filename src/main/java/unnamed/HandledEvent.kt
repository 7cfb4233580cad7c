package unnamed

/** An event an event handler handles (ActionDispatcher4 kind 25 hands it on). Handed in; no member of it is read in the tree. */
interface HandledEvent
