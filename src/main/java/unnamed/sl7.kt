package unnamed

/** The content ComposableLambda3 kind 3 hands to its holder's renderer (tl7.b). Handed in; no member is read. */
interface sl7
