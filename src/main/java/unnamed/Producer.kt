package unnamed

/** Takes events to be handled later (MultiTypeHolder2 hands each to its worker pool's executor). */
interface Producer {
    fun submit(event: HandlerEvent)
}
