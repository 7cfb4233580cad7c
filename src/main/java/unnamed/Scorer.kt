package unnamed

/** A Welredor pipeline step TaggedCallback plays for values of type T. */
interface Scorer<T>
