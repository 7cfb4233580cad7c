package unnamed

/** What a ConfigurableHelper (kind 18) observes for. */
interface Observer
