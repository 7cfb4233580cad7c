package unnamed

/** A scope a processor is run in: it accepts the processor and gives back what it made of it. */
interface ProcessorScope {
    fun accept(processor: ScopeProcessor): Any?
}
