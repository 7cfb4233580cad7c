package unnamed

/** Hears a completion. */
interface CompletionListener
