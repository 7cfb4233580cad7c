package unnamed

/** What a ConfigurableHelper (kind 18) publishes through. */
interface Publisher
