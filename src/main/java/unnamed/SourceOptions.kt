package unnamed

/** The options an event source is read with (ConfigurableHelper kind 14). */
interface SourceOptions
