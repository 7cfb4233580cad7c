package unnamed

/** The query holder's client (TaggedHolder2 kind 14 keeps it as third). Handed in; no member of it is read in the tree. */
interface QueryClient
