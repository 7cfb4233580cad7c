package unnamed

/** A receiver of broadcasts (TaggedHolder3 kind 3 keeps them in a copy-on-write list). */
interface Subscriber
